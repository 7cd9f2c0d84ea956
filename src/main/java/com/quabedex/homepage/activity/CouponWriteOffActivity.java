/*
 * Looks up one coupon by the code passed in the launching Intent, shows its details, and on submit
 * asks the gateway to write it off. initView reads the views and a stored flag, then calls
 * getData. Its success callback fills couponIndexBeans and, through setData, the fields type,
 * mchName, mchId and hasMoreMch. The submit listener set in initData reads those fields, so it can
 * only proceed once data has arrived. When several merchants apply, the choice is made in
 * CouponWriteOffDialogActivity and comes back through onActivityResult as chooseMcnId; hexiao then
 * sends the request and closes the screen on success.
 */
package com.quabedex.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.CouponIndexBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CouponWriteOffActivity extends AppActivity {

    ShapeTextView stv_submit;
    String couponCode;
    TextView tv_coupon_name_little, tv_content, tv_activity_type, tv_start_end_time, tv_description, tv_mch_name, tv_status, tv_unit_yuan;
    /**
     * Replaced wholesale by the parsed response list in getData; only its first element is
     * displayed or used.
     */
    List<CouponIndexBean> couponIndexBeans = new ArrayList<>();
    /**
     * Status code of the loaded coupon, set in setData; it stays null until a lookup succeeds, and
     * the submit check treats null as not writable.
     */
    Integer type;
    LinearLayout ll_mianzhi;
    /**
     * Set to true in setData when the merchant name string holds more than one comma-separated
     * entry; it is never reset to false.
     */
    boolean hasMoreMch = false;
    String mchName = "";
    String mchId = "";
    /**
     * Merchant id sent with the write-off; when it is empty the request carries no mchId field.
     */
    String chooseMcnId = "";
    Boolean xasf_yw_qy_hxcg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_write_off_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("优惠券核销");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());

        // Read once per screen; when false, submit goes straight to hexiao without any merchant
        // selection.
        xasf_yw_qy_hxcg = (Boolean) SPUtils.get(getApplication(), "xasf_yw_qy_hxcg", false);
        stv_submit = findViewById(R.id.stv_submit);
        couponCode = getIntent().getStringExtra("couponCode");
        tv_coupon_name_little = findViewById(R.id.tv_coupon_name_little);
        tv_content = findViewById(R.id.tv_content);
        tv_unit_yuan = findViewById(R.id.tv_unit_yuan);
        tv_activity_type = findViewById(R.id.tv_activity_type);
        tv_start_end_time = findViewById(R.id.tv_start_end_time);
        tv_description = findViewById(R.id.tv_description);
        tv_mch_name = findViewById(R.id.tv_mch_name);
        ll_mianzhi = findViewById(R.id.ll_mianzhi);
        tv_status = findViewById(R.id.tv_status);

        getData(couponCode);

    }

    @Override
    protected void initData() {
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only status 0 proceeds; 2, 3, any other code, or a null type before data loads
                // show a toast built from the current status label instead.
                if (type != null && type == 0){
                    if(xasf_yw_qy_hxcg){
                        // For example, macNames "A,B" with mch_id "1,2" sets hasMoreMch, so both
                        // strings go to the picker, which splits them in parallel.
                        if (hasMoreMch) {
                            Intent intent = new Intent();
                            intent.setClass(CouponWriteOffActivity.this, CouponWriteOffDialogActivity.class);
                            intent.putExtra("mchName", mchName);
                            intent.putExtra("mchId", mchId);
                            // The same request code is checked in onActivityResult to resume the
                            // write-off after a merchant is picked.
                            startActivityForResult(intent, 10009);
                        } else {
                            //只有一个商户就不走弹框了
                            chooseMcnId = couponIndexBeans.get(0).getMch_id();
                            // hexiao strips commas from chooseMcnId, so a single id stored as
                            // "12," is sent as "12".
                            hexiao(couponCode);
                        }
                    }else {
                        hexiao(couponCode);
                    }


                }else{
                    // Joins the prefix with whatever tv_status shows now, so before data loads
                    // this is the layout's default text.
                    Toaster.show("该优惠券"+tv_status.getText());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10009) {
            // Closing the picker without confirming returns no Intent, so no request is sent and
            // chooseMcnId keeps its earlier value.
            if (data == null) {
                return;
            }
            chooseMcnId = data.getStringExtra("chooseMcnId");
            hexiao(couponCode);
        }
    }

    private void setData(CouponIndexBean couponIndexBean) {
        Integer activity_type = couponIndexBean.getActivity_type();
        tv_coupon_name_little.setText(couponIndexBean.getName());
        // Either an empty result or "-" leads to a plain "-" label below and leaves hasMoreMch
        // false.
        mchName = StringUtils.isEmptyReplace(couponIndexBean.getMacNames());
        mchId = StringUtils.isEmptyReplace(couponIndexBean.getMch_id());
        if (TextUtils.isEmpty(mchName) || mchName.equals("-")) {
            tv_mch_name.setText("-");
        } else {
            String[] mchNameSplit = mchName.split(",");
            // The loop only sets the flag, so the net effect is hasMoreMch = true whenever the
            // split yields two or more names.
            if (mchNameSplit.length > 1) {
                for (int i = 0; i < mchNameSplit.length; i++) {
                    hasMoreMch = true;
                }
            }
            tv_mch_name.setText(mchName);
        }

        // Status 0, 2 and 3 each set a label; any other value leaves tv_status unchanged.
        type = couponIndexBean.getType();
        if(type==0){
            tv_status.setText("未核销");
        }else if(type==2){
            tv_status.setText("已核销");
        }else if(type==3){
            tv_status.setText("已过期");
        }
        // Types 2 and 5 show the amount with the currency unit and the face-value row; type 6
        // hides both and shows a fixed label in place of an amount; other types leave these views
        // as laid out.
        if (activity_type == 2) {
            tv_activity_type.setText("满减券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney() + ""));
            ll_mianzhi.setVisibility(View.VISIBLE);
        } else if (activity_type == 6) {
            tv_unit_yuan.setVisibility(View.GONE);
            tv_content.setText("抵扣券");
            tv_activity_type.setText("抵扣券");
            ll_mianzhi.setVisibility(View.GONE);
        } else if (activity_type == 5) {
            tv_activity_type.setText("代金券");
            tv_unit_yuan.setVisibility(View.VISIBLE);
            ll_mianzhi.setVisibility(View.VISIBLE);
            tv_content.setText(StringUtils.isEmptyReplace(couponIndexBean.getMoney() + ""));

        }
        // Hyphens inside each date become dots and the two dates are joined by a single hyphen, so
        // "a-b" and "c-d" display as "a.b-c.d".
        tv_start_end_time.setText(couponIndexBean.getStart_time().replace("-", ".") + "-" + couponIndexBean.getEnd_time().replace("-", "."));
        tv_description.setText(couponIndexBean.getInstructions());

    }

    /**
     * 获取数据
     */
    private void getData(String couponCode) {
        RequestParams params = new RequestParams("https://gateway.example/sfapi/qy/api/gateway/gw");

        // The token saved under "Token" is sent as a header; if none is stored the header value is
        // empty.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("store_id", "1");
            jsonObject.put("storeId", "1");
            // The api field selects the gateway operation; hexiao uses the same endpoint with a
            // different api value.
            jsonObject.put("api", "admin.coupon.seeCouponLogger");
            jsonObject.put("pageNo", "1");
            jsonObject.put("pageSize", "10");
            jsonObject.put("hid", "0");
            jsonObject.put("couponCode", couponCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject obj = new JSONObject(s);

                    // optInt yields 0 when "code" is missing or not numeric, so such responses are
                    // ignored without feedback.
                    Integer code = Integer.valueOf(obj.optInt("code"));
                    if (code == 200) {

                        // getJSONObject throws if "data" is missing, which lands in the catch
                        // below; a missing "list" becomes an empty array so toBeanList still gets
                        // valid JSON.
                        JSONArray jsonArray = obj.getJSONObject("data").optJSONArray("list");
                        if (jsonArray == null) {
                            jsonArray = new JSONArray();
                        }
                        couponIndexBeans = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<CouponIndexBean>>() {
                        }.getType());
                        // An empty list leaves the screen unfilled and type null, so submit only
                        // shows the toast.
                        if (couponIndexBeans.size() > 0) {
                            CouponIndexBean couponIndexBean = couponIndexBeans.get(0);
                            setData(couponIndexBean);
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Request failures are ignored here, leaving the screen in its unloaded state.
            @Override
            public void failed(String... strings) {

            }
        });
    }

    private void hexiao(String couponCode) {
        RequestParams params = new RequestParams("https://gateway.example/sfapi/qy/api/gateway/gw");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("api", "app.coupon.cancleCoupon");
            jsonObject.put("couponCode", couponCode);
            // userType and openId are read from preferences on each call; adminId goes through
            // toString, so the stored value need not be a String.
            jsonObject.put("userType", (String) SPUtils.get(getApplication(), "userType", ""));
            jsonObject.put("adminId", SPUtils.get(getContext(), "openId", "").toString());
            // Without a chosen merchant, which is always the case when the flag read in initView
            // is false, mchId is left out entirely.
            if (!TextUtils.isEmpty(chooseMcnId)){
                jsonObject.put("mchId", chooseMcnId.replace(",", ""));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    // optString turns a numeric 200 into "200", so number and string codes both
                    // match; the server message is shown either way, and only success closes the
                    // screen.
                    if (obj.optString("code").equals("200")) {
                        Toaster.show(obj.optString("message"));
                        finish();
                    } else {
                        Toaster.show(obj.optString("message"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                // Shown for failures reported by the request callback, as distinct from server
                // replies with a non-200 code.
                Toaster.show("核销失败，请稍后重试");
            }
        });
    }


}
