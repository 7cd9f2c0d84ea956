/*
 * Builds a form screen for filing a service request and sends it to a remote API. The applicant
 * name and phone are prefilled from stored preferences. The service type comes from a list fetched
 * in initData, and location and preferred time come back from other activities through
 * onActivityResult. Up to three images are picked through the gallery or camera and compressed;
 * the upload starts once every path has compressed. A successful upload, or having no images at
 * all, leads to btnSubmit, which validates the form and posts it as JSON. A separate header button
 * asks a chat queue endpoint for an attachment id and opens CallCenterWebView with it.
 */
package com.quabedex.servicepage.baoxiu;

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

/**
 * Form state lives in fields that the pick-result handlers fill in and that btnSubmit reads when
 * it builds the request body.
 */
public class BaoxiuCreateActivity extends AppActivity {


    CommonUploadImgAdapter commonUploadImgAdapter;
    /**
     * Local file paths of the chosen images. The adapter is handed this same list, so it must be
     * refreshed after every change. The count is held to three by hiding img_add and by limiting
     * the gallery to 3 minus the current size.
     */
    List<String> imgPaths = new ArrayList<>();
    ImageView img_add;
    ShapeLinearLayout sll_hint;
    RecyclerView recycler_image;
    AppCompatButton btn_submit;
    EditText et_shenqingren,et_shenqingren_phone;
    TextView tv_location,tv_huiyi_type,tv_numbers,tv_yuyue_date;
    ShapeEditText set_description;
    /**
     * Set only from the LocationActivity result (request 10009). btnSubmit sends all three only
     * when the id is non-empty.
     */
    String locationAreaId,locationAreaName,locationAreaInfo;
    BaseDialog mWaitDialog;
    CustomTextView ctv_search;
    /**
     * Server records returned by the image upload. btnSubmit turns each one into a filename/url
     * entry of docInfoList.
     */
    List<UploadImgBackBean> uploadImgBackBeans = new ArrayList<>();
    /**
     * Read once in initView and sent as the access-token header of the final submit.
     */
    String token="";
    /**
     * domainBeans and domainNames are parallel lists. Menu position i in domainNames maps to
     * domainBeans entry i, because getDomains appends to both in the same order.
     */
    List<DomainBean> domainBeans = new ArrayList<>();
    List<String> domainNames = new ArrayList<>();
    /**
     * An empty value means no type is chosen, and btnSubmit then refuses to send.
     */
    String serviceType ="";
    /**
     * Stays null until the date picker returns. It becomes empty when the picker returns an empty
     * string, and in either case it is left out of the request.
     */
    String serviceTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxiu_create_layout;
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title_left_name)).setText("报事报修");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {finish();});
        mWaitDialog = new WaitDialog.Builder(this)
                .setMessage("图片上传中...")
                .create();
        // The token is cached here rather than read at submit time. uploadFile, by contrast, reads
        // it again from SPUtils.
        token = (String) SPUtils.get(getApplication(), "Token", "");

        et_shenqingren =  findViewById(R.id.et_shenqingren);
        et_shenqingren_phone = findViewById(R.id.et_shenqingren_phone);
        // Prefills the applicant fields from stored login data. The user can still edit them
        // before btnSubmit reads and validates them.
        et_shenqingren.setText((String) SPUtils.get(this, "nameCn", ""));
        et_shenqingren_phone.setText((String) SPUtils.get(this, "phone", ""));
        tv_location = findViewById(R.id.tv_location);
        set_description = findViewById(R.id.set_description);
        tv_numbers = findViewById(R.id.tv_numbers);
        recycler_image = findViewById(R.id.recycler_image);
        tv_huiyi_type = findViewById(R.id.tv_huiyi_type);
        sll_hint = findViewById(R.id.sll_hint);
        img_add = findViewById(R.id.img_add);
        tv_yuyue_date = findViewById(R.id.tv_yuyue_date);
        btn_submit = findViewById(R.id.btn_submit);
        ctv_search = findViewById(R.id.ctv_search);
        ctv_search.setVisibility(View.VISIBLE);
        ctv_search.setText("xa_service");

        commonUploadImgAdapter = new CommonUploadImgAdapter(BaoxiuCreateActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaoxiuCreateActivity.this, LinearLayoutManager.HORIZONTAL,false);
        recycler_image.setLayoutManager(linearLayoutManager);
        recycler_image.setAdapter(commonUploadImgAdapter);
        // The adapter receives the same list object as imgPaths, so later add and remove calls on
        // imgPaths show up after notifyDataSetChanged.
        commonUploadImgAdapter.setNewInstance(imgPaths);
        commonUploadImgAdapter.notifyDataSetChanged();
        commonUploadImgAdapter.setOnCustomClickClickListener(new CommonUploadImgAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                // Removes by adapter position, which matches the imgPaths index because the
                // adapter holds that list. Dropping below three images makes the add button
                // visible again.
                imgPaths.remove(position);
                if (imgPaths.size() < 3){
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
                // With images, submission is deferred until compression and upload finish, and
                // uploadFile then calls btnSubmit. Without images, old upload results are cleared
                // first so that no stale docInfoList is sent.
                if (imgPaths.size() > 0){
                    //压缩上传图片
                    checkFileSize(imgPaths);
                }else {
                    uploadImgBackBeans.clear();
                    btnSubmit();
                }
            }
        });

        tv_location.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity( ), LocationActivity.class);
                // Request code 10009 is matched in onActivityResult to read the location extras.
                startActivityForResult(intent, 10009);
            }
        });

        tv_huiyi_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择列表
                new MenuDialog.Builder(BaoxiuCreateActivity.this)
                        .setList(domainNames)
                        .setListener(new MenuDialog.OnListener<String>() {                @Override
                            public void onSelected(com.quabedex.common.base.BaseDialog dialog, int position, String bean) {
                                // The position indexes domainBeans directly, which relies on
                                // domainNames having been built in the same order. The value is
                                // turned into a string so btnSubmit can test it with
                                // TextUtils.isEmpty.
                                serviceType = domainBeans.get(position).getValue()+"";
                                tv_huiyi_type.setText(bean);
                                // The hint banner appears only when the chosen description
                                // contains 收费, and it hides again when the user picks another
                                // type.
                                if (bean.contains("收费")){
                                    sll_hint.setVisibility(View.VISIBLE);
                                }else {
                                    sll_hint.setVisibility(View.GONE);
                                }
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters remaining out of 255. For example, 10 typed characters
                // display "245/255". This only displays the count and does not cut the text.
                tv_numbers.setText((255 - s.length())+"/255");
            }
        });
        tv_yuyue_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.setClass(BaoxiuCreateActivity.this, DateHMSActivity.class);
                // Passes this activity's class name to DateHMSActivity. The picked value comes
                // back under request code 10001 as the dateString extra.
                in.putExtra("className",BaoxiuCreateActivity.class.getName().toString());
                startActivityForResult(in, 10001);
            }
        });

        ctv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallCenterAttachmentId();
            }
        });

    }

    @Override
    protected void initData() {
        // The service types load once when the screen starts. Until the response arrives,
        // domainNames is empty and the type menu has nothing to show.
        getDomains();
    }

    //获取访客唯一ID
    private void getCallCenterAttachmentId() {
        // Visitor details come from stored preferences and are sent empty if they were never
        // saved.
        String phone = (String) SPUtils.get(getContext(), "phone", "");
        String openId = (String) SPUtils.get(getContext(), "openId", "");//返回上来的openid
        String username = (String) SPUtils.get(getContext(), "username", "");
        String url = "https://vc.service.example:11443/im/queues?service_id=mw_vc_webchat";
        RequestParams params = new RequestParams(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("visitor_id", openId);
            jsonObject.put("visitor_source", "");
            jsonObject.put("source", "26");
            jsonObject.put("visitor_name", username);
            jsonObject.put("service_id", "mw_vc_webchat");
            jsonObject.put("orgname", "示例机构");
            jsonObject.put("orgcode", "ORG_CODE");
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as JSON. A JSONException while building it is only printed, and the
        // request goes out with whatever was put so far.
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject resultObject = new JSONObject(result);
                    // getBoolean throws when "result" is missing or not boolean. The catch below
                    // then swallows it, so the user sees nothing.
                    boolean jsonRes = resultObject.getBoolean("result");
                    if (jsonRes) {
                        //请求成功
                        String attachment_id = resultObject.getString("attachment_id");
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CallCenterWebView.class);
                        intent.putExtra("attachment_id", attachment_id);
                        startActivity(intent);
                    } else {
                        Toaster.show("未获取到用户相关信息");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
            }
        });
    }

    private void getDomains() {
        String url = "https://www.service.example/sfapi/wy/asset/api/cbp-api/sys-domains/items";
        RequestParams params = new RequestParams(url);
        JSONObject objpao = new JSONObject();
        try {
            // Asks only for the SERVICETYPE domain, whose items are read from data.servicetype in
            // the reply.
            objpao.put("domainids", "SERVICETYPE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(objpao.toString());
        // The filter is sent as a JSON body on a getWithBody request, with the "access-token" key
        // and the context passed to the Xutils helper.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // The status sits inside a nested body object and is compared as the string
                    // "200". The upload reply instead uses a numeric status field.
                    JSONObject body = object.getJSONObject("body");
                    String code = body.optString("code");
                    if (code.equals("200")) {
                        JSONObject data = body.getJSONObject("data");
                        JSONArray servicetype = data.getJSONArray("servicetype");
                        List<DomainBean> tempList = GsonUtil.toBeanList(servicetype.toString(),
                                new TypeToken<List<DomainBean>>() {
                                }.getType());
                        // Keeps only items whose datatype is "1"; everything else is dropped
                        // before the menu is built.
                        for (int i=0;i<tempList.size();i++){//手动筛选用户选择端的数据
                            if (tempList.get(i).getDatatype().equals("1")){
                                domainBeans.add(tempList.get(i));
                            }
                        }
                        // After the filter, every kept entry has datatype "1", so each pass
                        // overwrites serviceType and the label. The last entry therefore ends up
                        // preselected: with three entries, the third shows on screen. Names are
                        // appended in domainBeans order, so menu positions line up with it.
                        if (domainBeans != null) {
                            for (int i = 0; i < domainBeans.size(); i++) {
                                domainNames.add(domainBeans.get(i).getDescription());
                                if (domainBeans.get(i).getDatatype().equals("1")) {
                                    //用户选择端
                                    serviceType = domainBeans.get(i).getValue()+"";
                                    tv_huiyi_type.setText(domainBeans.get(i).getDescription());
                                }
                            }
                        }
                    } else {
                        // A non-200 code shows the server's message. Neither list is filled then,
                        // so the type menu stays empty.
                        Toaster.show(body.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early for results without an intent, so a picker closed without sending data
        // leaves the form unchanged.
        if (data == null) {
            return;
        }
        // Gallery results append the real path of each selected file to imgPaths.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    imgPaths.add(selectList.get(i).getRealPath());
                }
                // The add button hides once three images are held. For example, two existing
                // images plus one new pick make three, and img_add goes GONE.
                if (imgPaths.size() < 3) {
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && requestCode ==PictureConfig.REQUEST_CAMERA) {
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
            //地址选择返回
            if (data == null) {
                return;
            }
            // Reads the three location extras by key and shows only the name. The id and info are
            // kept for btnSubmit.
            Bundle extras = data.getExtras();
            locationAreaId = extras.getString("location_area_id");
            locationAreaName = extras.getString("location_area_name");
            locationAreaInfo = extras.getString("location_area_info");
            tv_location.setText(locationAreaName);
        } else if (requestCode == 10001) {
            //日期选择返回
            String dateString = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(dateString)) {
                // The picker's "T" separator is replaced with a space, both for display and for
                // the value sent. For example, "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd
                // HH:mm:ss".
                tv_yuyue_date.setText(dateString.replace("T", " "));
                serviceTime = dateString.replace("T", " ");
            } else {
                // An empty result clears the field, restores the hint and resets serviceTime so
                // that no time is sent.
                tv_yuyue_date.setText(dateString);
                tv_yuyue_date.setHint("请选择");
                serviceTime ="";
            }
        }

    }






    /**
     * Compresses each image separately, to at most 1200 px on the longest side and 200 KB.
     * Callbacks add results to one shared list, and the upload starts only when that list holds
     * one file per path: three paths need three successful callbacks. A path that fails
     * compression is logged and reported to the user; the count is not reached and no upload starts.
     */
    private void checkFileSize(List<String> paths) {
        //存放上传文件集合
        List<KeyValue> ufiles = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // Each path starts its own compression. Results can arrive in any order, so ufiles may
            // not follow imgPaths order.
            EasyImgCompress.withSinglePic(this, paths.get(i))
                    // 图片最长边像素上限
                    .maxPx(1200)
                    // 最终图片大小上限，单位为KB
                    .maxSize(200)
                    // 是否开启日志，用于调试
                    .enableLog(true)
                    .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                        @Override
                        public void onStart() {
                            Log.e("EasyImgCompress", "onStart");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Every compressed file uses the same "files" key, so the multipart
                            // body repeats that one field once per image.
                            ufiles.add(new KeyValue("files",file));
                            if (ufiles.size() == paths.size()){
                                uploadFile(ufiles);
                                Log.e("uploadFilebig-----", ufiles.toString());
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            Logs.e("EasyImgCompress", "onError error = " + msg);
                            Toaster.show("图片压缩失败");
                        }
                    }).start();
        }
    }

    private void uploadFile(List<KeyValue> ufiles) {
        // Shows the wait dialog set up in initView. Both the success and the failure callbacks
        // dismiss it.
        mWaitDialog.show();
        String url = "https://www.service.example/sfapi/ps/api/obs/uploadMany/bsbx";
        RequestParams params = new RequestParams(url);
        // The header token is read from SPUtils at call time rather than taken from the cached
        // token field.
        params.addHeader("access-token", (String) SPUtils.get(this.getApplication(), "Token", ""));
        params.setRequestBody(new MultipartBody(ufiles, "UTF-8"));
        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when the response
                    // is malformed and the catch swallows the error.
                    if (mWaitDialog.isShowing()) {
                        mWaitDialog.dismiss();
                    }
                    JSONObject object = new JSONObject(result);
                    // The status is read as a number, with optInt giving 0 when it is absent. Any
                    // value other than 200 shows the failure toast.
                    Integer status = Integer.valueOf(object.optInt("status"));
                    if (status == 200) {
                        //数据处理
                        JSONArray dataArray = object.optJSONArray("data");
                        List<UploadImgBackBean> tempList = GsonUtil.toBeanList(dataArray.toString(),
                                new TypeToken<List<UploadImgBackBean>>() {
                                }.getType());
                        // The returned list replaces earlier results rather than adding to them,
                        // so a repeated submit does not duplicate documents.
                        uploadImgBackBeans.clear();
                        uploadImgBackBeans.addAll(tempList);
                        // btnSubmit runs only when the server returns one record per local path.
                        // For example, three paths and two records mean the submit silently does
                        // not happen.
                        if (uploadImgBackBeans.size() == imgPaths.size()){
                            btnSubmit();
                        }
                    } else {
                        Toaster.show("图片上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... errMsg) {
                if (mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
                Toaster.show("图片上传失败");
            }
        });
    }


    private void btnSubmit() {
        // Checks run in this order, and the first failure shows its toast and stops: service type,
        // applicant, phone present, phone format, description. Location, time and images are
        // optional.
        if (TextUtils.isEmpty(serviceType)){
            Toaster.show("请选择服务类型");
            return;
        }
        String shenqingren = et_shenqingren.getText().toString().trim();
        String lianxidianhua = et_shenqingren_phone.getText().toString().trim();
        if (TextUtils.isEmpty(shenqingren)){
            Toaster.show("请输入申请人");
            return;
        }
        if (TextUtils.isEmpty(lianxidianhua)){
            Toaster.show("请输入联系电话");
            return;
        }
        // The phone must pass StringUtils.isMobile in addition to being non-empty.
        if (!StringUtils.isMobile(lianxidianhua)){
            Toaster.show("请输入正确的手机号");
            return;
        }
        String xijiemiaoshu = set_description.getText().toString().trim();
        if (TextUtils.isEmpty(xijiemiaoshu)){
            Toaster.show("请输入详细描述");
            return;
        }
        String url = "https://www.service.example/sfapi/wy/asset/api/cbp-api/new/incident";
        RequestParams params = new RequestParams(url);
        // Uses the token cached in initView. If it was empty at startup, an empty header is sent.
        params.addHeader("access-token",token);
        JSONObject jsonObject = new JSONObject();
        JSONObject backjsonObject = new JSONObject();
        try {
            jsonObject.put("serviceType",serviceType);
            // The stored username fills both the operator and the creator field.
            jsonObject.put("loginOperator", (String) SPUtils.get(this.getApplication(), "username", ""));
            jsonObject.put("createdBy", (String) SPUtils.get(this.getApplication(), "username", ""));
            jsonObject.put("cusUserName",shenqingren);
            jsonObject.put("linkmanPhone",lianxidianhua);
            // All three location fields are sent together, and only when a location was picked.
            if (!TextUtils.isEmpty(locationAreaId)){
                jsonObject.put("locationAreaId",locationAreaId);
                jsonObject.put("locationAreaName",locationAreaName);
                jsonObject.put("locationAreaInfo",locationAreaInfo);
            }
            if (!TextUtils.isEmpty(serviceTime)){
                jsonObject.put("serviceTime",serviceTime);
            }
            // dkfwReportType is always "1" on this screen.
            jsonObject.put("dkfwReportType","1");
            jsonObject.put("description",xijiemiaoshu);
            // The form fields are nested under "cbp", and the image list sits beside it at the top
            // level.
            backjsonObject.put("cbp",jsonObject);
            // docInfoList is added only when upload results exist. Each entry carries only the
            // filename and url of one uploaded image.
            if (uploadImgBackBeans.size()>0){
                JSONArray jsonArray = new JSONArray();
                for (int i=0;i<uploadImgBackBeans.size();i++){
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("filename",uploadImgBackBeans.get(i).getFilename());
                    jsonObject1.put("url",uploadImgBackBeans.get(i).getUrl());
                    jsonArray.put(jsonObject1);
                }
                backjsonObject.put("docInfoList",jsonArray);
            }
            params.setBodyContent(backjsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // On code "200" the screen closes and a toast confirms. Otherwise the server's
                    // msg is shown and the form stays open for another try.
                    if (code.equals("200")){
                        finish();
                        Toaster.show("创建完成");
                    }else {
                        Toaster.show(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void failed(String... errMsg) {
                Toaster.show("提交失败，请稍后重试");
            }
        });
    }




    /**
     * 选择调用相机或者是相册dialog弹框
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        // Item 0 opens the gallery, and any other index takes the camera path. Each path asks only
        // for the permission it needs.
        builder.setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    //从相册获取照片
                    XXPermissions.with(BaoxiuCreateActivity.this)
                            // 申请单个权限
                            .permission(Permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Opens the picker only when "all" is true. A partial grant
                                    // shows a toast and nothing opens.
                                    if (all) {
                                        PictureSelector.create(BaoxiuCreateActivity.this)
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
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A permanent denial sends the user to the system permission
                                    // settings, because asking again cannot show the dialog.
                                    if (never) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(BaoxiuCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取权限失败");
                                    }
                                }
                            });
                } else {
                    //打开相机
                    XXPermissions.with(BaoxiuCreateActivity.this)
                            // 申请单个权限
                            .permission(Permission.CAMERA)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        // The permission is already granted here, so
                                        // openCameraForPicture takes its direct branch.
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
                                        XXPermissions.startPermissionActivity(BaoxiuCreateActivity.this, permissions);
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

    /**
     * 调用系统相机拍照
     */
    private void openCameraForPicture() {
        // Checks the permission again so this method also works when called without the dialog's
        // prior request.
        if (XXPermissions.isGranted(BaoxiuCreateActivity.this, Permission.CAMERA)) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // Without the permission, requests it first and opens the same camera picker only when
            // it is fully granted.
            XXPermissions.with(this)
                    // 申请单个权限
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                PictureSelector.create(BaoxiuCreateActivity.this)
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
                            if (never) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(BaoxiuCreateActivity.this, permissions);
                            } else {
                                Toaster.show("获取相机权限失败");
                            }
                        }
                    });
        }
    }

}
