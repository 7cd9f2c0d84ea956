/*
 * Collects an applicant name, phone number, licence plate and up to three photos, then submits
 * them as one JSON request that binds a car to the user. The plate comes from a custom keyboard
 * through the inputComplete callback. Each photo goes through a chain: a click records its slot,
 * the dialog asks for a permission, the image picker returns one file, the file is compressed, and
 * the upload stores the returned URL in that slot's field. The submit button reads the text
 * fields, checks them in a fixed order, gathers the non-empty photo URLs and only then calls
 * bindData. On a 200 response the activity finishes.
 */
package com.quabedex.servicepage.etckaipiao;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.UploadImgBackBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.ui.activity.ImageSelectActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.servicepage.R;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * Implementing the keyboard's InputListener is what lets the plate reach carNumber, since the
 * keyboard itself is the only writer of that field.
 */
public class UserBindCarActivity extends AppActivity  implements CustomCarNumberKeyboard.InputListener {
    ShapeLinearLayout sll_call_user;
    private RelativeLayout mContainer;
    private CustomCarNumberKeyboard mPlateView;
    ImageView img_xsz1,img_xsz2,img_xsz3;
    EditText et_user_name,et_user_phone;
    AppCompatButton btn_sure;
    /**
     * userName and userPhone are read from the EditTexts only when submit is pressed. carNumber
     * stays empty until the keyboard calls inputComplete.
     */
    String userName = "",userPhone = "",carNumber = "";
    /**
     * Cleared and refilled on each submit from the non-empty slot URLs. bindData then joins it
     * with commas.
     */
    List<String> urls = new ArrayList<>();
    WaitDialog waitDialogUpload;
    /**
     * One URL per photo slot, each still null until its upload succeeds. Uploading again for the
     * same slot overwrites the earlier URL.
     */
    String xszUrl1,xszUrl2,xszUrl3;
    /**
     * Set by the image click that opened the dialog and passed on as an argument. The upload
     * callbacks therefore use the slot that was clicked, even if another image is clicked while an
     * upload is still running.
     */
    String xszType = "1";

