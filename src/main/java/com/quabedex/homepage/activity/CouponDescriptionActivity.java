/*
 * Shows the details of one coupon received as the serializable "javaBean" extra and lets the user
 * claim or use it. initView reads the bean and hides the submit area for type 3, initData fills
 * the views according to activity_type and labels the button from point_type. A tap either follows
 * the same use rules as the coupon list or calls getCoupon. A successful claim then stores the
 * returned coupon code and switches point_type to 2, so the next tap takes the use path without
 * reloading.
 */
package com.quabedex.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.CouponIndexBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CouponDescriptionActivity extends AppActivity {

     TextView tv_coupon_name_big, tv_coupon_name_little, tv_unit_yuan, tv_content, tv_limit, tv_mch_name, tv_activity_type,
            tv_start_end_time, tv_receive, tv_description;
    LinearLayout ll_menkan;
    RelativeLayout rl_submit;
    ShapeTextView stv_submit;
    CouponIndexBean couponIndexBean;
    Integer couponType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_deacription_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("优惠券详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        // The bean must be present in the intent, because every later step reads from it.
        couponIndexBean = (CouponIndexBean) getIntent().getSerializableExtra("javaBean");
        stv_submit = findViewById(R.id.stv_submit);
        rl_submit = findViewById(R.id.rl_submit);
        tv_coupon_name_big = findViewById(R.id.tv_coupon_name_big);
        tv_coupon_name_little = findViewById(R.id.tv_coupon_name_little);
        tv_content = findViewById(R.id.tv_content);
        tv_unit_yuan = findViewById(R.id.tv_unit_yuan);
        tv_limit = findViewById(R.id.tv_limit);
        ll_menkan = findViewById(R.id.ll_menkan);
        tv_activity_type = findViewById(R.id.tv_activity_type);
        tv_start_end_time = findViewById(R.id.tv_start_end_time);
        tv_description = findViewById(R.id.tv_description);
        tv_receive = findViewById(R.id.tv_receive);
        tv_mch_name = findViewById(R.id.tv_mch_name);
        couponType=couponIndexBean.getType();
        // Type 3 coupons get no submit area at all.
        if (couponType==3){
            rl_submit.setVisibility(View.GONE);
        }
        activityType = couponIndexBean.getActivity_type();
    }

    @Override
    protected void initData() {
        Integer activity_type = couponIndexBean.getActivity_type();
        tv_coupon_name_big.setText(couponIndexBean.getName());
        tv_coupon_name_little.setText(couponIndexBean.getName());
        tv_mch_name.setText(StringUtils.isEmptyReplace(couponIndexBean.getMacNames()));
        // Activity type 2 shows the amount with the yuan unit and a threshold row. For example,
        // money 10 with z_money 100 shows "10" and "满100可用", and an empty z_money shows "-".
        if (activity_type == 2) {
            tv_activity_type.setText("满减券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney() + ""));
            if (!TextUtils.isEmpty(couponIndexBean.getZ_money())) {
                tv_limit.setText("满" + couponIndexBean.getZ_money() + "可用");
            } else {
                tv_limit.setText("-");
            }
            ll_menkan.setVisibility(View.VISIBLE);
        } else if (activity_type ==6) {
            tv_unit_yuan.setVisibility(View.GONE);
            tv_content.setText("抵扣券");
            tv_activity_type.setText("抵扣券");
            ll_menkan.setVisibility(View.GONE);
        } else if (activity_type == 5) {
            tv_activity_type.setText("代金券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney() + ""));
            ll_menkan.setVisibility(View.GONE);
        }
        // Each "-" in the start and end times becomes ".", and the two times are joined with "-".
        tv_start_end_time.setText(couponIndexBean.getStart_time().replace("-", ".")
                + "-" + couponIndexBean.getEnd_time().replace("-", "."));
        tv_description.setText(couponIndexBean.getInstructions());
        point_type = couponIndexBean.getPoint_type();
        tv_receive.setText("每人限领" + couponIndexBean.getReceive() + "张");
        couponIndexBean.getActivityBegin();
        // A null point_type skips button setup, leaving the layout's label, and a tap then claims
        // because the == 2 check below fails.
        if (point_type != null) {
            if (activity_type==6){
                // Value 1 shows "claim now" and 2 shows "use".
                if (point_type == 1) {
                    stv_submit.setText("立即领取");
                } else if (point_type == 2) {
                    stv_submit.setText("去使用");
                } else {
                    // Any other value shows the bean's point text and disables the button with a
                    // grey fill, so taps do not reach the click listener.
                    stv_submit.setText(couponIndexBean.getPoint());
                    stv_submit.setEnabled(false);
                    stv_submit.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_DBDBDB)).intoBackground();
                }
            }else {
                if (point_type == 1) {
                    stv_submit.setText("立即领取");
                } else if (point_type == 2) {
                    stv_submit.setText("去使用");
                } else {
                    stv_submit.setText(couponIndexBean.getPoint());
                    stv_submit.setEnabled(false);
                    stv_submit.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_DBDBDB)).intoBackground();
                }
            }

        }
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only point_type 2 takes the use path, with the same not-yet-valid check and
                // "TCJF" routing as the coupon list; every other value sends a claim.
                if (point_type != null && point_type == 2) {
                    String identifying = couponIndexBean.getIdentifying();
                    if (couponIndexBean.getActivityBegin()==0){
                        Toaster.show("该优惠券还未生效，请在优惠券有效期内使用~");
                        return;
                    }
                    if (identifying.equals("TCJF")) {
                        ARouter.getInstance().build("/Current/recharge").navigation();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(CouponDescriptionActivity.this, CouponToUseActivity.class);
                        intent.putExtra("javaBean", couponIndexBean);
                        startActivity(intent);
                    }
                } else {
                    getCoupon("" + couponIndexBean.getId());
                }
            }
        });
    }

    /**
     * Default 0, overwritten in initData from the bean. getCoupon sets it to 2 after a successful
     * claim.
     */
    Integer point_type = 0;
    Integer activityType;

    /**
     * Sends the same receive request as CouponActivity.getCoupon but shows no wait dialog and
     * updates this screen in place instead of reloading.
     */
    private void getCoupon(String id) {
        RequestParams params = new RequestParams("https://gateway.example/sfapi/qy/api/gateway/gw");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.addBodyParameter("id", id);
        params.addBodyParameter("store_id", "1");
        params.addBodyParameter("storeId", "1");
        params.addBodyParameter("store_type", "7");
        params.addBodyParameter("language", "");
        params.addBodyParameter("module", "app");
        params.addBodyParameter("action", "coupon");
        params.addBodyParameter("app", "receive");
        params.addBodyParameter("userSid", SPUtils.get(getContext(), "openId", "").toString());
        params.addBodyParameter("phone", SPUtils.get(getContext(), "phone", "").toString());
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String money = data.optString("money");
                        // The returned money and then the server message are both shown as toasts.
                        Toaster.show(money);
                        // A missing couponCode throws here, so the bean and the button stay
                        // unchanged and the message toast is skipped.
                        String couponCode = data.getString("couponCode");
                        couponIndexBean.setCoupon_code(couponCode);
                        // Updating both the field and the bean means the next tap takes the use
                        // path and CouponToUseActivity receives the new coupon code.
                        point_type = 2;
                        couponIndexBean.setPoint_type(point_type);
                        stv_submit.setText("去使用");
                    }
                    Toaster.show(jsonObject.optString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }
}
