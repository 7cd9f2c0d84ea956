/*
 * Shows and edits the signed-in user's profile: name, nickname, age, sex, credential type and
 * number, phone, photo-capture state and head image. Each onResume rebuilds the views from
 * SharedPreferences through initView and then calls getUserInfo, which refreshes those stored
 * values from the server, while initData loads the credential type and number separately. Sex,
 * credential type and head image are saved by posting a head/body JSON envelope to the same
 * saveOrEdit endpoint, and each value is written to SharedPreferences only when the reply
 * succeeds. The name, nickname, age, credential number, phone and auth rows open other screens. A
 * new head image goes through a permission check, the gallery or camera, compression, a multipart
 * upload and then saveOrEdit.
 */
package com.quabedex.minepage.personinfo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.bean.UploadImgBackBean;
import com.quabedex.common.bean.UserInfoBean;
import com.quabedex.common.image.GlideEngine;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.common.widget.dialog.MenuDialog;
import com.quabedex.minepage.R;
import com.quabedex.minepage.personinfo.entity.CredentialType;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * The class declares no interface, yet its rows pass this to setOnClickListener, so AppActivity
 * must supply View.OnClickListener; onClick below overrides that method.
 */
public class PersonInfoActivity extends AppActivity{

    TextView user_age_tv;
    /**
     * Tappable row containers. onClick tells them apart by view id, and each row either opens
     * another screen or shows a picker dialog.
     */
    LinearLayout user_name_ll,user_nickname_ll,user_age_ll,user_sex_ll,user_credentialType_ll,
            user_credentialNumber_ll,user_phone_ll,user_auth_ll;
    TextView user_name_tv;
    TextView user_nickname_tv;
    TextView user_sex_tv;
    TextView user_phone_tv;
    TextView tv_title_left_name;
    TextView user_credentialNumber_tv;
    TextView user_credentialType_tv;
    TextView user_auth_tv;
    AppCompatImageView edit_head_iv;
    QMUIRadiusImageView img_head;
    /**
     * Holds a position in credentialTypelist as a string, not a label. It starts at "0", the first
     * entry, until getcredentialType or the picker replaces it. If the server returns an empty or
     * null type, it becomes empty, and onClick then refuses to open the credential number editor.
     */
    String credentialType="0";//证件类型
    String credentialNumber = "";//证件号码
    /**
     * The order of entries is the code scheme: the index of the chosen label is the value sent to
     * the server, and a code read back from the server is used as an index. For example, "2" maps
     * to 回乡证（港澳同胞）.
     */
    List<String> credentialTypelist=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.person_info_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("个人信息");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        user_name_ll  = findViewById(R.id.user_name_ll);
        user_nickname_ll = findViewById(R.id.user_nickname_ll);
        user_age_ll = findViewById(R.id.user_age_ll);
        user_sex_ll = findViewById(R.id.user_sex_ll);
        user_credentialNumber_ll = findViewById(R.id.user_credentialNumber_ll);
        user_credentialType_ll = findViewById(R.id.user_credentialType_ll);
        user_phone_ll = findViewById(R.id.user_phone_ll);
        user_auth_ll = findViewById(R.id.user_auth_ll);
        edit_head_iv = findViewById(R.id.edit_head_iv);
        user_name_tv = findViewById(R.id.user_name_tv);
        user_nickname_tv = findViewById(R.id.user_nickname_tv);
        user_age_tv = findViewById(R.id.user_age_tv);
        user_sex_tv = findViewById(R.id.user_sex_tv);
        user_credentialNumber_tv = findViewById(R.id.user_credentialNumber_tv);
        user_credentialType_tv = findViewById(R.id.user_credentialType_tv);
        user_phone_tv = findViewById(R.id.user_phone_tv);
        user_auth_tv = findViewById(R.id.user_auth_tv);
        // The SharedPreferences values used here are the ones written by getUserInfo (the age by
        // ChangeNameActivity after an edit). A stored field can hold the literal text "null" when
        // the server omitted it, because getUserInfo prefixes values with "".
        user_name_tv.setText(""+ SPUtils.get(getApplication(),"nameCn","-").toString());
        user_nickname_tv.setText(""+SPUtils.get(getApplication(),"fullNameCn","-").toString());
        user_age_tv.setText(""+SPUtils.get(getApplication(),"age","-").toString());
        // Phone falls back to an empty string rather than the "-" used for the name, nickname and
        // age rows.
        user_phone_tv.setText(""+SPUtils.get(getApplication(),"phone","").toString());
        showStoredSex();

