/*
 * Collects a suggestion made of required text, an optional contact, one type chosen from three,
 * and up to three pictures taken from the gallery or camera. On submit with pictures,
 * checkFileSize compresses any file over 200 KB, and uploadFile then posts all of them as
 * multipart. A 200 status stores the returned URLs in uploadImgBackBeans and calls btnSubmit,
 * which posts the JSON proposal with those URLs as picList. Without pictures, btnSubmit runs
 * directly. imgPaths is shared by the picture adapter, the picker limit and the add button's
 * visibility.
 */
package com.quabedex.servicepage.feedback;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

public class FeedBackCreateActivity extends AppActivity {
    TextView tv_title_left_name;
    Button btn_sure;
    ShapeEditText set_phone;
    EditText et_content;
    RecyclerView recycler_feed_type;
    FeedBackTypeItemAdapter feedBackTypeItemAdapter;
    /**
     * Filled by getData. Each index matches the adapter position, and the item click uses that
     * position to read the type id.
     */
    List<FeedBackTypeBean> feedBackTypeBeanList = new ArrayList<>();
    ImageView img_add;
    RecyclerView recycler_visitorImage;
    CommonUploadImgAdapter commonUploadImgAdapter;
    /**
     * Local file paths of the chosen pictures. The same list object is given to the adapter, so a
     * change appears once notifyDataSetChanged runs. The limit of three comes from maxSelectNum(3
     * - size) and from hiding the add button.
     */
    List<String> imgPaths = new ArrayList<>();
    BaseDialog mWaitDialog;
    /**
     * Replaced by the parsed response from uploadFile, then read by btnSubmit to build picList.
     */
    List<UploadImgBackBean> uploadImgBackBeans = new ArrayList<>();
    String propose_contact;
    String propose_content;
    /**
     * Starts at 0 to match getData, whose first type has id 0 and is created already checked.
     */
    Integer proposeType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_create_layout;
    }

    @Override
    protected void initView() {
        // Built once here and shown only by uploadFile while files are sent.
        mWaitDialog = new  WaitDialog.Builder(FeedBackCreateActivity.this)
                .setMessage("图片上传中...") .create();
        // Read from the "Token" preference, defaulting to "", and sent by btnSubmit under both
        // header names. uploadFile reads the preference again on its own.
        token = (String) SPUtils.get(getApplication(),"Token", "");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //标题
        tv_title_left_name = (TextView) findViewById(com.quabedex.current.R.id.tv_title_left_name);
        tv_title_left_name.setText("我要提建议");
        //提交按钮
        btn_sure = (Button) findViewById(com.quabedex.current.R.id.btn_sure);
        btn_sure.setText("提交");

        //电话号码
        set_phone = (ShapeEditText) findViewById(R.id.set_phone);
        //建议内容
        et_content = (EditText) findViewById(R.id.et_content);
        //建议类型
        recycler_feed_type = (RecyclerView) findViewById(R.id.recycler_feed_type);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_feed_type.setLayoutManager(manager);
        feedBackTypeItemAdapter = new FeedBackTypeItemAdapter(this);
        recycler_feed_type.setAdapter(feedBackTypeItemAdapter);
        //上传附件
        //添加
        img_add = (ImageView) findViewById(R.id.img_add);
        //照片数据
        recycler_visitorImage = (RecyclerView) findViewById(R.id.recycler_visitorImage);
        commonUploadImgAdapter = new CommonUploadImgAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_visitorImage.setLayoutManager(linearLayoutManager);
        recycler_visitorImage.setAdapter(commonUploadImgAdapter);
        // Passes the live imgPaths list, so removals and additions elsewhere only need a refresh.
        commonUploadImgAdapter.setNewInstance(imgPaths);
        commonUploadImgAdapter.notifyDataSetChanged();
        commonUploadImgAdapter.setOnCustomClickClickListener(new CommonUploadImgAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                // The position comes from the adapter and equals the index in imgPaths. For
                // example, with three pictures the add button is hidden; removing one leaves two,
                // and the button shows again.
                imgPaths.remove(position);
                if(imgPaths.size()<3){
                    img_add.setVisibility(View.VISIBLE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        });
        // Fills the type list before listener attaches the item click that reads from it.
        getData();
        listener();
    }

    private void getData() {
        // The ids are 0, 2 and 3, and the id, not the position, is what gets sent as propose_type.
        feedBackTypeBeanList.add(new FeedBackTypeBean(0,"功能异常",true));
        feedBackTypeBeanList.add(new FeedBackTypeBean(2,"其他建议",false));
        feedBackTypeBeanList.add(new FeedBackTypeBean(3,"投诉",false));
        feedBackTypeItemAdapter.setNewInstance(feedBackTypeBeanList);
        feedBackTypeItemAdapter.notifyDataSetChanged();
    }
    String token = "";
    /**
     * Validates the text, then posts the proposal as a JSON body. With pictures, this runs from
     * uploadFile's success, after the upload has finished.
     */
    private void btnSubmit() {
        propose_content = et_content.getText().toString().trim();
        // Whitespace-only text is trimmed to empty and rejected here, so no request is sent.
        if(TextUtils.isEmpty(propose_content)){
            Toaster.show("请输入建议内容");
            return;
        }
        propose_contact = set_phone.getText().toString().trim();
        RequestParams addProposal = new RequestParams("https://www.feedback-host.example/sfapi/dk/fk/proposal/addProposal");
        // The same token goes out as both "token" and "access-token".
        addProposal.addHeader("token",token);
        addProposal.addHeader("access-token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("propose_type", proposeType);
            jsonObject.put("propose_content", propose_content);
            jsonObject.put("propose_contact", propose_contact);
            // ifCounsel is always sent as 0, and create_name comes from the "nameCn" preference,
            // defaulting to "".
            jsonObject.put("ifCounsel", 0);
            jsonObject.put("create_name", (String) SPUtils.get(this,"nameCn", ""));
            // picList is added only when an upload returned entries. Otherwise the key is absent
            // from the body.
            if (uploadImgBackBeans.size()>0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < uploadImgBackBeans.size(); i++) {
                    // Sends each returned entry's URL in upload response order.
                    jsonArray.put(uploadImgBackBeans.get(i).getUrl());
                }
                jsonObject.put("picList", jsonArray);
            }
            addProposal.setBodyContent(jsonObject.toString());
            addProposal.setAsJsonContent(true);
            Xutils.getInstance().post(addProposal, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only code 200 closes the screen. Any other code leaves the form as it
                        // was and shows a failure message, and so does a body without "code",
                        // which throws JSONException.
                        if (Integer.valueOf(jsonObject.getInt("code")) == 200) {
                            Toaster.show("提交成功");
                            finish();
                        } else {
                            Toaster.show("提交失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toaster.show("提交失败");
                    }
                }
                @Override
                public void failed(String... ex) {
                    // Transport failure only shows a message; the form and its contents stay as
                    // they were.
                    Toaster.show("提交失败");
                }
            });
        } catch (JSONException e) {
            // If building the body throws, the request is never sent and no message is shown.
            e.printStackTrace();
        }
    }

    private void listener() {
        //添加图片
        img_add.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                showChooseDialog();
            }
        });

        //提交
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // With pictures, the upload goes first, and btnSubmit is reached only from its
                // success callback.
                if(imgPaths.size()>0){
                    checkFileSize(imgPaths);
                }else{
                    btnSubmit();
                }
            }
        });

        // Keeps exactly one type checked. Tapping position 1 sets proposeType to 2, checks that
        // item, clears the others, and refreshes the list.
        feedBackTypeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               proposeType = feedBackTypeBeanList.get(position).getId();
                for(int i = 0;i<feedBackTypeBeanList.size();i++){
                    if(i == position){
                        FeedBackTypeBean  feedBackTypeBean = feedBackTypeBeanList.get(i);
                        feedBackTypeBean.setChecked(true);
                        feedBackTypeBeanList.set(i,feedBackTypeBean);
                    }else{
                        FeedBackTypeBean  feedBackTypeBean = feedBackTypeBeanList.get(i);
                        feedBackTypeBean.setChecked(false);
                        feedBackTypeBeanList.set(i,feedBackTypeBean);
                    }
                }
                feedBackTypeItemAdapter.setNewInstance(feedBackTypeBeanList);
                feedBackTypeItemAdapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * Option 0 asks for READ_EXTERNAL_STORAGE and opens the gallery. Option 1 asks for CAMERA and
     * opens the camera.
     */
    private void showChooseDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("选择图片(需要您的本地文件或相机权限)");
        String[] items = {"从相册选择","拍照"};
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0){
                    //问了权限，判断是否给你了权限，如果没有就放在回调中进行打开
                    XXPermissions.with(FeedBackCreateActivity.this)
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant only shows a message, and no picker opens.
                                    if (all) {
                                        PictureSelector.create(FeedBackCreateActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .maxSelectNum(3-imgPaths.size())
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
                                    // If the permission is denied permanently, the app's
                                    // permission settings page opens so the user can grant it
                                    // there.
                                    if (never) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(FeedBackCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取权限失败");
                                    }
                                }
                            });
                }else if(which == 1){
                    XXPermissions.with(FeedBackCreateActivity.this)
                            .permission("android.permission.CAMERA")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        openCamera();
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
                                        XXPermissions.startPermissionActivity(FeedBackCreateActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取相机权限失败");
                                    }
                                }
                            });
                }
            }
        });
        dialog.show();

    }
    //打开相机
    private void openCamera() {
        // Uses REQUEST_CAMERA as the request code, which onActivityResult matches to add the
        // photo.
        PictureSelector.create(FeedBackCreateActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3-imgPaths.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    //专门是做回调拿到图片的
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the gallery request and REQUEST_CAMERA the camera request from
        // openCamera. Both must match their forResult codes, and both results are handled the
        // same way.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // A null result leaves imgPaths and the add button unchanged.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Appends the real file path of each returned item after the existing ones.
                    imgPaths.add(list.get(i).getRealPath());
                }
                // The add button is hidden once three paths are held. For example, one existing
                // picture plus two picked gives three, so the button is set to GONE.
                if(imgPaths.size()<3){
                    img_add.setVisibility(View.VISIBLE);
                }else{
                    img_add.setVisibility(View.GONE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        }else if(resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    imgPaths.add(list.get(i).getRealPath());
                }
                if(imgPaths.size()<3){
                    img_add.setVisibility(View.VISIBLE);
                }else{
                    img_add.setVisibility(View.GONE);
                }
                commonUploadImgAdapter.setNewInstance(imgPaths);
                commonUploadImgAdapter.notifyDataSetChanged();
            }
        }
    }


    /*私有方法*/
    // 检查文件大小
    private void checkFileSize(List<String> filePaths) {
        //先判断filePaths中的图片文件是否大于200kb 大于压至要求的尺寸 上传给kv文件组织
        List<KeyValue> fileList = new ArrayList<>();
        // Each file is either added at once or compressed asynchronously, so fileList fills in
        // completion order, and that order can differ from imgPaths. The upload starts only when
        // fileList's size reaches the number of paths. For example, with two small files and a
        // large one, the sizes go 1, 2, then 3 in onSuccess, and the upload starts. If a
        // compression fails, the count never completes and nothing is uploaded.
        for (int i = 0; i < filePaths.size(); i++) {
            double fileorFilesSize = FileSizeUtil.getFileOrFilesSize(filePaths.get(i), FileSizeUtil.SIZETYPE_KB);
            // Sizes are measured in KB. Files over 200 KB are compressed to at most 1200 px and
            // about 200 KB, and the compressed file is sent in place of the original.
            if(fileorFilesSize > 200.0) {
                EasyImgCompress.withSinglePic(this, filePaths.get(i))
                        .maxPx(1200)
                        .maxSize(200)
                        .enableLog(true)
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onStart() {
                                Log.e("EasyImgCompress", "onStart");
                            }

                            @Override
                            public void onSuccess(File file) {
                                fileList.add(new KeyValue("files", file));
                                if (fileList.size() == filePaths.size()) {
                                    uploadFile(fileList);
                                    Log.e("uploadFilebig-----", fileList.toString());
                                }
                            }

                            @Override
                            public void onError(String error) {
                                Logs.e("EasyImgCompress", "onError error = " + error);
                                Toaster.show("图片压缩失败");
                            }
                        })
                        .start();
            }else {
                File fileItem = new File(filePaths.get(i));
                fileList.add(new KeyValue("files", fileItem));
                // When every file is small, the last loop pass reaches the full count and starts
                // the upload.
                if (fileList.size() == filePaths.size()) {
                    uploadFile(fileList);
                    Log.e("uploadFilesmall-----", fileList.toString());
                }
            }
        }
    }
    /**
     * Sends every file under the same multipart key "files" and shows the wait dialog until a
     * response arrives.
     */
    private void uploadFile(List<KeyValue> fileList) {
        mWaitDialog.show();
        RequestParams requestParams = new RequestParams("https://www.feedback-host.example/sfapi/ps/api/obs/uploadMany/yj");
        String token = (String) SPUtils.get(getApplication(),"Token", "");
        requestParams.addHeader("access-token", token);
        requestParams.setRequestBody(new MultipartBody(fileList, "UTF-8"));
        Xutils.getInstance().upLoadFile(requestParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    if(mWaitDialog.isShowing()){
                        mWaitDialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when "status" is missing or not a number, which leads to
                    // the failure branch. This endpoint reports "status", while the proposal
                    // endpoint reports "code".
                    Integer status = Integer.valueOf(jsonObject.optInt("status"));
                    if(status == 200){
                        //上传图片成功
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // If "data" is missing, optJSONArray gives null and toString throws. The
                        // catch turns that into the upload failure message.
                        uploadImgBackBeans = GsonUtil.toBeanList(jsonArray.toString(),new TypeToken<List<UploadImgBackBean>>(){}.getType());
                        // Runs only after uploadImgBackBeans is replaced, so picList carries these
                        // URLs.
                        btnSubmit();
                    }else{
                        Toaster.show("图片上传失败");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    Toaster.show("图片上传失败");
                }
            }

            @Override
            public void failed(String... ex) {
                // On transport failure this dismisses the dialog and shows a message; nothing is
                // submitted.
                if(mWaitDialog.isShowing()){
                    mWaitDialog.dismiss();
                }
                Toaster.show("图片上传失败");
            }
        });
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
}
