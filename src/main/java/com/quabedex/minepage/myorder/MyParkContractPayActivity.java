/*
 * Lets the user pay a contract order by WeChat mini-program, Alipay or in-app balance, and shows
 * the payment result when this screen is reopened with a status. initView takes the order number
 * from the intent or from the stored "contractOrder" value, builds the three pay-type rows, and
 * asks for the default account so the balance row can show a figure. The submit button branches on
 * payType: WeChat routes out at once, Alipay posts to the order-pay endpoint, and balance first
 * checks the account's password and free settings before making that same post. The trade status
 * in the pay response decides what happens next: launch Alipay, open the password screen, or show
 * the success dialog. Each dialog is created once and reused, but its view is inflated again on
 * every show.
 */
package com.quabedex.minepage.myorder;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.InputPayPasswordActivity;
import com.quabedex.common.adapter.ChoosePayTypeAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.AliPayRequestBean;
import com.quabedex.common.bean.ChoosePayTypeBean;
import com.quabedex.common.bean.MyDefaultAccoutBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyParkContractPayActivity extends AppActivity {
    RecyclerView recyclerview_choose_pay;
    /**
     * Rows are added in a fixed order: WeChat, Alipay, balance. The getdefaultAccount callback
     * writes the balance into the last row, so it depends on that order.
     */
    List<ChoosePayTypeBean> choosePayTypeBeans = new ArrayList<>();
    ChoosePayTypeAdapter choosePayTypeAdapter;
    /**
     * The starting text matches no branch of the submit listener. initRecyclerviewData replaces it
     * with "wx_xcx", and each row tap replaces it with that row's id.
     */
    String payType = "payType";
    CustomTextView ctv_ui_cancel;
    ShapeTextView stv_submit;// 提交订单
    String orderNo = "";
    /**
     * Set from the first item's goods number in the pay response and stored as "contractNo". The
     * success dialog uses it to choose the detail screen.
     */
    String contractNo = "";
    /**
     * Holds the stored "orderFrom" value. When it is "buytime", the success dialog opens the
     * scBuyDetail route; any other value opens contractOrderDetail.
     */
    String from = "";
    Dialog mDialog;
    Dialog mDialog1;
    /**
     * payStatus and errMsg are non-empty only when this activity is started again with a payment
     * result in its extras.
     */
    String payStatus = "";
    String errMsg = "";
    Dialog mPaySuccessDialog;
    Dialog mPayFailedDialog;// 公共支付失败弹窗
    /**
     * Stays null until getdefaultAccount succeeds and the response carries a balance.
     */
    BigDecimal availAbleBalance;
    String WxOrAli = "";
    /**
     * getFreeInfor sets hasPasswd and free. When both are false, the user is sent to set a
     * password instead of paying.
     */
    boolean hasPasswd = false;
    boolean free = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_repay_layout;
    }

    @Override
    protected void initView() {
        recyclerview_choose_pay = findViewById(R.id.recyclerview_choose_pay);
        ctv_ui_cancel = findViewById(R.id.ctv_ui_cancel);
        stv_submit = findViewById(R.id.stv_submit);
        orderNo = getIntent().getStringExtra("orderNo");
        // Calling toString on the stored value means a missing key gives "" rather than null, so
        // the equals check in the success dialog is safe to call.
        from = SPUtils.get(getApplication(), "orderFrom", "").toString();
        // An empty or absent "orderNo" extra falls back to the order number saved under
        // "contractOrder".
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = (String) SPUtils.get(getApplication(), "contractOrder", "");
        }

        choosePayTypeAdapter = new ChoosePayTypeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview_choose_pay.setLayoutManager(manager);
        recyclerview_choose_pay.setAdapter(choosePayTypeAdapter);
        // The rows must exist before getdefaultAccount's callback runs, because that callback
        // reads index size()-1. With three rows that index is 2.
        initRecyclerviewData();

        payStatus = getIntent().getStringExtra("payStatus");
        errMsg = getIntent().getStringExtra("errMsg");
        // A status in the extras means payment finished elsewhere. The order and contract numbers
        // are reloaded from storage, replacing whatever the intent gave.
        if (!TextUtils.isEmpty(payStatus)) {
            orderNo = (String) SPUtils.get(getApplication(), "contractOrder", "");
            contractNo = (String) SPUtils.get(getApplication(), "contractNo", "");
            if (payStatus.equals("success")) {// 支付成功
                showPaySuccessDialog();
            } else { // 支付失败
                // On failure, errMsg from the extras is shown as a toast before the failure dialog
                // opens.
                Toaster.show(errMsg);
                showPayFailedDialog();
            }
        }

        ctv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });

        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is read again from storage at tap time in case it is still
                // empty.
                if (TextUtils.isEmpty(orderNo)) {
                    orderNo = (String) SPUtils.get(getApplication(), "contractOrder", "");
                }
                // payType holds the selected row's id. With the three rows built here, exactly one
                // of these branches runs.
                if (payType.equals("wx_xcx")) { // 微信小程序唤起支付
                    toWeiXinPay(orderNo);
                } else if (payType.equals("zfb_xcx")) {// 支付宝小程序唤起支付
                    getAppPayRequestData(orderNo);
                } else if (payType.equals("nbzh")) {// 内部账户支付
                    getFreeInfor();
                }
            }
        });
        // The balance request runs last and in the background. Until it returns, the balance row
        // shows BigDecimal.ZERO.
        getdefaultAccount();
    }

    /**
     * Makes no server call. It builds a query string from the order number and the stored token,
     * appends it to a mini-program page path, and routes to "/Message/playAlipay" with payType
     * "wx".
     */
    private void toWeiXinPay(String morderNo) {
        try {
            JSONObject object = new JSONObject();
            object.put("orderNo", morderNo);
            object.put("token", SPUtils.get(getApplication(), "Token", "").toString());
            String param = StringUtils.jsonObjectToQueryParams(object);
            String params = "/page/myInfo/pages/appContractPay/index?" + param;
            ARouter.getInstance()
                    .build("/Message/playAlipay")
                    .withString("appPayRequestS", params)
                    .withString("payType", "wx")
                    .navigation();
            // Records this class's name under "payOrderActivityClazz" before finishing, in the
            // same way as the Alipay branch of getAppPayRequestData.
            SPUtils.put(this, "payOrderActivityClazz", getClass().getName());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET for the account's payment config. When the status is "200", it decides between
     * the set-password dialog and the pay request.
     */
    private void getFreeInfor() {
        String url = "https://pay.example/api/pay/payment/accountConfig";
        RequestParams mRequestParams = new RequestParams(url);
        mRequestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(mRequestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        // getJSONObject throws if "data" is missing. The catch below only prints
                        // the error, so the user sees nothing.
                        JSONObject data = jsonObject.getJSONObject("data");
                        hasPasswd = data.optBoolean("hasPasswd");
                        free = data.optBoolean("free");
                        // Either flag being true is enough to continue. For example,
                        // hasPasswd=false with free=true goes straight to getAppPayRequestData.
                        if (!hasPasswd && !free) {
                            showToSetPasswordDialog();
                        } else {
                            getAppPayRequestData(orderNo);
                        }
                    } else if (status.equals("401")) {
                        // A "401" status sends the user to login and passes along this request's
                        // URI.
                        LoginUtil.jumpToLogin(mRequestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                // Network failure shows a retry toast. Nothing is sent on to getAppPayRequestData.
                Toaster.show("网络异常,请稍后重试");
            }
        });
    }

    private void showToSetPasswordDialog() {
        if (mDialog1 == null) {
            mDialog1 = new Dialog(getContext(), R.style.dialog_bottom_full);
        }
        mDialog1.setCanceledOnTouchOutside(true);
        mDialog1.setCancelable(true);
        Window window = mDialog1.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.dialog_to_set_password_layout, null);
        // The button opens the set-password route and dismisses the dialog. The activity stays
        // open, so the user can tap submit again.
        inflate.findViewById(R.id.tv_submit).setOnClickListener((View.OnClickListener) v -> {
            if (mDialog1 != null && mDialog1.isShowing()) {
                ARouter.getInstance().build("/MineFrag/toSetPassword").navigation();
                mDialog1.dismiss();
            }
        });

        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog1.show();
    }

    /**
     * Sends a GET for the default account and copies its available balance into the balance row. A
     * failed request is ignored, so the row keeps zero.
     */
    private void getdefaultAccount() {
        String url = "https://pay.example/api/pay/payment/account:default";
        RequestParams mRequestParams = new RequestParams(url);
        mRequestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(mRequestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        MyDefaultAccoutBean myDefaultAccoutBean = GsonUtil.toBean(data.toString(), MyDefaultAccoutBean.class);
                        availAbleBalance = myDefaultAccoutBean.getAvailableBalance();
                        if (availAbleBalance != null) {
                            // Reads the last row, the balance entry. This would fail if the list
                            // were empty when the response arrives.
                            ChoosePayTypeBean payTypeBeanYuE = choosePayTypeBeans.get(choosePayTypeBeans.size() - 1);
                            payTypeBeanYuE.setLastMoney(availAbleBalance);
                            // The same object is put back in place. The refresh after it is what
                            // makes the new amount appear.
                            choosePayTypeBeans.set(choosePayTypeBeans.size() - 1, payTypeBeanYuE);
                            choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
                            choosePayTypeAdapter.notifyDataSetChanged();
                        }
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(mRequestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }

    /**
     * Shows a full-screen result view. Each of its three exits posts "neednew" on the default
     * EventBus and finishes this activity.
     */
    private void showPaySuccessDialog() {
        if (mPaySuccessDialog == null) {
            mPaySuccessDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mPaySuccessDialog.setCanceledOnTouchOutside(true);
        mPaySuccessDialog.setCancelable(true);
        Window window = mPaySuccessDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.activity_success_pay_layout, null);
        // The back button posts and finishes only while the dialog is showing.
        inflate.findViewById(R.id.stv_check_back).setOnClickListener((View.OnClickListener) v -> {
            if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()) {
                mPaySuccessDialog.dismiss();
                EventBus.getDefault().post("neednew");
                finish();
            }
        });
        inflate.findViewById(R.id.stv_check_record).setOnClickListener((View.OnClickListener) v -> {
            if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()) {
                mPaySuccessDialog.dismiss();
                EventBus.getDefault().post("neednew");
                // The contract number may still be empty if no pay response set it in this run, so
                // the stored "contractNo" is used instead.
                if (TextUtils.isEmpty(contractNo)) {
                    contractNo = (String) SPUtils.get(getApplication(), "contractNo", "");
                }
                // "buytime" orders open scBuyDetail with the contract number passed as applyNo.
                // All other orders open contractOrderDetail.
                if (from.equals("buytime")) {
                    ARouter.getInstance()
                            .build("/MineFrag/scBuyDetail")
                            .withString("applyNo", contractNo)
                            .withString("orderNo", orderNo)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/MineFrag/contractOrderDetail")
                            .withString("contractNo", contractNo)
                            .withString("orderNo", orderNo)
                            .navigation();
                }
                finish();
            }
        });
        // A tap on the root view, outside the buttons, also closes the screen. Unlike the buttons,
        // it posts and finishes even when the dialog is not showing.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPaySuccessDialog != null && mPaySuccessDialog.isShowing()) {
                    mPaySuccessDialog.dismiss();
                }
                EventBus.getDefault().post("neednew");
                finish();
            }
        });

        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPaySuccessDialog.show();
    }

    /**
     * Offers two choices. Retrying keeps the activity open with submit enabled again; tapping
     * elsewhere finishes it.
     */
    private void showPayFailedDialog() {
        if (mPayFailedDialog == null) {
            mPayFailedDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mPayFailedDialog.setCanceledOnTouchOutside(true);
        mPayFailedDialog.setCancelable(true);
        Window window = mPayFailedDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.activity_failed_pay_layout, null);
        inflate.findViewById(R.id.stv_fresh_pay).setOnClickListener((View.OnClickListener) v -> {
            if (mPayFailedDialog != null && mPayFailedDialog.isShowing()) {
                mPayFailedDialog.dismiss();
                // Re-enables submit and restores its normal background so the user can pay again
                // with the same or another pay type.
                stv_submit.setEnabled(true);
                stv_submit.setBackground(getResources().getDrawable(R.drawable.shape_submit_btn));
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击空白处，关闭弹窗，并且结束重新支付页面
                if (mPayFailedDialog != null && mPayFailedDialog.isShowing()) {
                    mPayFailedDialog.dismiss();
                }
                finish();
            }
        });

        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPayFailedDialog.show();
    }


    /**
     * Reuses the delete-dialog layout with new labels. "放弃" (give up) dismisses and finishes;
     * "继续付款" (continue paying) only dismisses and stays on this page.
     */
    private void showConfirmDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(getContext(), R.layout.dialog_delete_layout, null);
        TextView tv_ui_title = inflate.findViewById(R.id.tv_ui_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        AppCompatTextView tv_ui_cancel = inflate.findViewById(R.id.tv_ui_cancel);
        AppCompatTextView tv_ui_confirm = inflate.findViewById(R.id.tv_ui_confirm);
        tv_ui_cancel.setText("放弃");
        tv_ui_confirm.setText("继续付款");
        // The layout's content line is hidden, so only the title question shows.
        tv_content.setVisibility(View.GONE);
        tv_ui_title.setText("确认要放弃付款吗？");
        inflate.findViewById(R.id.tv_ui_cancel).setOnClickListener((View.OnClickListener) v -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                finish();
            }
        });
        inflate.findViewById(R.id.tv_ui_confirm).setOnClickListener((View.OnClickListener) v -> {
            if (mDialog != null && mDialog.isShowing()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.show();
    }

    /**
     * WeChat is marked checked, and payType is set to "wx_xcx" to match it, so the selection and
     * the submit branch agree before any tap.
     */
    private void initRecyclerviewData() {
        choosePayTypeBeans.add(new ChoosePayTypeBean("wx_xcx", R.drawable.item_pay_weixin, "微信支付", true, null));
        choosePayTypeBeans.add(new ChoosePayTypeBean("zfb_xcx", R.drawable.item_pay_zhifubao, "支付宝", false, null));
        // The balance row starts at zero; getdefaultAccount replaces it once the account loads.
        choosePayTypeBeans.add(new ChoosePayTypeBean("nbzh", R.drawable.item_pay_yue, "余额支付", false, BigDecimal.ZERO));

        payType = "wx_xcx";
        choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
        choosePayTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Posts a JSON body with orderNo and the current payType, then acts on the returned trade. The
     * trade's own payType, not the local field, chooses the branch.
     */
    private void getAppPayRequestData(String orderno) {
        String url = "https://pay.example/api/order/order/info:pay";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderno);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // The response data is read as an order list bean. Its first item must
                        // exist, or the get(0) below throws outside the JSONException catch.
                        MyOrderListBean myOrderListBean = GsonUtil.toBean(jsonObject1.toString(), MyOrderListBean.class);
                        List<MyOrderListBean.ItemListDTO> itemList = myOrderListBean.getItemList();
                        contractNo = itemList.get(0).getGoodsNo();
                        SPUtils.put(getApplication(), "contractNo", contractNo);
                        JSONObject trade = jsonObject1.getJSONObject("trade");
                        String tradePayType = trade.optString("payType");
                        String bizNo = trade.optString("bizNo");
                        // The trade's bizNo is stored under "payOrderId" before any branch, so it
                        // is saved even when the trade is not status 0.
                        SPUtils.put(MyParkContractPayActivity.this, "payOrderId", bizNo);

                        String tradeNo = trade.optString("tradeNo");
                        String tradeAmount = trade.optString("tradeAmount");
                        // optInt returns 0 when "status" is absent, so a trade with no status is
                        // handled like an unpaid one. Any value other than 0 or 2 does nothing.
                        Integer optInt = trade.optInt("status");
                        if (optInt == 0) {
                            if (tradePayType.equals("zfb_xcx")) {// 支付宝唤起支付
                                String channelMeta = trade.optString("channelMeta");
                                // An empty channelMeta skips the launch. The user stays here and
                                // gets no message.
                                if (!TextUtils.isEmpty(channelMeta)) {
                                    AliPayRequestBean beans = GsonUtil.toBean(channelMeta, AliPayRequestBean.class);
                                    // The app scheme is set on the parsed request, then the bean
                                    // is converted back to a JSON string for the Alipay route.
                                    beans.setAppScheme("android:sampleapp");
                                    JsonObject jsonPrimitives = (JsonObject) new Gson().toJsonTree(beans);
                                    SPUtils.put(MyParkContractPayActivity.this, "payOrderActivityClazz", MyParkContractPayActivity.this.getClass().getName());
                                    ARouter.getInstance()
                                            .build("/Message/playAlipay")
                                            .withString("appPayRequestS", jsonPrimitives.toString())
                                            .withString("payType", "zfb")
                                            .navigation();
                                    finish();
                                }
                            } else if (tradePayType.equals("nbzh")) { // 使用余额支付
                                // Balance payment continues on the password screen. It receives
                                // this class's name along with the trade number and amount, and
                                // this activity finishes.
                                Intent intent = new Intent();
                                intent.setClass(MyParkContractPayActivity.this, InputPayPasswordActivity.class);
                                intent.putExtra("className", MyParkContractPayActivity.this.getClass().getName());
                                intent.putExtra("tradeNo", tradeNo);
                                intent.putExtra("tradeAmount", tradeAmount);
                                startActivity(intent);
                                finish();
                            }
                        } else if (optInt == 2) {//已支付
                            showPaySuccessDialog();
                        }
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                Toaster.show("网络异常,请稍后重试");
            }
        });
    }


    @Override
    protected void initData() {
        // A tap sets payType to that row's id and checks only that row. For example, tapping
        // position 2 sets payType to "nbzh" and unchecks rows 0 and 1.
        choosePayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChoosePayTypeBean choosePayTypeBean = choosePayTypeBeans.get(position);
                payType = choosePayTypeBean.getId();
                for (int i = 0; i < choosePayTypeBeans.size(); i++) {
                    ChoosePayTypeBean payTypeBean = choosePayTypeBeans.get(i);
                    if (position == i) {
                        payTypeBean.setChecked(true);
                    } else {
                        payTypeBean.setChecked(false);
                    }
                }
                choosePayTypeAdapter.setNewInstance(choosePayTypeBeans);
                choosePayTypeAdapter.notifyDataSetChanged();
            }
        });
    }
}
