/*
 * Lets the user write a consultation, pick one of three categories and attach up to three images,
 * then posts it as a JSON proposal. initView wires the views and adapters, getData seeds the
 * categories, and listener hooks up the add, submit and category taps. Submitting with images
 * first goes through checkFileSize, which compresses files over 200 KB. It then goes through
 * uploadFile, which sends them as one multipart request and, on success, fills uploadImgBackBeans
 * and calls btnSubmit; without images btnSubmit runs directly. imgPaths is shared by the picker
 * result, the tile-remove callback and the image adapter, and its size decides whether the add
 * button shows.
 */
package com.quabedex.servicepage.businessservice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.feedback.FeedBackTypeBean;
import com.quabedex.servicepage.feedback.FeedBackTypeItemAdapter;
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

public class ZixunCreateActivity extends AppActivity {
    ImageView img_add;
    Button btn_sure;
    EditText et_content;
    ShapeEditText set_phone;
    TextView tv_title_left_name;
    RecyclerView recycler_feed_type,recycler_visitorImage;
    FeedBackTypeItemAdapter feedBackTypeItemAdapter;
    /**
     * Category rows shown in recycler_feed_type; the tap handler keeps exactly one row checked,
     * matching proposeType.
     */
    List<FeedBackTypeBean> feedBackTypeBeanList = new ArrayList<>();
    /**
     * Local paths of the chosen images; this same list instance is handed to
     * commonUploadImgAdapter, so every change is followed by setNewInstance and
     * notifyDataSetChanged to redraw the tiles.
     */
    List<String> imgPaths = new ArrayList<>();
    /**
     * Result of the last image upload; btnSubmit turns each entry's URL into the picList array.
     */
    List<UploadImgBackBean> uploadImgBackBeans = new ArrayList<>();
    CommonUploadImgAdapter commonUploadImgAdapter;
    /**
     * Category id sent as propose_type; the default 10 matches the row getData creates as checked.
     */
    Integer proposeType = 10;
    String propose_content,propose_contact;
    /**
     * Built once in initView, shown when uploadFile starts and dismissed in both of its callbacks.
     */
    BaseDialog mWaitDialog;
    /**
     * Read once in initView and sent by btnSubmit under both the token and access-token headers.
     */
    String token= "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_create_layout;
    }

    @Override
    protected void initView() {
        mWaitDialog = new WaitDialog.Builder(this).
                setMessage("图片上传中...").
                create();
        token = (String) SPUtils.get(getApplication(), "Token", "");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        // The title and submit button ids come from the com.quabedex.current R class, while the
        // other views use this module's R.
        tv_title_left_name = findViewById(com.quabedex.current.R.id.tv_title_left_name);
        tv_title_left_name.setText("我要咨询");
        btn_sure = findViewById(com.quabedex.current.R.id.btn_sure);
        btn_sure.setText("提交");
        set_phone = findViewById(R.id.set_phone);
        et_content = findViewById(R.id.et_content);
        recycler_feed_type = findViewById(R.id.recycler_feed_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_feed_type.setLayoutManager(layoutManager);
        feedBackTypeItemAdapter = new FeedBackTypeItemAdapter(this);
        recycler_feed_type.setAdapter(feedBackTypeItemAdapter);
        img_add = findViewById(R.id.img_add);
        //咨询图片上传
        recycler_visitorImage = findViewById(R.id.recycler_visitorImage);
        commonUploadImgAdapter = new CommonUploadImgAdapter(this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_visitorImage.setLayoutManager(layoutManager1);
        recycler_visitorImage.setAdapter(commonUploadImgAdapter);
        // imgPaths is still empty here; passing the list itself means later edits through imgPaths
        // are what the adapter shows.
        commonUploadImgAdapter.setNewInstance(imgPaths);
        commonUploadImgAdapter.notifyDataSetChanged();
        commonUploadImgAdapter.setOnCustomClickClickListener(new CommonUploadImgAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int pos) {
               // Removes the tapped tile's path. The list never holds more than three, so any
               // removal leaves fewer than three and the add button is always shown again.
               imgPaths.remove(pos);
               if(imgPaths.size()<3){
                   img_add.setVisibility(View.VISIBLE);
               }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        });
        getData();
        listener();
    }
    private void getData(){
        // Ids 10, 11 and 12 become proposeType when their row is tapped; only the first starts
        // checked, in line with the field's default.
        feedBackTypeBeanList.add(new FeedBackTypeBean(10,"政务服务",true));
        feedBackTypeBeanList.add(new FeedBackTypeBean(11,"政策服务",false));
        feedBackTypeBeanList.add(new FeedBackTypeBean(12,"商务服务",false));
        feedBackTypeItemAdapter.setNewInstance(feedBackTypeBeanList);
        feedBackTypeItemAdapter.notifyDataSetChanged();
    }
    /**
     *  提交咨询信息
     */
    private void btnSubmit(){
        // Content is required and the submission stops with a toast when it is blank after
        // trimming; the contact field may be empty and is sent as typed.
        propose_content = et_content.getText().toString().trim();
        if(TextUtils.isEmpty(propose_content)){
            Toaster.show("请输入资讯内容");
            return;
        }
        propose_contact = set_phone.getText().toString().trim();

        RequestParams params = new RequestParams("https://api.portal.example/sfapi/dk/fk/proposal/addProposal");
        params.addHeader("token",token);
        params.addHeader("access-token",token);
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the category id, the trimmed content and contact, the constant
            // ifCounsel value and the stored nameCn as create_name.
            jsonObject.put("propose_type",proposeType);
            jsonObject.put("propose_content",propose_content);
            jsonObject.put("propose_contact",propose_contact);
            jsonObject.put("ifCounsel",1);
            jsonObject.put("create_name",(String) SPUtils.get(this, "nameCn", ""));
            // picList is added only when an upload produced entries, so a submission without
            // images leaves the key out.
            if(uploadImgBackBeans.size()>0){
                JSONArray arr =new JSONArray();
                for(int i=0; i<uploadImgBackBeans.size();i++){
                    arr.put(uploadImgBackBeans.get(i).getUrl());
                }
                jsonObject.put("picList",arr);
            }

            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            // Only a response whose code is 200 shows success and closes the screen; any other
            // code, or a body that fails to parse, leaves the form open and only prints a stack
            // trace.
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Integer code = jsonObject.getInt("code");
                        if(code == 200){
                            Toaster.show("提交成功");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... strings) {
                    // Transport failures keep the form open so the user can submit again.
                    Toaster.show("提交失败");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private void listener(){
        //上传图片
        img_add.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                showChooseDialog();
            }
        });
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // With images, submission continues only from the upload callback in uploadFile.
                // Without them, uploadImgBackBeans is reset first so URLs from an earlier upload
                // are not sent after their tiles were removed.
                if (imgPaths.size() > 0){
                    checkFileSize(imgPaths);
                } else {
                    uploadImgBackBeans = new ArrayList<>();
                    btnSubmit();
                }
            }
        });
        feedBackTypeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               // Example: tapping position 2 sets proposeType to 12, marks row 2 checked and rows
               // 0 and 1 unchecked, then redraws the whole list. set(i, …) writes the same object
               // back into its slot.
               proposeType = feedBackTypeBeanList.get(position).getId();
                for(int i=0;i<feedBackTypeBeanList.size();i++){
                    FeedBackTypeBean feedBackTypeBean;
                    if(i==position){
                        feedBackTypeBean = feedBackTypeBeanList.get(i);
                        feedBackTypeBean.setChecked(true);
                        feedBackTypeBeanList.set(i,feedBackTypeBean);
                    }else{
                        feedBackTypeBean = feedBackTypeBeanList.get(i);
                        feedBackTypeBean.setChecked(false);
                        feedBackTypeBeanList.set(i,feedBackTypeBean);
                    }
                }
                feedBackTypeItemAdapter.setNewInstance(feedBackTypeBeanList);
                feedBackTypeItemAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code CHOOSE_REQUEST is used by both the gallery and the camera, so every result
        // appends to imgPaths the same way.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // Each chosen file's real path is appended. Example: one existing image plus two
            // picked gives three, so the add button is hidden; one plus one gives two and it stays
            // visible.
            if (localMediaList != null) {
                // 处理选择的结果
                for (int i = 0; i < localMediaList.size(); i++) {
                    imgPaths.add(localMediaList.get(i).getRealPath());
                }
                if(imgPaths.size()<3){
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList != null) {
                for (int i = 0; i < localMediaList.size(); i++) {
                    imgPaths.add(localMediaList.get(i).getRealPath());
                }
                if(imgPaths.size()<3){
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        }

    }
    /**
     * Builds one multipart part named files per path. Files over 200 KB are compressed
     * asynchronously to at most 1200 px and 200 KB, while smaller files are added at once. The
     * upload starts when the part count equals the path count, whether that happens in the loop or
     * in a compression callback, and part order follows completion order, not list order.
     */
    private void checkFileSize( List<String> filePaths) {
        List<KeyValue> params = new ArrayList<>();
        for (int i=0; i<filePaths.size(); i++){
            //判断文件大小，大于200K  压缩
            if (FileSizeUtil.getFileOrFilesSize(filePaths.get(i), FileSizeUtil.SIZETYPE_KB) > 200){

                // Example: paths of 150, 300 and 80 KB. The loop adds the first and third at once,
                // reaching two parts, and the second's onSuccess then brings the count to three
                // and calls uploadFile.
                EasyImgCompress
                        .withSinglePic(this,filePaths.get(i) )
                        .maxPx(1200)
                        .maxSize(200)
                        .enableLog(true)
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {
                        Log.e("EasyImgCompress","onStart");
                    }

                    @Override
                    public void onSuccess(File backfile) {
                        // params is shared by every callback and the loop; the equality check that
                        // follows is what makes exactly one callback start the upload.
                        params.add(new KeyValue("files", backfile));

                        if (params.size() == filePaths.size()){
                            uploadFile(params);
                            Log.e("uploadFilebig-----",params.toString());
                        }
                    }

                    @Override
                    public void onError(String s) {
                        // No part is added for a file that fails, so the count never reaches the
                        // list size and neither the upload nor the submission follows; only the
                        // toast is shown.
                        Logs.e("EasyImgCompress","onError error = "+s);
                        Toaster.show("图片压缩失败");
                    }
                }).start();
            } else {
                File file = new File(filePaths.get(i));
                params.add(new KeyValue("files", file));

                if (params.size() == filePaths.size()){
                    uploadFile(params);
                    Log.e("uploadFilesmall-----",params.toString());
                }
            }
        }

    }
    /**
     * Sends all parts in one request, re-reading the token from SPUtils instead of using the
     * field, and keeps the wait dialog up until a callback fires.
     */
    private void uploadFile(List<KeyValue> params) {
        mWaitDialog.show();
        RequestParams params1 = new RequestParams("https://api.portal.example/sfapi/ps/api/obs/uploadMany/yj");
        params1.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        MultipartBody multipartBody = new MultipartBody(params, "UTF-8");
        params1.setRequestBody(multipartBody);
        Xutils.getInstance().upLoadFile(params1, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    if (mWaitDialog.isShowing()){
                        mWaitDialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    // This endpoint reports success in status, while the proposal endpoint in
                    // btnSubmit checks code.
                    Integer status = jsonObject.optInt("status");
                    if (status == 200) {
                        JSONArray data = jsonObject.optJSONArray("data");
                        // The parsed list replaces uploadImgBackBeans before btnSubmit runs, so
                        // picList holds exactly this upload's URLs.
                        uploadImgBackBeans = GsonUtil.toBeanList(data.toString(), new TypeToken<List<UploadImgBackBean>>() {
                        }.getType());
                        btnSubmit();
                    } else {
                        // A non-200 status stops the flow here: the form stays open and no
                        // proposal is posted.
                        Toaster.show("图片上传失败");
                    }
                } catch (Exception e) {
                    // The dialog is already dismissed at this point, so a parse error only prints
                    // a trace and nothing is submitted.
                    e.printStackTrace();
                }
            }
            @Override
            public void failed(String... strings) {
                if (mWaitDialog.isShowing()){
                    mWaitDialog.dismiss();
                }
                Toaster.show("图片上传失败");
            }
        });
    }
    /**
     * Offers two options: index 0 opens the gallery after READ_EXTERNAL_STORAGE is granted, and
     * index 1 goes to the camera after CAMERA is granted.
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");

        // 添加选项
        String[] options = {"从相册选择", "拍照"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    XXPermissions.with(ZixunCreateActivity.this)
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (!allGranted) {
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    // Remaining slots out of three. Example: with two images
                                    // already chosen, round is 1, so the gallery allows one more.
                                    // The add button shows only below three, so round is at least
                                    // 1 when reached from it.
                                    int round = 3 - imgPaths.size();
                                    PictureSelector.create(ZixunCreateActivity.this)
                                            .openGallery(PictureMimeType.ofImage())//图片
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(round)
                                            .minSelectNum(1)
                                            .isCamera(false)
                                            .imageSpanCount(4)
                                            .selectionMode(PictureConfig.MULTIPLE)//选择模式：多选
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                    Logs.e("获取读取存储权限成功");
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // After a permanent denial, the request can no longer show a
                                    // prompt, so the user is sent to the system permission
                                    // settings instead.
                                    if (doNotAskAgain) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(ZixunCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取权限失败");
                                    }
                                }
                            });
                } else if (which == 1) {
                    XXPermissions.with(ZixunCreateActivity.this)
                            .permission("android.permission.CAMERA")
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (!allGranted) {
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    // CAMERA is already granted on this path; openCameraForPicture
                                    // checks again and opens the camera directly.
                                    openCameraForPicture();
                                    Logs.e("获取相机权限成功");
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    if (doNotAskAgain) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(ZixunCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取相机权限失败");
                                    }
                                }
                            });

                }
            }
        });

        // 显示对话框
        builder.show();
    }
    /**
     * Opens the camera at once when CAMERA is granted, otherwise requests it first. Both paths
     * deliver under CHOOSE_REQUEST, so each shot is appended by the first branch of
     * onActivityResult.
     */
    private void openCameraForPicture(){
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())//相机 图片模式
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }else {
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant returns without opening the camera, so no path is
                            // added.
                            if (!allGranted) {
                                Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            PictureSelector.create(ZixunCreateActivity.this)
                                    .openCamera(PictureMimeType.ofImage())//相机 图片模式
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            Logs.e("获取相机权限成功");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(ZixunCreateActivity.this, permissions);
                            } else {
                                // An ordinary denial only shows a toast; tapping the add button
                                // again repeats the whole request.
                                Toaster.show("获取相机权限失败");
                            }
                        }
                    });
        }
    }
}
