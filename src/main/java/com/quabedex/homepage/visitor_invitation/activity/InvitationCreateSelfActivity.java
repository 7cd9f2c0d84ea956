/*
 * Builds a visit booking for the signed-in user and posts it to the server as JSON. initData
 * prefills the visitor's name and phone from stored preferences and loads the visit reasons menu.
 * Plates come back from a separate screen into carNumList, and up to three picked images are
 * uploaded as soon as they are chosen, their server URLs collected in uploadImgBackPaths. submit
 * checks the required fields in a fixed order and sends everything in one request. listener needs
 * initXml to have run first, because it registers handlers on the adapter and views that initXml
 * creates.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.AddCarNumberAdapter;
import com.quabedex.common.adapter.ImageUploadAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.bean.ImageUploadBean;
import com.quabedex.common.bean.UploadImgBackBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.ui.activity.ImageSelectActivity;
import com.quabedex.common.utils.DialogChooseDate;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.dialog.MenuDialog;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.bean.ReasonBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * 给自己创建访客预约
 */

@Route(path = CommonRouterPath.Visitor.VISITOR_CREATE_SELF)
public class InvitationCreateSelfActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_create_self_layout;
    }

    /**
     * Creates both wait dialogs and binds most form views. It must run before listener(), since
     * listener uses addCarNumberAdapter, recycler_carNum and img_add, which would still be null
     * otherwise.
     */
    private void initXml() {
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在上传,请稍后...");

        waitDialogUpload = new WaitDialog(this);
        waitDialogUpload.setContent("正在上传...");

        et_visitor_name = findViewById(R.id.et_visitor_name);
        et_visitor_phone = findViewById(R.id.et_visitor_phone);
        et_visitor_num = findViewById(R.id.et_visitor_num);
        et_visitor_company = findViewById(R.id.et_visitor_company);
        tv_vitisor_starttime = findViewById(R.id.tv_vitisor_starttime);
        tv_visitor_endtime = findViewById(R.id.tv_visitor_endtime);
        tv_visitor_car_num = findViewById(R.id.tv_visitor_car_num);
        tv_visitor_reason = findViewById(R.id.tv_visitor_reason);
        et_user_name = findViewById(R.id.et_user_name);
        et_user_phone = findViewById(R.id.et_user_phone);
        et_user_company = findViewById(R.id.et_user_company);
        set_remark = findViewById(R.id.set_remark);
        tv_visitor_face = findViewById(R.id.tv_visitor_face);
        recycler_carNum = findViewById(R.id.recycler_carNum);
        img_add = findViewById(R.id.img_add);

        // Plates show in a three-column grid. The adapter is handed carNumList itself, and every
        // later setNewInstance call passes that same list object again.
        addCarNumberAdapter = new AddCarNumberAdapter(this);
        GridLayoutManager carNumLayoutManager = new GridLayoutManager(this, 3);
        recycler_carNum.setLayoutManager(carNumLayoutManager);
        recycler_carNum.setAdapter(addCarNumberAdapter);
        recycler_carNum.setVisibility(View.VISIBLE);
        // carNumList is empty at this point, so the grid is visible but shows nothing until plates
        // are added.
        addCarNumberAdapter.setNewInstance(carNumList);
        addCarNumberAdapter.notifyDataSetChanged();

    }

    /**
     * Only resultCode 10008 is handled; requestCode is just logged. The returned extra
     * "carNumbers" holds one plate or several joined by semicolons, and only plates not already in
     * carNumList are added. For example, "A1;B2" with B2 already present adds only A1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logs.e("log===",requestCode+"==="+resultCode);
        if (resultCode==10008){
            String carNumbers = data.getStringExtra("carNumbers");
            if (!TextUtils.isEmpty(carNumbers)){

                // A string without a semicolon is treated as one plate. A string with semicolons
                // is split, and each part is checked for duplicates before it is added.
                if (carNumbers.contains(";")){
                    // Arrays.asList over the split array gives a raw List, so each element is cast
                    // back to String when it is added.
                    List carNumList1 = Arrays.asList(carNumbers.split(";"));
                    for (int i = 0; i < carNumList1.size(); i++) {
                        if (!carNumList.contains(carNumList1.get(i))){
                            carNumList.add((String) carNumList1.get(i));
                        }
                    }
                }else{
                    if (!carNumList.contains(carNumbers)){
                        carNumList.add(carNumbers);
                    }
                }

                recycler_carNum.setVisibility(View.VISIBLE);
                addCarNumberAdapter.setNewInstance(carNumList);
                addCarNumberAdapter.notifyDataSetChanged();
            }else {
                // An empty result hides the grid but leaves carNumList unchanged, so plates picked
                // earlier are still sent on submit.
                recycler_carNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-reads the "photo" preference on every resume, so a value stored while another screen was
     * on top shows up when this one returns. An empty value means not collected (未采集); anything
     * else means collected (已采集).
     */
    @Override
    protected void onResume() {
        super.onResume();
        userPhoto = (String) SPUtils.get(getApplication(),"photo","");
        if (TextUtils.isEmpty(userPhoto)) {
            tv_visitor_face.setText("未采集");
        }else{
            tv_visitor_face.setText("已采集");
        }
    }

    /**
     * Sets the title and button text, runs initXml, and then builds the horizontal attachment
     * list. listener() comes last because it needs imageUploadAdapter, which is created just
     * before it.
     */
    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("访客预约");
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("提交");
        initXml();
        invitation_create_recyclerview = findViewById(R.id.invitation_create_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        invitation_create_recyclerview.setLayoutManager(layoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this);
        invitation_create_recyclerview.setAdapter(imageUploadAdapter);

        listener();
    }

    /**
     * Wires every click handler on the form. No network work starts here; uploads and submission
     * are triggered from these handlers.
     */
    private void listener() {
        tv_visitor_car_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the plate list with from=invitation and request code 10008; the plates it
                // returns are merged in onActivityResult.
                ARouter.getInstance().build("/MineFrag/bindCarList").withString("from","invitation").navigation(getActivity(),10008);
            }
        });

        // Deleting a plate removes the first equal string from carNumList, and the grid is hidden
        // once the list is empty.
        addCarNumberAdapter.setOnItemCustomClickListener(new AddCarNumberAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(String carNum) {
                carNumList.remove(carNum);
                if (carNumList.size()>0){
                    recycler_carNum.setVisibility(View.VISIBLE);
                    addCarNumberAdapter.setNewInstance(carNumList);
                    addCarNumberAdapter.notifyDataSetChanged();
                }else {
                    recycler_carNum.setVisibility(View.GONE);
                }
            }
        });

        //访问原因
        tv_visitor_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu shows reasonDatas. If getReasons has not answered yet, or it failed,
                // the menu has no entries. The chosen text is written to the view, and submit
                // reads it back from that view.
                new MenuDialog.Builder(InvitationCreateSelfActivity.this).setList(reasonDatas).setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        visitorReasons = string;
                        tv_visitor_reason.setText(visitorReasons);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
            }
        });

        // Every path in submit that fails validation re-enables btn_sure, because submit disables
        // it as its first step.
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View view) {
                //提交
                submit();
            }
        });

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        imageUploadAdapter.setOnItemCustomClickListener(new ImageUploadAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(ImageUploadBean itemBean) {
                // The returned URLs are in the order of the uploaded list, so the removed image's
                // URL sits at its index.
                int index = imageUploadBeanList.indexOf(itemBean);
                // Guards the case where fewer URLs have come back than images exist. For example,
                // with two images still uploading and no URLs yet, only the local image is
                // removed.
                if (index < uploadImgBackPaths.size()) {
                    uploadImgBackPaths.remove(index);
                }
                imageUploadBeanList.remove(itemBean);
                // The add button stays visible while fewer than three images are attached,
                // matching the limit enforced in openImageSelect.
                if (Integer.valueOf(imageUploadBeanList.size()) < 3) {
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                imageUploadAdapter.setNewInstance(imageUploadBeanList);
                imageUploadAdapter.notifyDataSetChanged();
            }
        });

        // Adding an image goes through the chooser dialog, which requests a permission before the
        // selector opens.
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDialog();
            }
        });

        tv_vitisor_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DialogChooseDate writes the chosen value into the passed TextView. submit later
                // reads the date back from that TextView's text.
                DialogChooseDate.chooseDate(tv_vitisor_starttime,InvitationCreateSelfActivity.this);
            }
        });

        tv_visitor_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogChooseDate.chooseDate(tv_visitor_endtime,InvitationCreateSelfActivity.this);
            }
        });
    }

    /**
     * Loads the token used by getReasons and submit, and prefills the visitor's name and phone
     * only when stored values exist, so empty preferences leave the fields blank.
     */
    @Override
    protected void initData() {
        token = (String) SPUtils.get(getApplication(),"Token","");
        visitorName = (String) SPUtils.get(this,"nameCn","");
        visitorMobile = (String) SPUtils.get(this,"phone","");
        if (!TextUtils.isEmpty(visitorName)){
            et_visitor_name.setText(visitorName);
        }

        if (!TextUtils.isEmpty(visitorMobile)){
            et_visitor_phone.setText(visitorMobile);
        }
        getReasons();
    }
    //获取访问原因列表
    private void getReasons() {
        // Posts with the access-token header and expects JSON with code "0" and a data array. Each
        // element becomes a ReasonBean, and its reason name is added to the menu list.
        RequestParams params = new RequestParams("https://www.visitor-app.example/sfapi/txUser/api/sdg/api/visitor/searchVisitorReasons");
        params.addHeader("access-token",token);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    String code = jo.optString("code");
                    if (code.equals("0")){
                        JSONArray jsonArray = jo.getJSONArray("data");
                        Gson gson = new Gson();
                        // The org.json array is serialised back to text and re-parsed as a Gson
                        // tree, so each element can be mapped with gson.fromJson.
                        JsonArray array = new JsonParser().parse(jsonArray.toString()).getAsJsonArray();
                        reasonBeanList.clear();
                        for(JsonElement element : array){
                            ReasonBean reasonBean = gson.fromJson(element, ReasonBean.class);
                            reasonBeanList.add(reasonBean);
                            reasonDatas.add(reasonBean.getReasonsName());
                        }
                    }else{
                        // A non-zero code shows the server's msg as a toast, and the reasons lists
                        // stay as they were.
                        Toaster.show(jo.getString("msg"));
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

    /***
     * 选择图片的弹窗
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        String[] items = new String[]{"从相册选择", "拍照"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    XXPermissions.with(InvitationCreateSelfActivity.this).permission("android.permission.READ_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some of the requested permissions were
                            // granted; the selector is not opened then.
                            if (all) {
                                openImageSelect();// 真正的逻辑  内部是拍照和相册选择图片的工具类
                            } else {
                                Toaster.show("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial sends the user to the app's system permission
                            // page, since the request can no longer prompt.
                            if (never) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(InvitationCreateSelfActivity.this, permissions);
                            } else {
                                Toaster.show("获取权限失败");
                            }
                        }
                    });
                } else {
                    XXPermissions.with(InvitationCreateSelfActivity.this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                openImageSelect();//真正的逻辑  内部是拍照和相册选择图片的工具类
                            } else {
                                Toaster.show("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(InvitationCreateSelfActivity.this, permissions);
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

    /***
     * 打开图片选择器
     */
    private void openImageSelect() {
        if (imageUploadBeanList.size() < 3) {
            maxSelect = 3 - (imageUploadBeanList.size());
            ImageSelectActivity.start(this, maxSelect, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    for (int i = 0; i < data.size(); i++) {
                        Logs.e("图片地址：", data.get(i).toString());
                        imageUploadBeanList.add(new ImageUploadBean(data.get(i).toString(), 0, false));
                    }
                    // Hides the add button exactly at three images; the selector's cap keeps the
                    // count from going higher.
                    if (imageUploadBeanList.size() == 3) {
                        img_add.setVisibility(View.GONE);
                    } else {
                        img_add.setVisibility(View.VISIBLE);
                    }
                    imageUploadAdapter.setNewInstance(imageUploadBeanList);
                    imageUploadAdapter.notifyDataSetChanged();
                    // uploadImage sends the whole list again, not only the newly picked images, so
                    // the returned URLs cover every attached image.
                    uploadImage();//上传图片
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    //真正的上传图片
    private void doUpload(List<ImageUploadBean> imageUploadBeanList) {
        List<KeyValue> keyValues = new ArrayList<>();
        for (int i = 0; i < imageUploadBeanList.size(); i++) {
            String url = imageUploadBeanList.get(i).getImgUrl();
            File file = new File(url);
            KeyValue keyValue = new KeyValue("files", file);
            keyValues.add(keyValue);
        }
        RequestParams params = new RequestParams("https://www.visitor-app.example/sfapi/ps/api/obs/uploadMany/tx");
        // Reads the Token preference afresh instead of using the token field set in initData.
        String Token = (String) SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", Token);
        params.setRequestBody(new MultipartBody(keyValues, "UTF-8"));
        // The dialog shown here is dismissed on every outcome: success, a non-200 status, a parse
        // exception, or a failed request.
        if (waitDialogUpload != null) {
            waitDialogUpload.show();
        }
        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jo = new JSONObject(result);
                    int status = jo.optInt("status");
                    if (status == 200) {
                        JSONArray dataArray = jo.optJSONArray("data");
                        String data = dataArray.toString();
                        java.lang.reflect.Type type = new TypeToken<List<UploadImgBackBean>>() {
                        }.getType();
                        List<UploadImgBackBean> imgBackPathList = GsonUtil.toBeanList(data, type);
                        // A 200 reply with a missing or empty list adds no URLs and shows no
                        // toast.
                        if (imgBackPathList != null && imgBackPathList.size() > 0) {
                            for (int i = 0; i < imgBackPathList.size(); i++) {
                                String urlPath = imgBackPathList.get(i).getUrl();
                                uploadImgBackPaths.add(urlPath);
                            }
                        }
                    } else {
                        Toaster.show("图片上传失败");
                    }
                    if (waitDialogUpload.isShowing()) {
                        waitDialogUpload.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("图片上传失败");
                    if (waitDialogUpload.isShowing()) {
                        waitDialogUpload.dismiss();
                    }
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

    //上传图片
    private void uploadImage() {
        // Clearing first means each re-upload of the full list replaces the URLs instead of adding
        // to them. For example, two images plus one more picked gives three files sent and three
        // URLs stored.
        uploadImgBackPaths.clear();
        if (imageUploadBeanList == null || imageUploadBeanList.size() <= 0) {
            return;
        }
        Logs.e("Activity", "需要执行上传文件功能");
        doUpload(imageUploadBeanList);
    }

    //提交数据
    private void submit() {
        // Disabling the button up front blocks a second submit while one is in progress. The
        // checks run in order: visitor name, visitor phone present and valid, host name, host
        // phone present and valid, start time.
        btn_sure.setEnabled(false);
        visitorName = et_visitor_name.getText().toString().trim();
        if (TextUtils.isEmpty(visitorName)) {
            Toaster.show(R.string.username_can_not_be_null);
            btn_sure.setEnabled(true);
            return;
        }
        visitorMobile = et_visitor_phone.getText().toString().trim();
        if (TextUtils.isEmpty(visitorMobile)) {
            Toaster.show(R.string.userphone_can_not_be_null);
            btn_sure.setEnabled(true);
            return;
        }
        if (!StringUtils.isMobile(visitorMobile)) {
            Toaster.show(R.string.userphone_can_not_other);
            btn_sure.setEnabled(true);
            return;
        }
        userName = et_user_name.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toaster.show(R.string.be_vistor_name_can_not_be_null);
            btn_sure.setEnabled(true);
            return;
        }

        // Host company is read before the phone check but is optional; it is added to the request
        // only when non-empty.
        userCompany = et_user_company.getText().toString().trim();
        userPhone = et_user_phone.getText().toString().trim();
        if (TextUtils.isEmpty(userPhone)) {
            Toaster.show(R.string.be_vistor_phone_can_not_be_null);
            btn_sure.setEnabled(true);
            return;
        }
        if (!StringUtils.isMobile(userPhone)) {
            Toaster.show(R.string.userphone_can_not_other);
            btn_sure.setEnabled(true);
            return;
        }
        startTime = tv_vitisor_starttime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            Toaster.show(R.string.vistor_date_can_not_be_null);
            btn_sure.setEnabled(true);
            return;
        }
        // End time, visitor company, party size, reason and remark are all optional. The reason is
        // read from the view, so a value typed there or picked from the menu both count.
        endTime = tv_visitor_endtime.getText().toString().trim();
        visitorCompany = et_visitor_company.getText().toString().trim();
        visitorNum = et_visitor_num.getText().toString().trim();
        visitorReasons = tv_visitor_reason.getText().toString().trim();
        remark = set_remark.getText().toString().trim();

        // Besides the access token, every booking carries the fixed RequestCode header.
        RequestParams params = new RequestParams("https://www.visitor-app.example/sfapi/txUser/api/sdg/api/visitor/visitorAppointment");
        params.addHeader("access-token", token);
        params.addHeader("RequestCode", "DK");
        JSONObject jo = new JSONObject();
        try {
            jo.put("visitorName", visitorName);
            jo.put("visitorMobile", visitorMobile);
            jo.put("userWriteName", userName);
            jo.put("userPhone", userPhone);
            jo.put("startTime", startTime);
            if (!TextUtils.isEmpty(userCompany)){
                jo.put("userCompany", userCompany);
            }
            if (!TextUtils.isEmpty(endTime)){
                jo.put("endTime", endTime);
            }else {
                // A blank end time defaults to the end of the start date: the part before the
                // first space plus " 23:59:59". For example, "D 09:30" becomes "D 23:59:59". A
                // start time with no space is kept whole.
                endTime = startTime.split(" ")[0];
                endTime = (endTime + " 23:59:59");
                jo.put("endTime", endTime);
            }
            // visitorCompany is always present in the body, as an empty string when the field is
            // blank.
            if (!TextUtils.isEmpty(visitorCompany)){
                jo.put("visitorCompany", visitorCompany);
            }else if (TextUtils.isEmpty(visitorCompany)){
                jo.put("visitorCompany", "");
            }
            if (!TextUtils.isEmpty(visitorNum)){
                jo.put("visitorNum", visitorNum);
            }
            if (!TextUtils.isEmpty(visitorReasons)){
                jo.put("visitorReasons", visitorReasons);
            }
            // List.toString gives "[A, B]". Stripping the brackets leaves "A, B", with a comma and
            // space between plates, and any semicolons inside plates become commas. An empty list
            // sends "".
            carNumber = carNumList.toString().replaceAll("]","").replaceAll("\\[","").replaceAll(";",",");
            jo.put("carNumber",carNumber);
            if (!TextUtils.isEmpty(remark)){
                jo.put("remark", remark);
            }
            if (uploadImgBackPaths.size()>0){
                // annexValue joins the uploaded URLs with semicolons and is sent only when at
                // least one upload has returned.
                visitorImage = uploadImgBackPaths.stream().collect(Collectors.joining(";"));
                jo.put("annexValue", visitorImage);
            }
            params.setBodyContent(jo.toString());
            params.setAsJsonContent(true);
            Logs.e("log===预约参数",""+params.toJSONString());

            // The existing dialog from initXml is reused with new text; a new one is made only if
            // the field is null.
            if (waitDialog != null){
                waitDialog.setContent("正在处理..");
            }else{
                waitDialog = new WaitDialog(this);
                waitDialog.setContent("正在处理...");
            }
            waitDialog.show();

            // Code "0" closes the screen after a toast. Any other code re-enables the button and
            // shows the server's msg, and a network failure re-enables the button silently.
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    if (waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                    try {
                        JSONObject jo = new JSONObject(result);
                        String code = jo.getString("code");
                        if (code.equals("0")) {
                            Toaster.show("提交完成");
                            finish();
                        } else {
                            btn_sure.setEnabled(true);
                            Toaster.show(jo.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... args) {
                    if (waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                    btn_sure.setEnabled(true);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * View references, filled in by initView and initXml.
     */
    TextView tv_title_left_name;
    Button btn_sure;
    EditText et_visitor_name;
    EditText et_visitor_phone;
    EditText et_visitor_num;
    EditText et_visitor_company;
    TextView tv_vitisor_starttime;
    TextView tv_visitor_endtime;
    RecyclerView invitation_create_recyclerview;
    TextView tv_visitor_car_num;
    TextView tv_visitor_reason;
    EditText et_user_name;
    EditText et_user_phone;
    EditText et_user_company;
    ShapeEditText set_remark;
    TextView tv_visitor_face;

    AddCarNumberAdapter addCarNumberAdapter;

    ImageUploadAdapter imageUploadAdapter;
    /**
     * Attached local images, capped at three by openImageSelect. The same instance is passed to
     * imageUploadAdapter on every refresh.
     */
    List<ImageUploadBean> imageUploadBeanList = new ArrayList<>();
    RecyclerView recycler_carNum;
    ImageView img_add;

    /**
     * Plates to send, kept free of duplicates by onActivityResult and emptied one at a time by the
     * grid's delete callback.
     */
    List<String> carNumList = new ArrayList<>();
    String userPhoto = "";
    WaitDialog waitDialogUpload;
    WaitDialog waitDialog;
    /**
     * Reason names shown in the menu; reasonBeanList keeps the full parsed beans.
     */
    List<String> reasonDatas = new ArrayList<>();
    List<ReasonBean> reasonBeanList = new ArrayList<>();
    Integer maxSelect = 3;
    /**
     * Server URLs of uploaded images, expected to match imageUploadBeanList by index; submit joins
     * them into annexValue.
     */
    List<String> uploadImgBackPaths = new ArrayList<>();

    /**
     * Access token read in initData, used by getReasons and submit.
     */
    private String token = "";
    private String visitorName = "";// 访客
    private String visitorMobile = "";// 访客
    private String userName = "";// 被访
    private String userPhone = "";// 被访
    private String startTime = "";// 开始时间
    private String endTime = "";// 结束时间
    private String visitorCompany = "";// 访客公司
    private String userCompany = "";// 被访公司
    private String visitorNum = "";// 同行人数
    private String visitorImage = "";// 附件
    private String visitorReasons = "";// 访问原因
    private String carNumber = "";// 车牌号
    private String remark = "";//备注


}
