/*
 * A bottom dialog with three actions: open the phone dialer, open an online service web page, or
 * close. Builder inflates the layout, finds the three views and sends their clicks to onClick. For
 * the phone action, checkPermission asks XXPermissions for CALL_PHONE; a full grant opens the
 * dialer with a fixed number, and a denial shows a toast. A permanent denial also opens the app's
 * permission settings. For the service action, getCallCenterAttachmentId posts the stored phone,
 * openId and username as JSON to a queue endpoint, and a true "result" starts CallCenterWebView
 * with the returned attachment_id.
 */
package com.quabedex.common.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.quabedex.common.R;
import com.quabedex.common.activity.CallCenterWebView;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 *    desc   : 拨打电话提示
 */


public final class AlarmDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private LinearLayoutCompat llc_call_phone,llc_servicer;
        private ImageView img_close;

        private Context context;

        public Builder(Context context) {
            super(context);

            this.context = context;
            setContentView(R.layout.alarm_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            llc_call_phone = findViewById(R.id.llc_call_phone);
            llc_servicer = findViewById(R.id.llc_servicer);
            img_close = findViewById(R.id.img_close);

            // Registers this Builder as the listener for all three views, so onClick below tells
            // them apart by comparing references with these fields.
            setOnClickListener(llc_call_phone,llc_servicer,img_close);
        }

        private void checkPermission(){
            XXPermissions.with(getContext())
                    // 申请单个权限
                    .permission("android.permission.CALL_PHONE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted.
                            // Otherwise a toast reports the incomplete grant and no dialer is
                            // opened.
                            if (all) {
                                // ACTION_DIAL opens the dialer with the number already filled in;
                                // the user still has to start the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
                                startActivity(intent);
                            }else{
                                Toaster.show("权限未正常授予");
                            }
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the permission was denied permanently, so asking
                            // again would show no prompt; the user is sent to the settings page
                            // instead.
                            if (never) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                Toaster.show("您已关闭拨打电话权限，请打开权限");
                            }
                        }
                    });
        }


        /**
         * {@link View.OnClickListener}
         */
        @SingleClick
        @Override
        public void onClick(View v) {

            if (v == llc_call_phone) {
                checkPermission();

            }else if (v == llc_servicer){
                getCallCenterAttachmentId();
            } else if (v == img_close){
                dismiss();
            }
        }


        private void getCallCenterAttachmentId() {
            // The third argument is the default handed to SPUtils.get; the cast to String expects
            // each key to be stored as a string.
            String mobile = (String) SPUtils.get(getContext(),"phone","");
            String visitor_id = (String) SPUtils.get(getContext(),"openId","");
            String visitor_name = (String) SPUtils.get(getContext(),"username","");

            RequestParams params = new RequestParams("https://callcenter.example:11443/im/queues?service_id=mw_vc_webchat");
            JSONObject obj = new JSONObject();
            try {
                obj.put("visitor_id",visitor_id);
                obj.put("visitor_source","");
                obj.put("source","26");
                obj.put("visitor_name",visitor_name);
                obj.put("service_id","mw_vc_webchat");
                obj.put("orgname","示例机构");
                obj.put("orgcode","XAZHY");
                obj.put("phone",mobile);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            params.setBodyContent(obj.toString());
            params.setAsJsonContent(true);// 以json格式提交请求体

            // success receives the raw response body. failed receives any error strings, only
            // shows a toast and leaves the dialog open.
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        // The body must be JSON with a boolean "result". A non-JSON body or a
                        // missing key throws here, and the dialog stays open with a toast.
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("result")){
                            // A true result also requires attachment_id; if it is absent,
                            // getString throws into the catch below and the dialog stays open.
                            String attachment_id = jsonObject.getString("attachment_id");

                            Intent intent = new Intent();
                            intent.setClass(getContext(), CallCenterWebView.class);
                            intent.putExtra("attachment_id",attachment_id);
                            startActivity(intent);
                            // Dismissing only after startActivity keeps the dialog open on every
                            // path that ends in a toast, so the user can try again.
                            dismiss();
                        }else{
                            Toaster.show("未获取到用户相关信息");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toaster.show("数据解析失败，请稍后重试");
                    }
                }

                @Override
                public void failed(String... error){
                    Toaster.show("网络请求失败，请稍后重试");
                }
            });
        }

    }
}
