/*
 * Shows one coupon's write-off record from a CouponIndexBean passed in the intent under
 * "javaBean". initView binds every view and, for a record of type 2, shows the used stamp and
 * disables the copy button. initData then fills the views from the same bean: the coupon code
 * appears as text and as a QR image, the face value area depends on activity_type, and tapping the
 * copy button puts the shown code on the clipboard. initData reads fields bound in initView, so
 * initView has to run first.
 */
package com.quabedex.homepage.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.ZxingUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.CouponIndexBean;

public class CouponHasWriteActivity extends AppActivity {

    CouponIndexBean couponIndexBean;
    TextView tv_write_name, tv_write_time;
    ShapeRelativeLayout srl_copy_code;
    ImageView img_has_used;
    ImageView img_use_qrcode;
    TextView tv_toekct_num_value, tv_coupon_name_little, tv_limit;
    LinearLayout ll_limit;
    TextView tv_activity_type, tv_start_end_time, tv_description, tv_receive;
    TextView tv_content, tv_unit_yuan; ////  代金券 满减券 10块 100
    TextView tv_mch_name;
    LinearLayout ll_mianzhi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_has_write_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("核销记录");

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        // The caller must put a Serializable CouponIndexBean under "javaBean"; every later read of
        // couponIndexBean in both methods depends on it.
        couponIndexBean = (CouponIndexBean) getIntent().getSerializableExtra("javaBean");
        tv_write_name = findViewById(R.id.tv_write_name);
        tv_write_time = findViewById(R.id.tv_write_time);
        srl_copy_code = findViewById(R.id.srl_copy_code);
        img_has_used = findViewById(R.id.img_has_used);
        img_use_qrcode = findViewById(R.id.img_use_qrcode);
        tv_toekct_num_value = findViewById(R.id.tv_toekct_num_value);
        tv_coupon_name_little = findViewById(R.id.tv_coupon_name_little);
        tv_limit = findViewById(R.id.tv_limit);
        ll_limit = findViewById(R.id.ll_limit);

        tv_activity_type = findViewById(R.id.tv_activity_type);
        tv_start_end_time = findViewById(R.id.tv_start_end_time);
        tv_description = findViewById(R.id.tv_description);
        tv_receive = findViewById(R.id.tv_receive);
        tv_content = findViewById(R.id.tv_content);
        tv_unit_yuan = findViewById(R.id.tv_unit_yuan);
        tv_mch_name = findViewById(R.id.tv_mch_name);
        ll_mianzhi = findViewById(R.id.ll_mianzhi);
        // Type 2 marks an already written-off coupon, so the used stamp appears and the copy
        // button stops taking taps; any other type leaves the layout's defaults.
        if (couponIndexBean.getType() == 2) { ///// 已经核销
            img_has_used.setVisibility(View.VISIBLE);
            srl_copy_code.setEnabled(false);
        }
    }

    @Override
    protected void initData() {

        Integer activity_type = couponIndexBean.getActivity_type();
        // An empty or null code gives a toast, a blank number field and no QR image, so the copy
        // button later copies an empty string.
        if (TextUtils.isEmpty(couponIndexBean.getCoupon_code())) {
            Toaster.show("优惠券编号为空");
            tv_toekct_num_value.setText("");
        } else {
            tv_toekct_num_value.setText(couponIndexBean.getCoupon_code());
            // The same code string is encoded into the QR bitmap; width and height both come from
            // the image view's measured width passed through dp2px, so the image is square.
            Bitmap bitmap = ZxingUtils.createQRImage(couponIndexBean.getCoupon_code(), SizeUtils.dp2px(SizeUtils.getMeasuredWidth(img_use_qrcode)), SizeUtils.dp2px(SizeUtils.getMeasuredWidth(img_use_qrcode)), true);
            img_use_qrcode.setImageBitmap(bitmap);
        }

        tv_mch_name.setText(StringUtils.isEmptyReplace(couponIndexBean.getMacNames()));
        tv_coupon_name_little.setText(couponIndexBean.getName()); //// 添加优惠券名称
        // Only activity types 2, 6 and 5 are handled, and any other value leaves the type label,
        // amount and unit as the layout defines them. Types 2 and 5 show the money amount with the
        // unit and the ll_mianzhi block, while type 6 hides both.
        if (activity_type == 2) { ///满减券
            tv_activity_type.setText("满减券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney() + ""));
            ll_mianzhi.setVisibility(View.VISIBLE);
        } else if (activity_type == 6) {  ///折扣券
            tv_unit_yuan.setVisibility(View.GONE);
            tv_content.setText("折扣券");
            tv_activity_type.setText("折扣券");
            ll_mianzhi.setVisibility(View.GONE);
        } else if (activity_type == 5) { //// 代金券
            tv_activity_type.setText("代金券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney() + ""));
            ll_mianzhi.setVisibility(View.VISIBLE);
        }

        // The rule row is shown only when a limit text exists; an empty or null limit hides the
        // whole row.
        if (!TextUtils.isEmpty(couponIndexBean.getLimit())) { //// 使用规则部分
            tv_limit.setText(couponIndexBean.getLimit());
            ll_limit.setVisibility(View.VISIBLE);
        } else { ////  不需要显示
            ll_limit.setVisibility(View.GONE);
        }
        // Each hyphen inside the start and end values becomes a dot, and the two values are joined
        // by a hyphen, so "a-b" and "c-d" show as "a.b-c.d".
        tv_start_end_time.setText(couponIndexBean.getStart_time().replace("-", ".") + "-" + couponIndexBean.getEnd_time().replace("-", "."));

        tv_description.setText(couponIndexBean.getInstructions());
        tv_receive.setText("每人限领" + couponIndexBean.getReceive() + "张");
        tv_write_time.setText(couponIndexBean.getUse_time());
        tv_write_name.setText(couponIndexBean.getCancle_name());

        // With type 2 the button was disabled in initView, and a disabled view delivers no clicks,
        // so this listener only fires for records that are not written off.
        srl_copy_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies what the number field shows rather than reading the bean again, so the
                // clipboard gets exactly the visible code.
                String code = tv_toekct_num_value.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //替换剪贴板中的内容
                clipboard.setPrimaryClip(ClipData.newPlainText("label", code));
                Toaster.show("复制成功");
            }
        });
    }

}
