/*
 * Collects a service request from the user and posts it to the server. The applicant name and
 * phone are prefilled from shared preferences, and the service-type list is fetched when the
 * screen starts. Location and appointment time come back from child activities through request
 * codes 10009 and 10001, and up to three images come from the gallery or camera into imgPaths. On
 * submit, any held images pass through checkFileSize and then uploadFile; the upload's success
 * stores the returned file info in uploadImgBackBeans and then calls btnSubmit, which validates
 * the form and posts it. A separate button asks a queue endpoint for an attachment_id and opens a
 * web view with it.
 */
package com.quabedex.servicepage.baoxiu;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quabedex.common.activity.CallCenterWebView;
import com.quabedex.common.adapter.CommonUploadImgAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.UploadImgBackBean;
import com.quabedex.common.image.GlideEngine;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.ui.dialog.WaitDialog;
import com.quabedex.common.utils.FileSizeUtil;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.dialog.DateHMSActivity;
import com.quabedex.common.widget.dialog.MenuDialog;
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

public class FuwuCreateActivity extends AppActivity {
    /**
     * Prefilled in initView from the stored "nameCn" and "phone" values; btnSubmit trims both and
     * rejects either one when empty.
     */
    EditText et_shenqingren, et_shenqingren_phone;
    TextView tv_location;
    ShapeEditText set_description;
    TextView tv_numbers;
    RecyclerView recycler_image;
    ImageView img_add;
    CommonUploadImgAdapter commonUploadImgAdapter;
    /**
     * Holds the local paths of the picked images and is the same list the adapter receives through
     * setNewInstance, so changing it and then calling notifyDataSetChanged refreshes the strip.
     * The gallery's maxSelectNum and the add button's visibility keep it at three or fewer.
     */
    List<String> imgPaths = new ArrayList<>();//选择的图片
    AppCompatButton btn_submit;
    /**
     * Built once in initView; uploadFile shows it for the length of the upload, and both upload
     * callbacks dismiss it if it is still showing.
     */
    BaseDialog mWaitDialog;
    /**
     * Filled from the upload response in uploadFile; btnSubmit turns each entry into a
     * filename/url object under docInfoList, and when the list is empty the request carries no
     * docInfoList key at all.
     */
    List<UploadImgBackBean> uploadImgBackBeans = new ArrayList<>();//上传图片返回的数据
    /**
     * Read once in initView from the stored "Token" and sent as the access-token header by
     * btnSubmit; uploadFile reads the preference again on its own.
     */
    String token = "";
    TextView tv_huiyi_type;
    /**
     * Keeps only the service types whose datatype is "2". domainNames is filled in the same loop
     * and in the same order, so a menu position in domainNames is also the index of the matching
     * bean here.
     */
    List<DomainBean> domainBeans = new ArrayList<>();
    List<String> domainNames = new ArrayList<>();
    /**
     * The chosen service type's value as a string; btnSubmit refuses to submit while it is empty.
     * getDomains presets it to an entry whose description contains "其他".
     */
    String serviceType = "";
    TextView tv_yuyue_date;
    /**
     * Appointment time from DateHMSActivity with "T" replaced by a space; when it is null or
     * empty, the request omits serviceTime.
     */
    String serviceTime;
    /**
     * Shown only while the chosen service type's label contains "收费", and hidden for any other
     * choice.
     */
    ShapeLinearLayout sll_hint;
    CustomTextView ctv_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwu_create_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("服务申请");

        View rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(v -> {
            finish();
        });

