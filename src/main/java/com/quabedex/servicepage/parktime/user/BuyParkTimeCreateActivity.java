/*
 * Collects an applicant name, phone, merchant name, a purchase duration in hours and up to three
 * images, then posts them as JSON to request parking time. When an existing application arrives in
 * the intent, the request is an edit that also carries its id. The fields times,
 * imageUploadBeanList and uploadImgBackPaths hold state shared between listeners: the stepper
 * buttons and the text watcher keep times in step with the count field, the picker and the adapter
 * edit the image list, and submission reads all of them. On submit, validation runs first. With no
 * images, saveData posts directly; otherwise doUploadOtherFiles keeps URLs that are already
 * remote, uploads local files in one multipart request, appends the returned URLs and only then
 * calls saveData.
 */
package com.quabedex.servicepage.parktime.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.ImageUploadAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ImageUploadBean;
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
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.parktime.BuyParkTimeApplyBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

// 申请停车时长
public class BuyParkTimeCreateActivity extends AppActivity {
    /**
     * Input views; et_count holds the duration text from which times is parsed by the steppers,
     * the text watcher and the prefill.
     */
    EditText et_apply_name, et_apply_phone, et_business_name, et_count;
    CustomTextView ctv_sub, ctv_add;
    ShapeLinearLayout sll_call_user;
    AppCompatButton btn_sure;
    /**
     * Application passed in under the "javaBean" extra; when non-null it prefills the form and its
     * images, and saveData adds its id to the request body.
     */
    BuyParkTimeApplyBean javaBean;
    /* 图片上传 */
    Integer maxSelect = 3;
    ImageView img_add;
    RecyclerView invitation_create_recyclerview;
    ImageUploadAdapter imageUploadAdapter;
    /**
     * Images shown by the adapter, mixing local file paths and remote URLs; the add button is
     * hidden once it holds three, which caps the list.
     */
    List<ImageUploadBean> imageUploadBeanList = new ArrayList<>();
    /**
     * Remote URLs that saveData joins into the "file" field; both submit paths clear it first, so
     * entries prefilled in initView are always rebuilt from the current images before sending.
     */
    List<String> uploadImgBackPaths = new ArrayList<>();
    /**
     * Shown around the multipart upload only when set; every use checks it for null first.
     */
    WaitDialog waitDialogUpload;
    /**
     * Duration in hours; the default of 500 equals the lowest value the submit check accepts.
     */
    BigDecimal times = new BigDecimal("500");
    /**
     * Copied from the inputs on submit and read later by saveData, which may run only after the
     * asynchronous image upload returns.
     */
    String applicant = "", phone = "", name = "";
    /**
     * Set before the request is built so a second submit while one is in flight returns early; it
     * is cleared in the failed callback and on any reply other than 200, and a 200 reply finishes
     * the activity.
     */
    boolean hasPush = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_park_time_create_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("购买停车时长");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        // Null when the extra is absent, which selects the create path instead of the edit path.
        javaBean = (BuyParkTimeApplyBean) getIntent().getSerializableExtra("javaBean");
        et_apply_name = findViewById(R.id.et_apply_name);
        et_apply_phone = findViewById(R.id.et_apply_phone);
        et_business_name = findViewById(R.id.et_business_name);
        ctv_sub = findViewById(R.id.ctv_sub);
        et_count = findViewById(R.id.et_count);
        ctv_add = findViewById(R.id.ctv_add);
        sll_call_user = findViewById(R.id.sll_call_user);
        img_add = findViewById(R.id.img_add);
        invitation_create_recyclerview = findViewById(R.id.recyclerView_other);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        invitation_create_recyclerview.setLayoutManager(linearLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this);
        invitation_create_recyclerview.setAdapter(imageUploadAdapter);
        if (javaBean != null) {
            et_apply_name.setText(javaBean.getApplicant());
            et_apply_phone.setText(javaBean.getPhone());
            et_business_name.setText(javaBean.getName());
            et_count.setText(javaBean.getBuyTime() + "");
            // times is set directly as well as the field, so it matches the prefilled value
            // whether or not the text watcher is attached yet.
            times = new BigDecimal(javaBean.getBuyTime() + "");
            String files = javaBean.getFile();
            if (!TextUtils.isEmpty(files)) {
                // The stored value is the same comma-joined format saveData sends, so "a,b" yields
                // two image items, each seeded into both lists.
                String[] split = files.split(",");
                for (int i = 0; i < split.length; i++) {
                    uploadImgBackPaths.add(split[i]);
                    imageUploadBeanList.add(new ImageUploadBean(split[i], 0, false));
                }
                if (imageUploadBeanList.size() == 3) {
                    img_add.setVisibility(View.GONE);
                } else {
                    img_add.setVisibility(View.VISIBLE);
                }
                imageUploadAdapter.setNewInstance(imageUploadBeanList);
                imageUploadAdapter.notifyDataSetChanged();
            }
        }
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("提交");
    }

    @Override
    protected void initData() {
        setListener();
    }

    // 检查电话权限
    private void checkPermission(String userPhone) {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userPhone));
                            startActivity(intent);
                        } else {
                            Toaster.show("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            Toaster.show("您已关闭拨打电话权限，请打开权限");
                        }
                    }
                });
    }

    private void setListener() {
        sll_call_user.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                checkPermission("13000000000");
            }
        });
        ctv_add.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Reads the field rather than times so typed text is honoured; empty counts as
                // zero. The limit is checked before adding, so 50000 becomes 50100 while 50100 is
                // refused.
                String count = et_count.getText().toString();
                times = TextUtils.isEmpty(count) ? BigDecimal.ZERO : new BigDecimal(count);
                if (times.compareTo(new BigDecimal("50000")) > 0) {
                    Toaster.show("购买时长不能大于50000小时");
                    return;
                }
                times = times.add(new BigDecimal("100"));
                et_count.setText(times.toString());
            }
        });
        ctv_sub.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // The check runs before subtracting, so 600 becomes 500 while 500 itself is
                // refused.
                String count = et_count.getText().toString();
                times = TextUtils.isEmpty(count) ? BigDecimal.ZERO : new BigDecimal(count);
                if (times.compareTo(new BigDecimal("500")) <= 0) {
                    Toaster.show("购买时长不能小于500小时");
                    return;
                }
                times = times.subtract(new BigDecimal("100"));
                et_count.setText(times.toString());
            }
        });
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps times in step with typing; an empty field becomes zero, which the submit
                // check then rejects as below 500.
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    times = BigDecimal.ZERO;
                } else {
                    times = new BigDecimal(str);
                }
            }
        });
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击+就弹出选择框，判断是从相册还是拍照
                showChooseDialog();
            }
        });
        imageUploadAdapter.setOnItemCustomClickListener(new ImageUploadAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(ImageUploadBean itemBean) {
                // Removes the tapped item by equality, then shows the add button again once fewer
                // than three images remain.
                imageUploadBeanList.remove(itemBean);
                Integer imageSize = imageUploadBeanList.size();
                if (imageSize < 3) {
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                imageUploadAdapter.setNewInstance(imageUploadBeanList);
                imageUploadAdapter.notifyDataSetChanged();
            }
        });
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Fields are checked in order and each failure shows a toast and returns before
                // any network request is made.
                applicant = et_apply_name.getText().toString().trim();
                if (TextUtils.isEmpty(applicant)) {
                    Toaster.show("请输入申请人");
                    return;
                }
                phone = et_apply_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toaster.show("请输入联系电话");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                name = et_business_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toaster.show("请输入商户名");
                    return;
                }
                // Exactly 500 passes here, although the minus button refuses to step down from
                // 500.
                if (times.compareTo(new BigDecimal("500")) < 0) {
                    Toaster.show("购买时长不能小于500小时");
                    return;
                }
                // With no images the remote list is cleared, so saveData omits the "file" key
                // entirely; removing every prefilled image therefore sends no files.
                if (imageUploadBeanList == null || imageUploadBeanList.size() <= 0) {
                    uploadImgBackPaths.clear();
                    saveData();
                } else {
                    Logs.e("Activity", "需要执行上传文件功能");
                    uploadOtherFileImage();
                }
            }
        });
    }

    private void saveData() {
        // 如果已经申请提交了，就不再申请
        if (hasPush) return;
        hasPush = true;
        // 需要携带token
        RequestParams requestParams = new RequestParams("https://www.parking-api.example/sfapi/tcc/lease/parking/tccBuyTime");
        // Token read from shared preferences, defaulting to an empty string when none is stored.
        requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applicant", applicant);
            jsonObject.put("phone", phone);
            jsonObject.put("name", name);
            // The BigDecimal is a Number, so it is written as a JSON number rather than a quoted
            // string.
            jsonObject.put("buyTime", times);
            if (uploadImgBackPaths != null && uploadImgBackPaths.size() > 0) {
                // Joins in list order, e.g. ["u1","u2"] becomes "u1,u2", the format initView
                // splits when editing.
                jsonObject.put("file", uploadImgBackPaths.stream().collect(Collectors.joining(",")));
            }
            // 修改已有申请时携带申请编号
            if (javaBean != null) {
                jsonObject.put("id", javaBean.getId());
            }
        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with whatever fields were put
            // before it.
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // 请求返回数据
                try {
                    JSONObject data = new JSONObject(result);
                    // optString turns a numeric status into its text, so both 200 and "200" match
                    // the checks below.
                    String status = data.optString("status");
                    if (status.equals("200")) {
                        Toaster.show("申请成功");
                        finish();
                    } else if (status.equals("401")) {
                        // 如果是401就跳转登录页，业务逻辑不进行后续操作
                        hasPush = false;
                        // The request URI is passed to the login jump; hasPush is reset first so
                        // the user can submit again afterwards.
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    } else {
                        hasPush = false;
                        String message = data.optString("message");
                        Toaster.show(message);
                    }

                } catch (JSONException e) {
                    // An unparsable reply re-enables submission without showing any message.
                    hasPush = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... params) {
                hasPush = false;
            }
        });
    }

    private void showChooseDialog() {
        // 选择图片来源，再申请相应的权限
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        builder.setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the album entry and asks for storage read access; the other entry
                // asks for the camera. Both open the same selector once permission is granted.
                if (which == 0) {
                    XXPermissions.with(BuyParkTimeCreateActivity.this)
                            // 申请单个权限
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        //用户已经同意授权
                                        openImageSelect();
                                    } else {
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(BuyParkTimeCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取权限失败");
                                    }
                                }
                            });
                } else {
                    XXPermissions.with(BuyParkTimeCreateActivity.this)
                            // 申请单个权限
                            .permission(Manifest.permission.CAMERA)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        //用户已经同意授权
                                        openImageSelect();
                                    } else {
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(BuyParkTimeCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取相机权限失败");
                                    }
                                }
                            });
                }
            }
        });
        builder.show();
    }

    private void openImageSelect() {
        // Does nothing when three images are already chosen, so the picker is never opened with a
        // limit of zero.
        Integer imageSize = imageUploadBeanList.size();
        if (imageSize < 3) {
            maxSelect = 3 - imageUploadBeanList.size();
            ImageSelectActivity.start(BuyParkTimeCreateActivity.this, maxSelect, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    // Selected paths are appended as local items; doUploadOtherFiles later treats
                    // them as files to upload because they do not contain "https".
                    for (int i = 0; i < data.size(); i++) {
                        Logs.e("图片地址：", data.get(i).toString());
                        imageUploadBeanList.add(new ImageUploadBean(data.get(i).toString(), 0, false));
                    }
                    // Hides the add button only at exactly three; the picker limit from maxSelect
                    // keeps the count from going higher.
                    if (imageUploadBeanList.size() == 3) {
                        img_add.setVisibility(View.GONE);
                    } else {
                        img_add.setVisibility(View.VISIBLE);
                    }
                    imageUploadAdapter.setNewInstance(imageUploadBeanList);
                    imageUploadAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void uploadOtherFileImage() {
        // Clearing first makes each submit rebuild the URL list from the current images, so a
        // retry after a failed upload does not send duplicates.
        uploadImgBackPaths.clear();
        if (imageUploadBeanList != null && imageUploadBeanList.size() > 0) {
            Logs.e("Activity", "需要执行上传文件功能");
            doUploadOtherFiles(imageUploadBeanList);
        }
    }

    private void doUploadOtherFiles(List<ImageUploadBean> imageUploadBeanList) {
        List<KeyValue> list = new ArrayList<>();
        for (int i = 0; i < imageUploadBeanList.size(); i++) {
            // Local paths become "files" parts of one multipart request, while URLs containing
            // "https" are kept as they are. Kept URLs are added before uploaded ones, so [local,
            // remote] ends up as "remote,uploaded".
            String imgUrl = imageUploadBeanList.get(i).getImgUrl();
            // 已上传过的网络图片直接使用，本地图片需要上传
            if (imgUrl.contains("https")) {
                uploadImgBackPaths.add(imgUrl);
            } else {
                File file = new File(imgUrl);
                KeyValue keyValue = new KeyValue("files", file);
                list.add(keyValue);
            }
        }
        // When every image is already remote, no upload is made and the application is posted
        // straight away.
        if (list.size() == 0) {
            saveData();
            return;
        }
        RequestParams params = new RequestParams("https://www.parking-api.example/sfapi/ps/api/obs/uploadMany/tcsc");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        // All local files go in a single multipart body, each part named "files", with UTF-8 as
        // the charset.
        MultipartBody body = new MultipartBody(list, "UTF-8");
        params.setRequestBody(body);
        if (waitDialogUpload != null) {
            waitDialogUpload.show();
        }
        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when the status is missing or not numeric, which falls
                    // through to the failure toast.
                    Integer code = Integer.valueOf(jsonObject.optInt("status"));
                    if (code == 200) {
                        // Each returned item's url is appended to the URLs kept from the loop
                        // above; an empty or null result list still goes on to saveData.
                        List<UploadImgBackBean> uploadImgBackBeanList = GsonUtil.toBeanList(jsonObject.optJSONArray("data").toString(), new TypeToken<List<UploadImgBackBean>>() {
                        }.getType());
                        if (uploadImgBackBeanList != null && uploadImgBackBeanList.size() > 0) {
                            for (int i = 0; i < uploadImgBackBeanList.size(); i++) {
                                UploadImgBackBean uploadImgBackBean = uploadImgBackBeanList.get(i);
                                String impgPath = uploadImgBackBean.getUrl();
                                uploadImgBackPaths.add(impgPath);
                            }
                        }
                        // saveData runs only after a 200 upload reply, so the application is never
                        // posted with images that failed to upload.
                        saveData();
                    } else {
                        Toaster.show("图片上传失败");
                    }
                    if (waitDialogUpload != null && waitDialogUpload.isShowing()) {
                        waitDialogUpload.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... params) {
                // A failed upload only dismisses the dialog; no toast is shown, and the user can
                // press submit again.
                if (waitDialogUpload != null && waitDialogUpload.isShowing()) {
                    waitDialogUpload.dismiss();
                }
            }
        });
    }
}