        user_credentialNumber_tv.setText((String)SPUtils.get(getApplication(),"credentialNumber",""));
        // Uses the same empty-or-"null" test on photo as the auth row in onClick, so the label and
        // the screen that row opens always agree.
        if (!TextUtils.isEmpty( (String)SPUtils.get(getApplication(),"photo","") )&&!"null".equals((String)SPUtils.get(getApplication(),"photo",""))){
            user_auth_tv.setText("已采集");
        }else{
            user_auth_tv.setText("未采集");
        }
        img_head = findViewById(R.id.img_head);
        // The stored URL is empty when the server had no head image. R.drawable.user_header is
        // passed along with the URL.
        Xutils.getInstance().showImage(getContext(), img_head, SPUtils.get(getApplication(),"headUrl","").toString(), R.drawable.user_header);
        // setOnClickListener replaces any earlier listener, so calling initView on every resume
        // does not stack duplicate listeners.
        user_name_ll.setOnClickListener(this);
        user_nickname_ll.setOnClickListener(this);
        user_age_ll.setOnClickListener(this);
        user_sex_ll.setOnClickListener(this);
        user_credentialNumber_ll.setOnClickListener(this);
        user_credentialType_ll.setOnClickListener(this);
        user_phone_ll.setOnClickListener(this);
        user_auth_ll.setOnClickListener(this);
        edit_head_iv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getcredentialType();
        credentialTypelist.add("身份证");
        credentialTypelist.add("护照");
        credentialTypelist.add("回乡证（港澳同胞）");
        credentialTypelist.add("旅行证（台胞通行证）");
    }
    /**
     * Fetches the profile with the stored token and writes each field to SharedPreferences without
     * touching any view, so the new values appear only the next time initView runs. A reply counts
     * as success only when head.code is "000000" and head.status is "S". Otherwise head.msg is
     * toasted, and transport failures are ignored.
     */
    public  void getUserInfo(){
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/szsfrz/api/onecity/bc/boss/oauth2.0/me");
        params.addBodyParameter("accessToken", SPUtils.get(getApplication(),"Token","").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    // getJSONObject throws when head or body is missing. That lands in the catch
                    // below, which only prints the trace and leaves the stored values unchanged.
                    JSONObject jsonObject = object.getJSONObject("head");
                    String code = jsonObject.optString("code");
                    String status = jsonObject.optString("status");
                    if(code.equals("000000")&&status.equals("S")){
                        JSONObject jsonObject2 = object.getJSONObject("body");
                        UserInfoBean bean  = GsonUtil.toBean(jsonObject2.toString(), UserInfoBean.class);
                        SPUtils.put(getApplicationContext(),"phone",""+bean.getPhone());
                        SPUtils.put(getApplicationContext(),"openId",""+bean.getOpenId());
                        // A missing or empty sex is stored as "", which showStoredSex displays as
                        // 未知.
                        if (!TextUtils.isEmpty(bean.getSex())){
                            SPUtils.put(getApplicationContext(),"sex",bean.getSex());
                        }else{
                            SPUtils.put(getApplication(),"sex","");
                        }
                        if (TextUtils.isEmpty(bean.getHeadUrl())){
                            SPUtils.put(getApplicationContext(),"headUrl","");
                        }else{
                            SPUtils.put(getApplicationContext(),"headUrl",""+bean.getHeadUrl());
                        }
                        // A null nickname becomes "-", the same fallback initView uses. Fields
                        // without this guard, such as nameCn and email, are stored as the text
                        // "null" when the server omits them.
                        if(bean.getFullNameCn()==null){
                            bean.setFullNameCn("-");
                        }
                        SPUtils.put(getApplicationContext(),"fullNameCn",""+bean.getFullNameCn());
                        SPUtils.put(getApplicationContext(),"nameCn",""+bean.getNameCn());
                        SPUtils.put(getApplicationContext(),"userType",""+bean.getUserType());
                        SPUtils.put(getApplicationContext(),"email",""+bean.getEmail());
                        // A missing photo is stored as "", so the auth label shows 未采集 and the
                        // auth row opens the capture route.
                        if (TextUtils.isEmpty(bean.getPhoto()) ){
                            SPUtils.put(getApplicationContext(),"photo","");
                        }else{
                            SPUtils.put(getApplicationContext(),"photo",""+bean.getPhoto());
                        }
                        SPUtils.put(getApplicationContext(),"username",""+bean.getUsername());

                    }else{
                        Toaster.show(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... result) {

            }
        });
    }
    @Override
    public void onClick(View view) {
        // The type extra tells ChangeNameActivity which row was tapped: "1" for name, "2" for
        // nickname, "3" for age and "4" for credential number.
        int id = view.getId();
        if(id == R.id.user_name_ll){
            Intent intent = new Intent(getContext(),ChangeNameActivity.class);
            intent.putExtra("type","1");
            startActivity(intent);
        }else if(id == R.id.user_nickname_ll){
            Intent intent = new Intent(getContext(),ChangeNameActivity.class);
            intent.putExtra("type","2");
            startActivity(intent);
        }else if(id == R.id.user_age_ll){
            Intent intent = new Intent(getContext(),ChangeNameActivity.class);
            intent.putExtra("type","3");
            startActivity(intent);
        }else if(id == R.id.user_credentialNumber_ll){
            // credentialType starts as "0", so this branch is reached only after getcredentialType
            // stores an empty or null type from the server. The current type code is passed along
            // with the edit request.
            if(TextUtils.isEmpty(credentialType)){
                Toaster.show("请先选择证件类型");
                return;
            }
            Intent intent = new Intent(getContext(),ChangeNameActivity.class);
            intent.putExtra("type","4");
            intent.putExtra("credentialType",credentialType);
            startActivity(intent);
        }else if(id == R.id.user_sex_ll){
            showmDialog();
        }else if(id == R.id.user_credentialType_ll){
            showCredentialTypeDialog();
        }else if(id == R.id.user_phone_ll){
            Intent intent = new Intent(getContext(), ChangePhoneActivity.class);
            startActivity(intent);
        }else if(id == R.id.user_auth_ll){
            // An empty or "null" photo means nothing has been captured yet, so the router opens
            // the auth flow. Otherwise the result screen opens, and the from extra names this
            // screen.
            if (TextUtils.isEmpty( (String) SPUtils.get(getApplication(),"photo","") )||"null".equals((String)SPUtils.get(getApplication(),"photo",""))){
                ARouter.getInstance().build("/MineFrag/auth").navigation();
            }else{
                Intent intent = new Intent(this, AuthResultActivity.class);
                intent.putExtra("from","personInfoActivity");
                startActivity(intent);
            }
        }else if(id == R.id.edit_head_iv){
            showChooseDialog();
        }
    }
    /**
     * Credential type picker. The chosen label is shown at once, before changeUserInfo saves it,
     * so it stays on screen even if the save fails.
     */
    private void showCredentialTypeDialog(){
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        new MenuDialog.Builder(this)
                .setList(credentialTypelist)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected( BaseDialog dialog, int position, String data) {
                        // The position becomes the code. For example, picking 护照 at position 1
                        // sets credentialType to "1".
                        credentialType= position+"";
                        user_credentialType_tv.setText(data);
                        changeUserInfo();
                    }

                    @Override
                    public void onCancel( BaseDialog dialog) {
                        Toast.makeText(PersonInfoActivity.this, "取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .setWidth(displayMetrics.widthPixels)
                .show();
    }
    private void changeUserInfo(){
        // Posts the current credentialType with the stored phone and the openId as userId. The
        // SharedPreferences copy under credentialType is written only after a success reply, with
        // the same head.code and head.status test as getUserInfo.
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/szsfrz/api/onecity/bc/boss/api/v1_0/user/saveOrEdit");
        params.addHeader("Token", SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            body.put("credentialType",credentialType);
            body.put("phone", SPUtils.get(getApplicationContext(),"phone","").toString());
            body.put("userId", SPUtils.get(getApplicationContext(),"openId","").toString());
            JSONObject head = new JSONObject();
            // The head carries the applicationCode. changeSex and editHeadUrl build this same
            // envelope around their own body fields.
            head.put("applicationCode","YOUR_APPLICATION_CODE");
            jsonObject.put("head",head);
            jsonObject.put("body",body);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(result);
                        JSONObject jsonObject = object.getJSONObject("head");
                        String code = jsonObject.optString("code");
                        String status = jsonObject.optString("status");
                        if(code.equals("000000")&&status.equals("S")){
                            SPUtils.put(getApplication(),"credentialType",credentialType);
                        }else{
                            Toaster.show(""+jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed, or that lacks head, is reported with the
                        // same message as a network failure.
                        e.printStackTrace();
                        Toaster.show("保存失败");
                    }
                }

                @Override
                public void failed(String... result) {
                    Toaster.show("保存失败");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the stored code to a label: "0" is 女, any other non-empty value such as "1" is 男, and
     * an empty value is 未知.
     */
    private void showStoredSex() {
        if (!TextUtils.isEmpty( SPUtils.get(getApplication(),"sex","").toString())) {
            if (((String)SPUtils.get(getApplication(),"sex","")).equals("0")) {
                user_sex_tv.setText("女");
            } else {
                user_sex_tv.setText("男");
            }
        } else {
            user_sex_tv.setText("未知");
        }
    }

    /**
     * Sex picker. Position 0 is 女 and position 1 is 男, matching the "0" test in showStoredSex.
     */
    private void showmDialog(){
        List<String> list = new ArrayList<>();
        list.add("女");
        list.add("男");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        new MenuDialog.Builder(this)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected( BaseDialog dialog, int position, String data) {
                        // The label changes before the save. Only a transport failure rolls it
                        // back, through showStoredSex in changeSex.
                        if (position == 0) {
                            user_sex_tv.setText("女");
                        } else {
                            user_sex_tv.setText("男");
                        }
                        changeSex(position);

                    }

                    @Override
                    public void onCancel( BaseDialog dialog) {
                        Toast.makeText(PersonInfoActivity.this, "取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .setWidth(displayMetrics.widthPixels)
                .show();
    }

    /**
     * Posts the openId as userId to getUser. This endpoint reports success as a top-level code of
     * 200 and puts its payload under data, unlike the head/body shape of saveOrEdit. It runs once
     * from initData, not on every resume.
     */
    private void getcredentialType(){
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/app/OAuth/getUser");
        params.addHeader("Token", SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.get(getApplicationContext(),"openId","").toString());

            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(result);
                        int code = object.getInt("code");
                        if(code==200){
                            CredentialType bean = GsonUtil.toBean(object.getJSONObject("data").toString(), CredentialType.class);
                            // The returned type replaces the default "0" even when it is empty or
                            // null.
                            credentialType = bean.getCredentialType();
                            if (!TextUtils.isEmpty(credentialType)) {
                                // The code is parsed and used as an index. For example, "3"
                                // selects 旅行证（台胞通行证）.
                                user_credentialType_tv.setText(credentialTypelist.get(Integer.parseInt(credentialType)));
                            }
                            credentialNumber =bean.getCredentialNumber();
                            if (!TextUtils.isEmpty(credentialNumber)) {
                                user_credentialNumber_tv.setText(credentialNumber);
                                // The number is cached so that initView shows it on later resumes
                                // without waiting for this request.
                                SPUtils.put(PersonInfoActivity.this,"credentialNumber",credentialNumber);
                            }
                        }else{
                            Toaster.show(""+object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void failed(String... result) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void changeSex(int position){
        // Saves the sex picker position as the sex code in the same saveOrEdit envelope. The
        // stored value changes only after a success reply.
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/szsfrz/api/onecity/bc/boss/api/v1_0/user/saveOrEdit");
        params.addHeader("Token", SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            body.put("sex",""+position);
            body.put("phone", SPUtils.get(getApplicationContext(),"phone","").toString());
            body.put("userId", SPUtils.get(getApplicationContext(),"openId","").toString());
            JSONObject head = new JSONObject();
            head.put("applicationCode","YOUR_APPLICATION_CODE");
            jsonObject.put("head",head);
            jsonObject.put("body",body);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(result);
                        JSONObject jsonObject = object.getJSONObject("head");
                        String code = jsonObject.optString("code");
                        String status = jsonObject.optString("status");
                        if(code.equals("000000")&&status.equals("S")){
                            Logs.e("log===","=="+object.toString());
                            // Stores the position as text. For example, 1 becomes "1", which
                            // showStoredSex displays as 男.
                            SPUtils.put(getApplication(),"sex",""+position);
                        }else{
                            Toaster.show(""+jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toaster.show("保存失败");
                    }

                }

                @Override
                public void failed(String... result) {
                    // On a transport failure, the label is re-read from the stored sex, which
                    // restores the last saved value in place of the unsaved pick.
                    showStoredSex();
                    Toaster.show("保存失败，请检查网络");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the gallery, REQUEST_CAMERA is the camera, and XXPermissions.REQUEST_CODE is the return from
        // the system permission settings page. The REQUEST_CODE branch is taken only when resultCode is not
        // RESULT_OK. Only the first picked item is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) { // 结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (null != selectList) {
                    // showAlbum limits the selection to one image, so the first item is the whole
                    // selection.
                    uploadFile(selectList.get(0).getRealPath());
                }
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (null != selectList) {
                    uploadFile(selectList.get(0).getRealPath());
                }

            }
        } else if (requestCode == XXPermissions.REQUEST_CODE) {
            // 判断有没有这个权限
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                Logs.e("用户已经在权限设置页授予了权限");
                openCamera();
            } else {
                toast("用户没有在权限设置页授予权限");
            }
        }
    }
    /**
     * Opens the gallery for images only, with exactly one pick, four per row and no camera tile.
     * The result returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void showAlbum() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    /**
     * Item 0 asks for READ_EXTERNAL_STORAGE and opens the gallery, and item 1 asks for CAMERA and
     * opens the camera. A partial grant only shows a toast. A permanent denial opens the system
     * permission page, and on return onActivityResult checks only the camera permission.
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        String[] items = {"从相册选择", "拍照"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    XXPermissions.with(PersonInfoActivity.this)
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        showAlbum();
                                        Logs.e("获取读取存储权限成功");
                                    } else {
                                        toast("获取部分权限成功，" + "但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        toast("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(PersonInfoActivity.this, permissions);
                                    } else {
                                        toast("获取权限失败");
                                    }
                                }
                            });
                } else {
                    XXPermissions.with(PersonInfoActivity.this)
                            .permission("android.permission.CAMERA")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        openCamera();
                                        Logs.e("获取相机权限成功");
                                    } else {
                                        toast("获取部分权限成功，" + "但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        toast("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(PersonInfoActivity.this, permissions);
                                    } else {
                                        toast("获取相机权限失败");
                                    }
                                }
                            });
                }
            }
        });

        builder.show();
    }
    /**
     * Returns the photo to onActivityResult under REQUEST_CAMERA, which uploads it just as it does
     * a gallery pick.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.REQUEST_CAMERA);
    }
    private void uploadFile(String savePath) {
        // The path comes from LocalMedia.getRealPath in onActivityResult.
        compressAndUpload(savePath);
    }
    private void compressAndUpload(String filePath) {
        // Scales the longest side down to at most 1200 px and aims for at most 200 KB before
        // uploading. If compression fails, the original file is uploaded, so a pick always reaches
        // performUpload.
        EasyImgCompress.withSinglePic(this, filePath)
                .maxPx(1200) // 设置最长边最大值
                .maxSize(200) // 设置压缩后文件大小最大值kb
                .enableLog(true) // 开启日志
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {
                        Logs.e("EasyImgCompress", "开始压缩图片");
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        String absolutePath = compressedFile.getAbsolutePath();
                        performUpload(absolutePath);
                    }

                    @Override
                    public void onError(String error) {
                        Logs.e("EasyImgCompress", "压缩失败: " + error);
                        // 压缩失败，使用原图
                        performUpload(filePath);
                    }
                })
                .start();
    }
    private void performUpload(String filePath) {
        // Sends the file as a multipart part named files. The token goes in an access-token
        // header, not the Token header the saveOrEdit calls use.
        List<KeyValue> req = new ArrayList<>();
        File file = new File(filePath);
        req.add(new KeyValue("files", file));
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/ps/api/obs/uploadMany/auth");

        params.addHeader("access-token",(String) SPUtils.get(getApplication(),"Token",""));
        params.setRequestBody(new MultipartBody(req, "UTF-8"));

        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when status is missing, so such a reply takes the failure
                    // branch. Only a top-level status of 200 counts as success.
                    int state = Integer.valueOf(jsonObject.optInt("status"));
                    if (state == 200) {
                        // A missing data array makes optJSONArray return null. The resulting
                        // exception is caught below: the failure is shown and no head URL is saved.
                        List<UploadImgBackBean> list = GsonUtil.toBeanList(jsonObject.optJSONArray("data").toString(), new TypeToken<List<UploadImgBackBean>>() {}.getType());
                        if (list != null && list.size() > 0) {
                            // The URL of the first uploaded entry is saved as the head image. A
                            // list that is empty or null is passed over silently.
                            UploadImgBackBean bean = list.get(0);
                            String url = bean.getUrl();
                            editHeadUrl(url);
                        }
                    } else {
                        Toaster.show("图片上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("图片上传失败");
                }
            }


            @Override
            public void failed(String... result) {
                // A transport failure here is only logged, with no message shown to the user.
                Logs.e("log-==", "222222");
            }
        });
    }



    /**
     * Saves the uploaded image URL through saveOrEdit. On success, the stored value and the
     * displayed image both take data.headUrl from the reply, not the URL passed in. A reply
     * without data throws JSONException and shows 保存失败.
     */
    private void editHeadUrl(String headUrl){
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/szsfrz/api/onecity/bc/boss/api/v1_0/user/saveOrEdit");
        params.addHeader("Token", SPUtils.get(getApplication(),"Token","").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject head = new JSONObject();
            head.put("applicationCode","YOUR_APPLICATION_CODE");
            body.put("headUrl",headUrl);
            body.put("phone", SPUtils.get(getApplicationContext(),"phone","").toString());
            body.put("userId", SPUtils.get(getApplicationContext(),"openId","").toString());
            jsonObject.put("head",head);
            jsonObject.put("body",body);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(result);
                        JSONObject jsonObject = object.getJSONObject("head");
                        String code = jsonObject.optString("code");
                        String status = jsonObject.optString("status");
                        if(code.equals("000000")&&status.equals("S")){
                            Logs.e("log===","=="+object.toString());

                            JSONObject dataObject = object.getJSONObject("data");
                            String headUrl =dataObject.getString("headUrl");
                            SPUtils.put(getApplication(),"headUrl",headUrl);
                            Xutils.getInstance().showImage(getContext(), img_head, headUrl, R.drawable.user_header);
                        }else{
                            Toaster.show(""+jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toaster.show("保存失败");
                    }

                }

                @Override
                public void failed(String... result) {
                    Toaster.show("保存失败");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        // initView runs first so the views show the stored values at once. getUserInfo then
        // refreshes the store, and its results reach the views on the next resume. Re-running
        // initView also resets labels changed by an unsaved pick to their stored values.
        super.onResume();
        initView();
        getUserInfo();
    }
}