    /**
     * The minimum plate length the submit check accepts. It stays 0 until customView sets it.
     */
    private Integer carNumberCounts = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bind_car_layout;
    }

    /**
     * Attaches the plate keyboard to its container and wires its callback. This must run before
     * submit, or carNumberCounts stays 0 and any non-empty plate would pass the length check.
     */
    private void customView() {
        mPlateView =  findViewById(R.id.activity_lpv);
        mContainer =  findViewById(R.id.main_rl_container);
        mPlateView.setInputListener(this);
        mPlateView.setKeyboardContainerLayout(mContainer);
        // The cell count here and carNumberCounts on the next line must agree. If only the cell
        // count changes, the submit check compares against a stale length.
        mPlateView.setViewCount(7);
        carNumberCounts = 7;
        mPlateView.onSetTextColor(R.color.colorAccent);
    }

    @Override
    protected void initView() {
        TextView titleText = findViewById(R.id.tv_title_left_name);
        titleText.setText("绑定车辆");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        waitDialogUpload = new WaitDialog(this);
        waitDialogUpload.setContent("正在上传...");

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("提交");
        img_xsz1 = findViewById(R.id.img_xsz1);
        img_xsz2 = findViewById(R.id.img_xsz2);
        img_xsz3 = findViewById(R.id.img_xsz3);
        et_user_name = findViewById(R.id.et_user_name);
        et_user_phone  =  findViewById(R.id.et_user_phone);
        sll_call_user  = findViewById(R.id.sll_call_user);
        // Prefills the applicant fields from values saved in SPUtils under "nameCn" and "phone",
        // falling back to an empty string.
        et_user_name.setText(SPUtils.get(getApplication(),"nameCn","").toString());
        et_user_phone.setText((String) SPUtils.get(getContext(),"phone",""));

        customView();
        // Each of the three images follows the same pattern: it records its slot number, then
        // opens the picker dialog with that number.
        img_xsz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xszType = "1";
                showChooseDialog(xszType);
            }
        });
        img_xsz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xszType = "2";
                showChooseDialog(xszType);
            }
        });
        img_xsz3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xszType = "3";
                showChooseDialog(xszType);
            }
        });

        sll_call_user.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Opens the dialler with a fixed number once CALL_PHONE is granted. ACTION_DIAL
                // only fills in the dialler and does not place the call.
                checkPermission("13000000000");
            }
        });

        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // The checks run in order and the first failure shows a toast and returns. For
                // example, a keyboard entry of "ABC" passes the empty check, but its length of 3
                // is below 7, so the incomplete-plate prompt is shown.
                userName = et_user_name.getText().toString();
                userPhone = et_user_phone.getText().toString();
                if (TextUtils.isEmpty(userName)){
                    Toaster.show("请输入申请人姓名");
                    return;
                }
                if (TextUtils.isEmpty(userPhone)){
                    Toaster.show("请输入申请人联系电话");
                    return;
                }
                if (!StringUtils.isMobile(userPhone)){
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(carNumber)){
                    Toaster.show("请选择或录入车牌号");
                    return;
                }
                if (carNumber.length() < carNumberCounts) {
                    Toaster.show("请输入完整的车牌号");
                    return;
                }
                // Rebuild the list so repeated submits don't duplicate files
                urls.clear();
                if (!TextUtils.isEmpty(xszUrl1)){
                    urls.add(xszUrl1);
                }
                if (!TextUtils.isEmpty(xszUrl2)){
                    urls.add(xszUrl2);
                }
                if (!TextUtils.isEmpty(xszUrl3)){
                    urls.add(xszUrl3);
                }
                // urls is never null at this point, so this check only rejects the case where no
                // slot has uploaded yet.
                if (urls == null || urls.size() == 0){
                    Toaster.show("请上传行驶证");
                    return;
                }
                bindData();
            }
        });
    }

    /**
     * Dials only when every requested permission is granted. A permanent denial sends the user to
     * the app's permission settings page instead.
     */
    private void checkPermission(final String phone) {
        //检查权限
        XXPermissions.with(getContext())
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);

                        } else {
                            Toaster.show("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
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
    @Override
    protected void initData() {

    }

    /**
     * Sends applicant, phone, carNumber and file as a JSON body, with the stored "Token" in the
     * access-token header. For example, slot URLs "a" and "c" become file = "a,c".
     */
    private void bindData() {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccEtc");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applicant", userName);
            jsonObject.put("phone", userPhone);
            jsonObject.put("carNumber", carNumber);
            jsonObject.put("file", String.join(",", urls));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // The status is compared as a string. "200" closes the screen, "401" hands the
                    // request URI to the login flow, and any other value shows the server's
                    // message.
                    String status = obj.optString("status");
                    if (status.equals("200")){
                        Toaster.show("操作成功");
                        finish();
                    } else if (status.equals("401")){
                        LoginUtil.jumpToLogin(params.getUri());
                    }
                    else {
                        Toaster.show(obj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("操作失败");
                }
            }

            @Override
            public void failed(String... args) {
                Toaster.show("操作失败");
            }
        });
    }
    @Override
    public void inputComplete(String content) {
        carNumber = content;
    }

    /**
     * 显示选择弹框
     */
    private void showChooseDialog(final String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        // 添加选择按钮并设置监听
        builder.setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String permission;
                if (which == 0) {
                    permission = "android.permission.READ_EXTERNAL_STORAGE";
                } else {
                    permission = "android.permission.CAMERA";
                }
                XXPermissions.with(UserBindCarActivity.this)
                        .permission(permission)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    ImageSelectActivity.start(UserBindCarActivity.this, 1, new ImageSelectActivity.OnPhotoSelectListener() {
                                        @Override
                                        public void onSelected(List<String> data) {
                                            // The picker was asked for a single image, so only the
                                            // first path is used.
                                            String filePath = data.get(0);
                                            smallFile(type,filePath);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                } else {
                                    Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toaster.show("被永久拒绝授权，请手动授予权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(UserBindCarActivity.this, permissions);
                                } else {
                                    Toaster.show("获取权限失败");
                                }
                            }
                        });
            }
        });
        // 显示对话框
        builder.show();
    }

    /**
     * Compresses the picked image, capped at 1200 px and targeting a size of 200 as the library
     * measures it, before any upload. Only onSuccess continues to doUploadZfz; a compression error
     * shows a toast and the slot stays unchanged.
     */
    private void smallFile(final String type,final String filePath){
        EasyImgCompress.withSinglePic(this,filePath)
                .maxPx(1200)//最大像素
                .maxSize(200)//图片大小
                .enableLog(true)
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {
                        Log.e("EasyImgCompress","onStart");

                    }

                    @Override
                    public void onSuccess(File backfile) {
                        //压缩完成后返回
                        String filePath = backfile.getAbsolutePath().toString();
                        doUploadZfz(type,filePath);
                    }

                    @Override
                    public void onError(String error) {
                        Logs.e("EasyImgCompress", "onError error = " + error);
                        Toaster.show("图片压缩失败");
                    }
                }).start();
    }

    /**
     * Uploads one file as the multipart field "files" with the token header, showing the wait
     * dialog until a callback dismisses it. Slot "1" maps to xszUrl1/img_xsz1, "2" maps to
     * xszUrl2/img_xsz2, and any other value falls through to slot 3.
     */
    private void doUploadZfz(final String type,String imgPath){
        List<KeyValue> list = new ArrayList<>();
        File file = new File(imgPath);
        list.add(new KeyValue("files",file));
        RequestParams requestParams = new RequestParams("https://www.service.example/sfapi/ps/api/obs/uploadMany/xsz");
        requestParams.addHeader("access-token",(String) SPUtils.get(getApplication(),"Token",""));
        MultipartBody requestBody = new MultipartBody(list, "UTF-8");
        requestParams.setRequestBody(requestBody);
        if (waitDialogUpload != null){
            waitDialogUpload.show();
        }

        Xutils.getInstance().upLoadFile(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // optInt returns 0 when "status" is missing or not a number, so such a
                    // response takes the failure branch.
                    int status = Integer.valueOf(obj.optInt("status"));
                    if ( status == 200){
                        // If "data" is absent, array is null and toString throws. The catch below
                        // then dismisses the dialog and shows the failure toast.
                        JSONArray array = obj.optJSONArray("data");
                        List<UploadImgBackBean> data = GsonUtil.toBeanList(array.toString(),
                                new TypeToken<List<UploadImgBackBean>>() {}.getType());
                        // An empty list leaves every slot unchanged and shows no toast; the dialog
                        // is still dismissed below.
                        if (data != null && data.size() > 0){
                            String fileUrl = data.get(0).getUrl();
                            if (type.equals("1")){
                                xszUrl1 = fileUrl;
                                Xutils.getInstance().showImage(UserBindCarActivity.this,img_xsz1,fileUrl);
                            } else if (type.equals("2")){
                                xszUrl2 = fileUrl;
                                Xutils.getInstance().showImage(UserBindCarActivity.this,img_xsz2,fileUrl);
                            }else {
                                xszUrl3 = fileUrl;
                                Xutils.getInstance().showImage(UserBindCarActivity.this,img_xsz3,fileUrl);
                            }
                        }
                    }else {
                        Toaster.show("图片上传失败");
                    }
                    // The dialog is dismissed on the success path, the parse-error path and the
                    // network-failure path, so it cannot stay on screen after an upload ends.
                    if (waitDialogUpload.isShowing()) {
                        waitDialogUpload.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (waitDialogUpload.isShowing()) {
                        waitDialogUpload.dismiss();
                    }
                    Toaster.show("图片上传失败");
                }
            }

            @Override
            public void failed(String... args) {
                if (waitDialogUpload.isShowing()) {
                    waitDialogUpload.dismiss();
                }
                Toaster.show("图片上传失败");
            }
        });
    }
}