        // Creates one wait dialog here, and every later upload reuses it.
        mWaitDialog = new WaitDialog.Builder(this)
                .setMessage("图片上传中...")
                .create();
        // The token is cached here and btnSubmit uses it later, so the header value is the one
        // stored when the screen opened.
        token = (String) SPUtils.get(getApplication(), "Token", "");
        et_shenqingren = findViewById(R.id.et_shenqingren);
        et_shenqingren.setText((String) SPUtils.get(this, "nameCn", ""));
        et_shenqingren_phone = findViewById(R.id.et_shenqingren_phone);
        et_shenqingren_phone.setText((String) SPUtils.get(this, "phone", ""));
        tv_location = findViewById(R.id.tv_location);
        set_description = findViewById(R.id.set_description);
        tv_numbers = findViewById(R.id.tv_numbers);
        recycler_image = findViewById(R.id.recycler_image);
        tv_huiyi_type = findViewById(R.id.tv_huiyi_type);
        tv_yuyue_date = findViewById(R.id.tv_yuyue_date);
        img_add = findViewById(R.id.img_add);
        sll_hint = findViewById(R.id.sll_hint);
        btn_submit = findViewById(R.id.btn_submit);
        ctv_search = findViewById(R.id.ctv_search);
        // Makes the search-style button visible and gives it the fixed text "xa_service"; its
        // click starts getCallCenterAttachmentId.
        ctv_search.setVisibility(View.VISIBLE);
        ctv_search.setText("xa_service");
        commonUploadImgAdapter = new CommonUploadImgAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_image.setLayoutManager(linearLayoutManager);
        recycler_image.setAdapter(commonUploadImgAdapter);
        // The adapter receives imgPaths itself rather than a copy, which is why the later edits
        // only need setNewInstance plus notifyDataSetChanged.
        commonUploadImgAdapter.setNewInstance(imgPaths);
        commonUploadImgAdapter.notifyDataSetChanged();
        commonUploadImgAdapter.setOnCustomClickClickListener(new CommonUploadImgAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int pos) {
                // pos is the tapped item's index in imgPaths. Once that path is removed, the add
                // button returns whenever fewer than three remain; for example, deleting one of
                // three images leaves two and shows img_add again.
                imgPaths.remove(pos);
                if (imgPaths.size() < 3) {
                    img_add.setVisibility(View.VISIBLE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        });
        img_add.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                showChooseDialog();
            }
        });
        btn_submit.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // When images are held, the submit goes through compression and upload first, and
                // btnSubmit runs only from the upload's success callback.
                if (imgPaths.size() > 0) {
                    checkFileSize(imgPaths);
                } else {
                    // Clears the file info from any earlier upload so that a submit without images
                    // sends no docInfoList.
                    uploadImgBackBeans = new ArrayList<>();
                    btnSubmit();
                }

            }
        });
        tv_location.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LocationActivity.class);
                // Request code 10009 is matched in onActivityResult, which reads the three
                // location extras from the result.
                startActivityForResult(intent, 10009);
            }
        });
        tv_huiyi_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu shows domainNames; because that list was filled in step with
                // domainBeans, the selected position indexes straight into domainBeans to get the
                // value.
                new MenuDialog.Builder(FuwuCreateActivity.this)
                        .setList(domainNames)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(com.quabedex.common.base.BaseDialog dialog, int position, String data) {
                                // Adding "" turns whatever getValue returns into the string form
                                // that btnSubmit sends.
                                serviceType = domainBeans.get(position).getValue() + "";
                                tv_huiyi_type.setText(data);
                                if (data.contains("收费"))
                                    sll_hint.setVisibility(View.VISIBLE);
                                else
                                    sll_hint.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancel(com.quabedex.common.base.BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });
        set_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the characters remaining out of 255; for example, 40 typed characters
                // display "215/255". The watcher only displays the count and does not itself limit
                // what can be typed.
                int max = 255;
                int len = editable.length();
                int result = max - len;
                tv_numbers.setText(result + "/" + max);
            }
        });
        tv_yuyue_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FuwuCreateActivity.this, DateHMSActivity.class);
                // The class name goes along as the "className" extra, and the result comes back
                // under request code 10001 with a "dateString" extra.
                intent.putExtra("className", FuwuCreateActivity.class.getName().toString());
                startActivityForResult(intent, 10001);
            }
        });
        ctv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallCenterAttachmentId();
            }
        });
    }
    /**
     * Reads phone, openId and username from preferences and posts them as a JSON visitor record.
     * When the response's "result" is true, it opens CallCenterWebView with the returned
     * attachment_id; when it is false, it shows a toast; and the failure callback does nothing.
     */
    private void getCallCenterAttachmentId(){
        String phone = (String) SPUtils.get(getContext(), "phone", "");
        String openId = (String) SPUtils.get(getContext(), "openId", "");
        String name = (String) SPUtils.get(getContext(), "username", "");

        RequestParams requestParams = new RequestParams("https://vc.service-host.example:11443/im/queues?service_id=mw_vc_webchat");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("visitor_id", openId);
            jsonObject.put("visitor_source", "");
            jsonObject.put("source", "26");
            jsonObject.put("visitor_name", name);
            jsonObject.put("service_id", "mw_vc_webchat");
            jsonObject.put("orgname", "示例组织");
            jsonObject.put("orgcode", "EXAMPLEORG");
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(jsonObject.toString());
        // Marks the body as JSON content so that the string set on the line above is sent as the
        // request body.
        requestParams.setAsJsonContent(true);
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    // getBoolean and getString throw JSONException when a key is missing, and the
                    // catch below only prints the stack trace, so the user sees nothing in that
                    // case.
                    if(jsonObject1.getBoolean("result")){
                        String attachment_id = jsonObject1.getString("attachment_id");
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CallCenterWebView.class);
                        intent.putExtra("attachment_id",attachment_id);
                        startActivity(intent);
                    }else{
                        Toaster.show("未获取到用户相关信息");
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
    @Override
    protected void initData() {
        // The only data loaded at startup is the service-type list; every other field is filled by
        // user actions.
        getDomains();
    }

    /**
     * Sends {"domainids":"SERVICETYPE"} as a JSON body through getWithBody, passing the name
     * "access-token" along. It expects body.code "200" and an array at body.data.servicetype,
     * which it filters into domainBeans and domainNames.
     */
    private void getDomains() {
        RequestParams bodyParams = new RequestParams("https://www.service-host.example/sfapi/wy/asset/api/cbp-api/sys-domains/items");
        JSONObject bodyOb = new JSONObject();
        try {
            bodyOb.put("domainids", "SERVICETYPE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bodyParams.setAsJsonContent(true);
        bodyParams.setBodyContent(bodyOb.toString());
        Xutils.getInstance().getWithBody(bodyParams, "access-token", getContext(),
                new Xutils.XCallBack() {
                    @Override
                    public void success(String result) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            JSONObject body = jsonObject.getJSONObject("body");
                            if (body.optString("code").equals("200")) {
                                JSONObject data = body.getJSONObject("data");
                                JSONArray servicetype = data.getJSONArray("servicetype");
                                // This local list shadows the field of the same name, which is why
                                // the lines below reach the field through FuwuCreateActivity.this.
                                List<DomainBean> domainBeans = GsonUtil.toBeanList(servicetype.toString(), new TypeToken<List<DomainBean>>() {
                                }.getType());
                                for (int i = 0; i < domainBeans.size(); i++) {
                                    // Only entries whose datatype equals "2" are kept for the
                                    // menu.
                                    if (domainBeans.get(i).getDatatype().equals("2")) {
                                        FuwuCreateActivity.this.domainBeans.add(domainBeans.get(i));
                                    }
                                }
                                if (FuwuCreateActivity.this.domainBeans != null) {
                                    for (int j = 0; j < FuwuCreateActivity.this.domainBeans.size(); j++) {
                                        domainNames.add(FuwuCreateActivity.this.domainBeans.get(j).getDescription());
                                        // Preselects an entry whose description contains "其他";
                                        // since the loop keeps going after a match, the last
                                        // matching entry is the one left selected.
                                        if (FuwuCreateActivity.this.domainBeans.get(j).getDescription().contains("其他")) {
                                            serviceType = FuwuCreateActivity.this.domainBeans.get(j).getValue() + "";
                                            tv_huiyi_type.setText(FuwuCreateActivity.this.domainBeans.get(j).getDescription());
                                        }
                                    }
                                }
                            } else {
                                // A non-"200" code shows the server's message field as a toast and
                                // leaves the menu lists untouched.
                                Toaster.show(body.optString("message"));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent means there is nothing to read, so every branch below can assume data is
        // non-null.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Gallery and camera both return with CHOOSE_REQUEST; REQUEST_CAMERA is handled the same
        // way. Paths are appended, and the add button hides once three are held.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    imgPaths.add(selectList.get(i).getRealPath());
                }
                if (imgPaths.size() < 3) {
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    imgPaths.add(selectList.get(i).getRealPath());
                }
                if (imgPaths.size() < 3) {
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 10009) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            locationAreaId = extras.getString("location_area_id");
            locationAreaName = extras.getString("location_area_name");
            locationAreaInfo = extras.getString("location_area_info");
            tv_location.setText(locationAreaName);
        } else if (requestCode == 10001) {
            // Every "T" in the returned string is replaced by a space for both the label and
            // serviceTime. An empty or missing value resets the label, restores the "请选择" hint and
            // clears serviceTime.
            String date = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(date)) {
                tv_yuyue_date.setText(date.replace("T"," "));
                serviceTime = date.replace("T", " ");
            } else {
                tv_yuyue_date.setText(date);
                tv_yuyue_date.setHint("请选择");
                serviceTime = "";
            }
        }
    }

    /**
     * Builds one multipart entry per image, each under the field name "files". Images over 200 KB
     * are compressed asynchronously to at most 1200 px and about 200 KB, while smaller ones are
     * added at once. The upload starts in whichever path brings the list's count up to the number
     * of images. For example, with images of 150, 500 and 80 KB, the two small ones are added
     * during the loop and the compression callback adds the third and calls uploadFile.
     */
    private void checkFileSize(List<String> imgPaths) {
        List<KeyValue> upLoadList = new ArrayList<>();
        for (int i = 0; i < imgPaths.size(); i++) {
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(imgPaths.get(i), FileSizeUtil.SIZETYPE_KB);
            if (fileOrFilesSize > 200) {//较大的文件先压缩再上传
                EasyImgCompress.withSinglePic(this, imgPaths.get(i))
                        .maxPx(1200)            // 像素尺寸压缩
                        .maxSize(200)            // 文件大小压缩
                        .enableLog(true)            // 查看压缩日志
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onStart() {
                                Log.e("EasyImgCompress", "onStart");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Entries are added as their work finishes, so compressed images
                                // can land in the list after smaller images that came later in
                                // imgPaths.
                                KeyValue keyValue = new KeyValue("files", file);
                                upLoadList.add(keyValue);
                                if (upLoadList.size() == imgPaths.size()) {//判断上传的图片数量是否和选择的图片数量一致
                                    uploadFile(upLoadList);
                                    Log.e("uploadFilebig-----", upLoadList.toString());
                                }
                            }

                            @Override
                            public void onError(String error) {
                                // A failed compression adds nothing to the list, so the count
                                // never reaches imgPaths.size() and no upload starts for that
                                // submit; the user only sees the toast.
                                Logs.e("EasyImgCompress", "onError error = " + error);
                                Toaster.show("图片压缩失败");
                            }
                        })
                        .start();
            } else {
                File file = new File(imgPaths.get(i));
                KeyValue keyValue = new KeyValue("files", file);
                upLoadList.add(keyValue);
                if (upLoadList.size() == imgPaths.size()) {//判断上传的图片数量是否和选择的图片数量一致
                    uploadFile(upLoadList);
                    Log.e("uploadFilesmall-----", upLoadList.toString());
                }
            }
        }
    }

    /**
     * Shows the wait dialog, wraps the entries in a UTF-8 multipart body, and reads the
     * access-token header from preferences. On a status of 200, it parses the returned data into
     * uploadImgBackBeans and continues to btnSubmit.
     */
    private void uploadFile(List<KeyValue> fileList) {
        mWaitDialog.show();
        RequestParams yanshou = new RequestParams("https://www.service-host.example/sfapi/ps/api/obs/uploadMany/bsbx");
        yanshou.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        MultipartBody multipartBody = new MultipartBody(fileList, "UTF-8");
        yanshou.setRequestBody(multipartBody);
        Xutils.getInstance().upLoadFile(yanshou, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    // The dialog is dismissed before the response is parsed, so it closes even
                    // when parsing throws.
                    if (mWaitDialog.isShowing()) {
                        mWaitDialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when "status" is absent, and that falls into the failure
                    // toast.
                    Integer status = jsonObject.optInt("status");
                    if (status == 200) {
                        JSONArray data = jsonObject.optJSONArray("data");
                        // If "data" is absent, optJSONArray returns null and the toString call
                        // throws; the broad catch below swallows that exception, so btnSubmit is
                        // never reached.
                        uploadImgBackBeans = GsonUtil.toBeanList(data.toString(), new TypeToken<List<UploadImgBackBean>>() {
                        }.getType());
                        btnSubmit();
                    } else {
                        Toaster.show("图片上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                if (mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
                Toaster.show("图片上传失败");
            }
        });

    }

    /**
     * Checks the inputs in this order: service type, applicant name, phone present, phone format,
     * description. The first failure shows a toast and returns before any request is built. It
     * then posts {"cbp":{...}} plus an optional docInfoList, finishing the activity when the
     * response code is "200".
     */
    private void btnSubmit() {
        if (TextUtils.isEmpty(serviceType)) {
            Toaster.show("请选择服务类型");
            return;
        }
        String name = et_shenqingren.getText().toString().trim();
        String phone = et_shenqingren_phone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toaster.show("请输入申请人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Toaster.show("请输入联系电话");
            return;
        }
        // Format checking is left to StringUtils.isMobile, which runs only after the empty check
        // has passed.
        if (!StringUtils.isMobile(phone)) {
            Toaster.show("请输入正确的手机号");
            return;
        }
        String desc = set_description.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            Toaster.show("请输入详细描述");
            return;
        }
        RequestParams requestParams = new RequestParams("https://www.service-host.example/sfapi/wy/asset/api/cbp-api/new/incident");
        requestParams.addHeader("access-token", token);
        JSONObject ob = new JSONObject();
        JSONObject obBody = new JSONObject();
        try {
            ob.put("serviceType", serviceType);
            // The stored username fills both loginOperator and createdBy.
            ob.put("loginOperator", (String) SPUtils.get(getApplication(), "username", ""));
            ob.put("createdBy", (String) SPUtils.get(getApplication(), "username", ""));
            ob.put("cusUserName", name);
            ob.put("linkmanPhone", phone);
            // The three location fields are sent together, and only when an id came back from
            // LocationActivity.
            if (!TextUtils.isEmpty(locationAreaId)) {
                ob.put("locationAreaId", locationAreaId);
                ob.put("locationAreaName", locationAreaName);
                ob.put("locationAreaInfo", locationAreaInfo);
            }
            if(!TextUtils.isEmpty(serviceTime)){
                ob.put("serviceTime",serviceTime);
            }
            // Every request from this screen sends dkfwReportType as the fixed string "2".
            ob.put("dkfwReportType", "2");
            ob.put("description", desc);
            obBody.put("cbp", ob);
            if (uploadImgBackBeans.size() > 0) {
                JSONArray customerImages = new JSONArray();
                for (int i = 0; i < uploadImgBackBeans.size(); i++) {
                    JSONObject customerImagesBack = new JSONObject();
                    customerImagesBack.put("filename", uploadImgBackBeans.get(i).getFilename());
                    customerImagesBack.put("url", uploadImgBackBeans.get(i).getUrl());
                    customerImages.put(customerImagesBack);
                }
                obBody.put("docInfoList", customerImages);
            }
            requestParams.setBodyContent(obBody.toString());
            requestParams.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(result);
                    // This endpoint reports success in a top-level "code" string, while the upload
                    // uses an integer "status"; a mismatch shows the server's "msg" instead.
                    if (jsonObject1.optString("code").equals("200")) {
                        // finish() is called before the toast, so the confirmation appears as the
                        // screen closes.
                        finish();
                        Toaster.show("创建完成");
                    } else {
                        Toaster.show(jsonObject1.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                Toaster.show("提交失败，请稍后重试");
            }
        });
    }

    /**
     * Offers two sources: index 0 opens the gallery after the storage permission is granted, and
     * index 1 goes to openCameraForPicture after the camera permission is granted. Both return
     * their images to onActivityResult.
     */
    private void showChooseDialog() {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("选择图片(需要您的本地文件或相机权限)");
        String[] items = {"从相册选择", "拍照"};
        // 图片来源选项列表
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    XXPermissions.with(FuwuCreateActivity.this)
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        // The gallery limit is three minus the images already
                                        // held; for example, with one image held, up to two more
                                        // can be picked, and at least one must be picked.
                                        PictureSelector.create(FuwuCreateActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .maxSelectNum(3 - imgPaths.size())
                                                .minSelectNum(1)
                                                .isCamera(false)
                                                .imageSpanCount(4)
                                                .selectionMode(PictureConfig.MULTIPLE)
                                                .forResult(PictureConfig.CHOOSE_REQUEST);
                                        Logs.e("获取读取存储权限成功");
                                    } else {
                                        // The partial-grant case, where not every requested
                                        // permission was granted, shows this toast and opens
                                        // nothing.
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A permanent denial sends the user to the app's permission
                                    // settings page, because the system will no longer show the
                                    // request dialog.
                                    if (never) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(FuwuCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取权限失败");
                                    }
                                }
                            });
                } else {
                    XXPermissions.with(FuwuCreateActivity.this)
                            .permission(Manifest.permission.CAMERA)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        // Reached only after the camera permission was granted, so
                                        // openCameraForPicture normally takes its first branch.
                                        openCameraForPicture();
                                        Logs.e("获取相机权限成功");
                                    } else {
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(FuwuCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取相机权限失败");
                                    }
                                }
                            });
                }
            }
        });
        listDialog.show();
    }

    /**
     * Opens the camera when the permission is already held and otherwise requests it first. Both
     * paths return the photo under PictureConfig.CHOOSE_REQUEST, so it is handled by the first
     * branch in onActivityResult.
     */
    private void openCameraForPicture() {
        if (XXPermissions.isGranted(this, Permission.CAMERA)) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // Same camera launch as above, repeated here inside the callback
                                // once the permission has been granted.
                                PictureSelector.create(FuwuCreateActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                Logs.e("获取相机权限成功");
                            } else {
                                Toaster.show("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // As in the dialog, a permanent denial opens the settings page, while
                            // an ordinary denial only shows a toast.
                            if (never) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(FuwuCreateActivity.this, permissions);
                            } else {
                                Toaster.show("获取相机权限失败");
                            }
                        }
                    });
        }
    }

    // 选择的位置数据
    String locationAreaId;
    /**
     * Set together from the 10009 result; btnSubmit includes all three only when locationAreaId is
     * non-empty, and they stay null until a location is picked.
     */
    String locationAreaName;
    String locationAreaInfo;
}
