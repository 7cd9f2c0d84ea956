/*
 * Shows one coupon taken from the launching Intent: its code as text and as a QR image, amount and
 * threshold views that depend on the coupon type, the validity range, the instructions and the
 * per-person claim limit. The user can also copy the code to the clipboard. initData reads
 * couponIndexBean and the views that initView assigns, so it needs initView to have run first. A
 * coupon whose type is 2 gets the used stamp and a disabled copy button.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.ZxingUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.CouponIndexBean;

public class CouponToUseActivity extends AppActivity {
    TextView tv_toekct_num_value,tv_coupon_name_little,tv_limit,tv_start_end_time,
            tv_description,tv_content,tv_mch_name,tv_unit_yuan,tv_activity_type,tv_receive;
    ImageView img_use_qrcode,img_has_used;
    ShapeRelativeLayout srl_copy_code;
    LinearLayout ll_mianzhi,ll_menkan;
    /**
     * Set once from the "javaBean" extra in initView and read by both setup methods and the copy
     * listener's screen content.
     */
    CouponIndexBean couponIndexBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_to_use_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("使用优惠券");
        RelativeLayout rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener((view) -> {
            finish();
        });
        couponIndexBean = (CouponIndexBean) getIntent().getSerializableExtra("javaBean");

        srl_copy_code = findViewById(R.id.srl_copy_code);
        img_has_used = findViewById(R.id.img_has_used);
        img_use_qrcode = findViewById(R.id.img_use_qrcode);
        tv_toekct_num_value = findViewById(R.id.tv_toekct_num_value);
        tv_coupon_name_little = findViewById(R.id.tv_coupon_name_little);
        tv_limit = findViewById(R.id.tv_limit);
        tv_activity_type = findViewById(R.id.tv_activity_type);
        tv_start_end_time = findViewById(R.id.tv_start_end_time);
        tv_description = findViewById(R.id.tv_description);
        tv_receive = findViewById(R.id.tv_receive);
        tv_content = findViewById(R.id.tv_content);
        tv_unit_yuan = findViewById(R.id.tv_unit_yuan);
        tv_mch_name = findViewById(R.id.tv_mch_name);
        ll_mianzhi = findViewById(R.id.ll_mianzhi);
        ll_menkan = findViewById(R.id.ll_menkan);
        // Type 2 shows the used stamp and disables the copy button, so the click listener attached
        // later in initData does not fire for it.
        if (couponIndexBean.getType() == 2){
            img_has_used.setVisibility(View.VISIBLE);
            srl_copy_code.setEnabled(false);
        }

    }

    @Override
    protected void initData() {
        Integer activity_type = couponIndexBean.getActivity_type();
        // With no coupon code the number text is cleared and no QR bitmap is made, so the image
        // keeps whatever the layout gives it.
        if (TextUtils.isEmpty(couponIndexBean.getCoupon_code())) {
            Toaster.show("优惠券编号为空");
            tv_toekct_num_value.setText("");
        }else{
            tv_toekct_num_value.setText(couponIndexBean.getCoupon_code());
            // The same value is passed for width and height, so the QR bitmap is square; that
            // value is the image view's measured width run through dp2px.
            Bitmap qRBitmap = ZxingUtils.createQRImage(couponIndexBean.getCoupon_code(), SizeUtils.dp2px(SizeUtils.getMeasuredWidth(img_use_qrcode)),SizeUtils.dp2px(SizeUtils.getMeasuredWidth(img_use_qrcode)), true);
            img_use_qrcode.setImageBitmap(qRBitmap);
        }
        tv_mch_name.setText(StringUtils.isEmptyReplace(couponIndexBean.getMacNames()));
        tv_coupon_name_little.setText(couponIndexBean.getName());
        // Type 2 shows the amount, the yuan unit and the threshold row; type 6 hides the unit and
        // both rows and shows the type label in the content view; type 5 shows the amount but no
        // threshold. Any other value leaves these views as the layout set them.
        if (activity_type == 2){
            tv_activity_type.setText("满减券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney()+""));
            ll_mianzhi.setVisibility(View.VISIBLE);
            // A threshold of "100" gives the text 满100可用; an empty threshold shows a single dash.
            if (!TextUtils.isEmpty(couponIndexBean.getZ_money())){
                tv_limit.setText("满"+couponIndexBean.getZ_money()+"可用");
            }else{
                tv_limit.setText("-");
            }
            ll_menkan.setVisibility(View.VISIBLE);
        }else if (activity_type == 6){
            tv_unit_yuan.setVisibility(View.GONE);
            tv_content.setText("折扣券");
            tv_activity_type.setText("折扣券");
            ll_mianzhi.setVisibility(View.GONE);
            ll_menkan.setVisibility(View.GONE);
        }else if (activity_type == 5){
            tv_activity_type.setText("代金券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney()+""));
            ll_mianzhi.setVisibility(View.VISIBLE);
            ll_menkan.setVisibility(View.GONE);
        }
        // Each hyphen in both dates becomes a dot, and the two are then joined by one hyphen, so
        // that joining hyphen is the only one left in the shown range.
        tv_start_end_time.setText(couponIndexBean.getStart_time().replace("-",".")+"-"+couponIndexBean.getEnd_time().replace("-","."));
        tv_description.setText(couponIndexBean.getInstructions());
        tv_receive.setText("每人限领"+couponIndexBean.getReceive()+"张");
        srl_copy_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read back from the number view rather than the bean, so it is empty
                // when the coupon had no code.
                String toString1 = tv_toekct_num_value.getText().toString();
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("label", toString1);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toaster.show("复制成功");
            }
        });
    }
}
