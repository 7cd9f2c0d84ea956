/*
 * Collects the data for a visitor invitation and posts it to the server as one JSON request. Area
 * and floor come from two picker activities, plates come back from a bound-car screen, and the
 * visitor reason list is fetched when the screen opens. Visitor photos and up to three attachment
 * images are picked, compressed one file at a time and uploaded as one multipart request; the
 * returned URLs are kept in two lists that submit joins with ";". The string fields, the image and
 * plate lists and the adapters are shared by the click listeners, the activity-result handler and
 * the network callbacks. initData reads views that initView binds, so initView must run before it.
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
import com.hjq.toast.Toaster;
import com.lanmerex.frameutils.DateUtils;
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
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;
import java.text.ParseException;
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
 * Registered under this router path so other screens can open it through ARouter without a direct
 * class reference.
 */
@Route(path = CommonRouterPath.Visitor.VISITOR_ICREATE)
public class InvitationCreateActivity extends AppActivity {

    EditText et_visitor_name, et_visitor_phone, et_visitor_num, et_visitor_company;
    EditText et_user_name, et_user_phone, et_user_company;
    TextView tv_vitisor_starttime, tv_visitor_endtime, tv_visitor_car_num, tv_visitor_reason,tv_vitisor_address,tv_vitisor_floor;
    ImageView img_add_visitor, img_add_other;

    WaitDialog waitDialog, waitDialogUpload;
    Button btn_sure;
    TextView tv_title_left_name;
    /**
     * Beans shown in the visitor photo row; each bean's image URL starts as the local file path
     * and is overwritten with the server URL once the upload returns.
     */
    List<ImageUploadBean> imageVisitorUploadBeanList = new ArrayList<>();
    ImageUploadAdapter imageVisitorUploadAdapter;
    /**
     * Server URLs for the visitor photo, joined with ";" into visitorImage on submit; cleared
     * before every visitor upload and whenever a visitor photo is removed.
     */
    List<String> uploadVisitorImgBackPaths = new ArrayList<>();

    /**
     * Beans for the attachment row; the row is limited to three entries by the picker limit and
     * the add-button checks.
     */
    List<ImageUploadBean> imageOtherUploadBeanList = new ArrayList<>();
    ImageUploadAdapter imageOtherUploadAdapter;
    /**
     * Server URLs for attachments, sent as annexValue; it also decides which attachment beans
     * still need uploading, since a bean counts as uploaded once its image URL appears here.
     */
    List<String> uploadOtherImgBackPaths = new ArrayList<>();

    /**
     * Shared by reference with addCarNumberAdapter, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    List<String> carNumList = new ArrayList<>();//车辆，添加的车牌集合
    RecyclerView recycler_carNum;
    AddCarNumberAdapter addCarNumberAdapter;

    /**
     * Reason names only, in the same order as reasonBeanList; this is the list the reason menu
     * shows.
     */
    List<String> reasonDatas = new ArrayList<>();//访客来访事由数据
    List<ReasonBean> reasonBeanList = new ArrayList<>();

    RecyclerView invitation_create_visitor_recyclerview, invitation_create_other_recyclerview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_create_layout;
    }

    /**
     * Read once in initView and sent as the access-token header by submit and getReasons.
     */
    private String token = "";
    private String visitorName = "";
    private String visitorMobile = "";
    private String userName = "";
    private String userPhone = "";
    private String userCompany = "";
    private String startTime = "";
    private String endTime = "";
    private String visitorCompany = "";
    private String visitorNum = "";
    private String visitorImage = "";
    private String annexValue = "";
    /**
     * Only a starting value; submit overwrites it with whatever text the reason view shows.
     */
    private String visitorReasons = "会议";
    private String carNumber = "";
    private String address = "";
    /**
     * Set from the area picker result; floor selection is blocked while it is empty, and it is
     * sent as areaId.
     */
    String areaId = "";
    String areaName = "";
    /**
     * Set from the floor picker result and cleared whenever a new area is chosen; submit refuses
     * to send while it is empty.
     */
    String buildId = "";
    String buildName = "";
    /**
     * 本次最多可选图片数
     */
    Integer maxSelect = 3;


    /**
     * Binds the form views and sets up the plate grid, then attaches the listeners; setlistener
     * uses addCarNumberAdapter, so it must come after the adapter is created.
     */
    private void initXml() {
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
        tv_vitisor_address = findViewById(R.id.tv_vitisor_address);
        tv_vitisor_floor = findViewById(R.id.tv_vitisor_floor);
        img_add_visitor = findViewById(R.id.img_add_visitor);
        img_add_other = findViewById(R.id.img_add_other);
        //访客车牌号
        recycler_carNum = findViewById(R.id.recycler_carNum);
        addCarNumberAdapter = new AddCarNumberAdapter(this);
        // Plates are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_carNum.setLayoutManager(manager);
        recycler_carNum.setAdapter(addCarNumberAdapter);
        recycler_carNum.setVisibility(View.VISIBLE);
        // The adapter receives the same list object that onActivityResult and the delete listener
        // modify.
        addCarNumberAdapter.setNewInstance(carNumList);
        addCarNumberAdapter.notifyDataSetChanged();
        setlistener();
    }

    private void setlistener() {

        tv_visitor_car_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bound-car list with from=invitation; the picked plates come back in
                // onActivityResult, recognised by result code 10008.
                ARouter.getInstance().build("/MineFrag/bindCarList").withString("from", "invitation").navigation(getActivity(), 10008);
            }
        });

        addCarNumberAdapter.setOnItemCustomClickListener(new AddCarNumberAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(String itemBean) {
                // Removes the first plate equal to the clicked one and hides the grid once no
                // plates are left.
                carNumList.remove(itemBean);
                if (carNumList.size() > 0) {
                    recycler_carNum.setVisibility(View.VISIBLE);
                    addCarNumberAdapter.setNewInstance(carNumList);
                    addCarNumberAdapter.notifyDataSetChanged();
                } else {
                    recycler_carNum.setVisibility(View.GONE);
                }
            }
        });

        tv_visitor_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows whatever reasons getReasons has loaded so far; before the response arrives
                // the menu list is empty.
                new MenuDialog.Builder(InvitationCreateActivity.this)
                        .setList(reasonDatas)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                // Updates the field and the view; submit later reads the reason
                                // back from the view's text.
                                visitorReasons = string;
                                tv_visitor_reason.setText(visitorReasons);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });

        tv_vitisor_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes the chosen date into the text view, and submit reads the start
                // and end times back from those views as plain strings.
                DialogChooseDate.chooseDate(tv_vitisor_starttime, InvitationCreateActivity.this);
            }
        });
        tv_visitor_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogChooseDate.chooseDate(tv_visitor_endtime, InvitationCreateActivity.this);
            }
        });

        tv_vitisor_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(InvitationCreateActivity.this, AreaTreeActivity.class);
                // Request code 1009 marks the area picker result in onActivityResult.
                startActivityForResult(intent, 1009);
            }
        });

        tv_vitisor_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor picker needs the area as its regionId, so an area must be picked
                // first.
                if (TextUtils.isEmpty(areaId)){
                    Toaster.show(getString(R.string.please_first_choose_address_area));
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(InvitationCreateActivity.this, FloorTreeActivity.class);
                intent.putExtra("regionId", areaId);
                // Request code 1010 marks the floor picker result.
                startActivityForResult(intent, 1010);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new area invalidates the earlier floor choice, so buildId, buildName and the floor
        // text are cleared and the user must pick a floor again.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            Logs.e("返回值：", data.getStringExtra("areaId"));
            areaId = data.getStringExtra("areaId");
            areaName = data.getStringExtra("areaName");
            tv_vitisor_address.setText(areaName);
            buildId = "";
            buildName = "";
            tv_vitisor_floor.setText("");
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            Logs.e("返回值：", data.getStringExtra("buildId"));
            buildId = data.getStringExtra("buildId");
            buildName = data.getStringExtra("buildName");
            // The stored and displayed name is the area name followed by the floor name; area "A"
            // and floor "3F" give "A3F", and that value is sent as buildName.
            buildName = areaName + buildName;
            tv_vitisor_floor.setText(buildName);
        } else if(resultCode == 10008){
            String carNumbers = data.getStringExtra("carNumbers");
            // The returned plates replace the current list; split on ";" with duplicates dropped,
            // so "A;B;A" becomes [A, B].
            if(!TextUtils.isEmpty(carNumbers)){
                carNumList.clear();
                if(carNumbers.contains(";")){
                    List<String> listStr = Arrays.asList(carNumbers.split(";"));
                    for (int i=0; i < listStr.size(); i++) {
                        if(!carNumList.contains(listStr.get(i))){
                            carNumList.add(listStr.get(i));
                        }
                    }
                }else{
                    if(!carNumList.contains(carNumbers))
                        carNumList.add(carNumbers);
                }
                recycler_carNum.setVisibility(View.VISIBLE);
                addCarNumberAdapter.setNewInstance(carNumList);
                addCarNumberAdapter.notifyDataSetChanged();
            }else{
                recycler_carNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        // A missing stored token yields an empty string, which is then sent as the header value.
        token = (String) SPUtils.get(getApplication(), "Token", "");
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("访客邀请");
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在处理...");

        waitDialogUpload = new WaitDialog(this);
        waitDialogUpload.setContent("正在上传...");

        initXml();

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("提交");
        // The listener filters rapid repeat taps; submit also disables the button itself until
        // validation fails or the request ends.
        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                submit();
            }
        });


        invitation_create_visitor_recyclerview = findViewById(R.id.invitation_create_visitor_recyclerview);
        // Both image rows scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        invitation_create_visitor_recyclerview.setLayoutManager(manager);
        imageVisitorUploadAdapter = new ImageUploadAdapter(this);
        invitation_create_visitor_recyclerview.setAdapter(imageVisitorUploadAdapter);
        imageVisitorUploadAdapter.setOnItemCustomClickListener(new ImageUploadAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(ImageUploadBean itemBean) {
                // Only one visitor photo is allowed, so removing it drops every returned visitor
                // URL and shows the add button again.
                imageVisitorUploadBeanList.remove(itemBean);
                uploadVisitorImgBackPaths.clear();
                img_add_visitor.setVisibility(View.VISIBLE);
                imageVisitorUploadAdapter.setNewInstance(imageVisitorUploadBeanList);
                imageVisitorUploadAdapter.notifyDataSetChanged();
            }
        });

        img_add_visitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog(true);
            }
        });

        invitation_create_other_recyclerview = findViewById(R.id.invitation_create_other_recyclerview);
        LinearLayoutManager managerOther = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        invitation_create_other_recyclerview.setLayoutManager(managerOther);
        imageOtherUploadAdapter = new ImageUploadAdapter(this);
        invitation_create_other_recyclerview.setAdapter(imageOtherUploadAdapter);
        imageOtherUploadAdapter.setOnItemCustomClickListener(new ImageUploadAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(ImageUploadBean itemBean) {
                imageOtherUploadBeanList.remove(itemBean);
                // After an upload, the bean's image URL is the server URL, so this removes its
                // matching entry; for a bean still holding a local path nothing is removed.
                uploadOtherImgBackPaths.remove(itemBean.getImgUrl());
                // The add button stays visible while fewer than three attachments remain.
                if (Integer.valueOf(imageOtherUploadBeanList.size()) < 3) {
                    img_add_other.setVisibility(View.VISIBLE);
                } else {
                    img_add_other.setVisibility(View.GONE);
                }
                imageOtherUploadAdapter.setNewInstance(imageOtherUploadBeanList);
                imageOtherUploadAdapter.notifyDataSetChanged();
            }
        });

        img_add_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog(false);
            }
        });

    }

    /**
     * Either menu entry requests one permission, storage for the first and camera for the second;
     * once it is granted, both open the same image picker, for the visitor photo or for
     * attachments depending on isVisitorHead.
     */
    private void showChooseDialog(boolean isVisitorHead) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        builder.setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {//从相册选择
                    XXPermissions.with(InvitationCreateActivity.this).permission("android.permission.READ_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant shows a toast and opens no picker.
                            if (allGranted) {
                                if (isVisitorHead) {
                                    getVisitorPerssion();
                                } else {
                                    getOtherPerssion();
                                }
                            } else {
                                Toaster.show("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // A permanent denial sends the user to the app's system permission
                            // page, because the request dialog will no longer appear.
                            if (doNotAskAgain) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(InvitationCreateActivity.this, permissions);
                            } else {
                                Toaster.show("获取权限失败");
                            }
                        }
                    });
                } else {//拍照
                    XXPermissions.with(InvitationCreateActivity.this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                if (isVisitorHead) {
                                    getVisitorPerssion();
                                } else {
                                    getOtherPerssion();
                                }
                            } else {
                                Toaster.show("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                Toaster.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(InvitationCreateActivity.this, permissions);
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

    private void getOtherPerssion() {
        // Nothing opens once three attachments exist; with one attachment already present, the
        // picker allows two more.
        if (imageOtherUploadBeanList.size() < 3) {
            maxSelect = 3 - imageOtherUploadBeanList.size();
            ImageSelectActivity.start(InvitationCreateActivity.this, maxSelect, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    for (int i = 0; i < data.size(); i++) {
                        Logs.e("图片地址：", data.get(i).toString());
                        // The bean holds the local path until the upload result replaces it.
                        ImageUploadBean bean = new ImageUploadBean(data.get(i).toString(), 0, false);
                        imageOtherUploadBeanList.add(bean);
                    }
                    // The add button hides only when the count reaches exactly three.
                    if (imageOtherUploadBeanList.size() == 3) {
                        img_add_other.setVisibility(View.GONE);
                    } else {
                        img_add_other.setVisibility(View.VISIBLE);
                    }
                    imageOtherUploadAdapter.setNewInstance(imageOtherUploadBeanList);
                    imageOtherUploadAdapter.notifyDataSetChanged(); // 刷新列表
                    // Uploading starts as soon as the selection is shown; only the beans without a
                    // returned URL are sent.
                    uploadOtherImage();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * 其他文件上传 - 带压缩功能
     */
    private void uploadOtherImage() {
        // Each new selection uploads only the images that have no returned URL yet; the URLs from
        // earlier batches are kept.
        List<ImageUploadBean> pendingBeans = pendingOtherImages();
        // No request is made when every attachment already has a server URL.
        if (pendingBeans.size() > 0) {
            Logs.e("Activity", "需要执行上传文件功能");
            doOtherUpload(pendingBeans);
        }
    }

    /**
     * The other images that have no returned URL yet, in list order.
     */
    private List<ImageUploadBean> pendingOtherImages() {
        List<ImageUploadBean> pendingBeans = new ArrayList<>();
        // A bean is pending while its image URL is not among the returned URLs; with beans [url1,
        // /local/b] and returned [url1], only /local/b is pending.
        for (ImageUploadBean bean : imageOtherUploadBeanList) {
            if (!uploadOtherImgBackPaths.contains(bean.getImgUrl())) {
                pendingBeans.add(bean);
            }
        }
        return pendingBeans;
    }

    /**
     * 执行其他文件批量上传 - 带压缩
     */
    private void doOtherUpload(List<ImageUploadBean> imageUploadBeans) {
        compressAndUploadBatch(imageUploadBeans, true);
    }

    /**
     * 批量压缩并上传图片
     */
    private void compressAndUploadBatch(List<ImageUploadBean> imageUploadBeans, boolean isOtherImages) {
        // Paths are taken from the beans in list order.
        List<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            imagePaths.add(imageUploadBeans.get(i).getImgUrl());
        }
        // 批量压缩
        compressAndUploadMultipleFiles(imagePaths, isOtherImages);
    }

    /**
     * 批量压缩并上传多个文件
     */
    private void compressAndUploadMultipleFiles(List<String> filePaths, boolean isOtherImages) {
        // A one-element array so the anonymous callbacks can increment a shared counter; it counts
        // finished compressions, whether they succeeded or failed.
        final int[] completedCount = {0};
        final int totalCount = filePaths.size();
        final List<String> compressedPaths = new ArrayList<>();

        // An empty list returns at once and no upload request is made.
        if (totalCount == 0) return;

        for (String filePath : filePaths) {
            compressSingleFile(filePath, new CompressCallback() {
                @Override
                public void onComplete(String compressedPath) {
                    completedCount[0]++;

                    if (compressedPath != null) {
                        // Paths are appended in the order the callbacks arrive, which need not
                        // match the order of filePaths.
                        compressedPaths.add(compressedPath);
                    }

                    // 所有文件处理完成后，开始批量上传
                    if (completedCount[0] == totalCount) {
                        performBatchUpload(compressedPaths, isOtherImages);
                    }
                }
            });
        }
    }

    /**
     * 压缩回调接口
     */
    interface CompressCallback {
        /**
         * Called once per file, with the compressed file's path on success or the original path
         * when compression fails.
         */
        void onComplete(String compressedPath);
    }

    /**
     * 压缩单个文件
     */
    private void compressSingleFile(String filePath, CompressCallback callback) {
        // Each file gets its own compression job; the listener reports back through the callback,
        // which drives the batch counter.
        EasyImgCompress.withSinglePic(this, filePath)
                .maxPx(1200)     // 最大像素
                .maxSize(200)    // 最大文件大小200KB
                .enableLog(true) // 启用日志
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {
                        Logs.e("EasyImgCompress", "开始压缩图片: " + filePath);
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        String compressedPath = compressedFile.getAbsolutePath();
                        Logs.e("EasyImgCompress", "压缩成功: " + compressedPath);
                        callback.onComplete(compressedPath);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Logs.e("EasyImgCompress", "压缩失败，使用原图: " + errorMsg);
                        // A failure still reports a path, so the batch counter always reaches the
                        // total and the upload still happens.
                        callback.onComplete(filePath); // 压缩失败时使用原图
                    }
                })
                .start();
    }

    /**
     * 执行批量上传
     */
    private void performBatchUpload(List<String> compressedPaths, boolean isOtherImages) {
        // Every file goes into the multipart body under the same part name, "files".
        List<KeyValue> list = new ArrayList<>();
        for (String filePath : compressedPaths) {
            File imgFile = new File(filePath);
            KeyValue keyValue = new KeyValue("files", imgFile);
            list.add(keyValue);
        }

        RequestParams addAvatarParams = new RequestParams("https://www.api-host.example/sfapi/ps/api/obs/uploadMany/tx");
        // The token is read from storage again here instead of using the token field.
        addAvatarParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        MultipartBody body = new MultipartBody(list, "UTF-8");
        addAvatarParams.setRequestBody(body);

        // The upload dialog is shown before the request and dismissed in both result callbacks.
        if (waitDialogUpload != null) {
            waitDialogUpload.show();
        }
        Xutils.getInstance().upLoadFile(addAvatarParams, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                if (waitDialogUpload.isShowing()) {
                    waitDialogUpload.dismiss();
                }
                try {
                    JSONObject object = new JSONObject(result);
                    // A missing status reads as 0 and follows the failure branch with a toast.
                    String status = object.optInt("status") + "";
                    if (Integer.valueOf(status) == 200) {
                        JSONArray jsonArray = object.optJSONArray("data");
                        // A missing data array makes toString throw on null; the catch below turns
                        // that into the failure toast.
                        List<UploadImgBackBean> mDatas = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<UploadImgBackBean>>() {
                        }.getType());
                        if (mDatas != null && mDatas.size() > 0) {
                            // The pending list is computed before this batch's URLs are added, so
                            // the beans sent in this batch still count as pending and receive the
                            // new URLs.
                            List<ImageUploadBean> pendingOtherBeans = isOtherImages ? pendingOtherImages() : new ArrayList<>();
                            // The i-th returned URL replaces the image path of the i-th bean not
                            // yet uploaded. URLs beyond the size of that list are only added to the
                            // returned-path list.
                            for (int i = 0; i < mDatas.size(); i++) {
                                String imgUrl = mDatas.get(i).getUrl();
                                if (isOtherImages) {
                                    uploadOtherImgBackPaths.add(imgUrl);
                                    // 更新对应的图片列表显示
                                    if (i < pendingOtherBeans.size()) {
                                        pendingOtherBeans.get(i).setImgUrl(imgUrl);
                                    }
                                } else {
                                    // For the visitor photo, the i-th URL replaces the path of the
                                    // i-th bean in the whole visitor list.
                                    uploadVisitorImgBackPaths.add(imgUrl);
                                    // 更新对应的图片列表显示
                                    if (i < imageVisitorUploadBeanList.size()) {
                                        imageVisitorUploadBeanList.get(i).setImgUrl(imgUrl);
                                    }
                                }
                            }
                            // 刷新适配器显示
                            if (isOtherImages) {
                                // The adapters are refreshed so the rows show the updated beans.
                                imageOtherUploadAdapter.setNewInstance(imageOtherUploadBeanList);
                                imageOtherUploadAdapter.notifyDataSetChanged();
                            } else {
                                imageVisitorUploadAdapter.setNewInstance(imageVisitorUploadBeanList);
                                imageVisitorUploadAdapter.notifyDataSetChanged();
                            }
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
            public void failed(String... msg) {
                // A network failure only closes the dialog and shows a toast; the beans keep their
                // local paths and no URL is stored.
                if (waitDialogUpload.isShowing()) {
                    waitDialogUpload.dismiss();
                }
                Toaster.show("图片上传失败");
            }
        });
    }

    /**
     * 访客头像
     */
    private void getVisitorPerssion() {
        // The picker allows a single visitor photo.
        ImageSelectActivity.start(InvitationCreateActivity.this, 1, new ImageSelectActivity.OnPhotoSelectListener() {
            @Override
            public void onSelected(List<String> data) {
                // An empty selection brings the add button back and shows a toast instead of
                // uploading.
                if (data.size() > 0) {
                    img_add_visitor.setVisibility(View.GONE);
                    for (int i = 0; i < data.size(); i++) {
                        Logs.e("图片地址：", data.get(i).toString());
                        ImageUploadBean bean = new ImageUploadBean(data.get(i).toString(), 0, false);
                        imageVisitorUploadBeanList.add(bean);
                    }
                    imageVisitorUploadAdapter.setNewInstance(imageVisitorUploadBeanList);
                    imageVisitorUploadAdapter.notifyDataSetChanged(); // 刷新列表
                    // Upload starts right after the photo is shown in the row.
                    uploadVisitorHeadImage();
                } else {
                    img_add_visitor.setVisibility(View.VISIBLE);
                    Toaster.show("未选择照片");
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void initData() {
        // Host name and phone are prefilled from stored profile values when present; the user can
        // still edit them before submit.
        userName = (String) SPUtils.get(getApplication(), "nameCn", "");
        userPhone = (String) SPUtils.get(getApplication(), "phone", "");
        if (!TextUtils.isEmpty(userName))
            et_user_name.setText(userName);
        if (!TextUtils.isEmpty(userPhone))
            et_user_phone.setText(userPhone);
        // The reason list is fetched once, when the screen starts.
        getReasons();
    }

    /**
     * 访客头像上传，带压缩功能
     */
    private void doVisitorHeadUpload(List<ImageUploadBean> imageUploadBeans) {
        compressAndUploadBatch(imageUploadBeans, false);
    }

    /**
     * 执行后续上传操作
     */
    private void uploadVisitorHeadImage() {
        // Clearing first means visitorImage only ever carries URLs from the latest visitor upload.
        uploadVisitorImgBackPaths.clear();
        if (imageVisitorUploadBeanList != null && imageVisitorUploadBeanList.size() > 0) {
            Logs.e("Activity", "需要执行上传文件功能");
            doVisitorHeadUpload(imageVisitorUploadBeanList);
        }
    }

    /**
     * 发送申请
     */
    private void submit() {
        // The button stays disabled for the whole request; each validation return below re-enables
        // it, and success closes the screen.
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
        // After the empty check, the phone must also pass StringUtils.isMobile.
        if (!StringUtils.isMobile(visitorMobile)) {
            Toaster.show(R.string.userphone_can_not_other);
            btn_sure.setEnabled(true);
            return;
        }

        // Host name, company and phone are optional and are taken as typed.
        userName = et_user_name.getText().toString().trim();

        userCompany = et_user_company.getText().toString().trim();

        userPhone = et_user_phone.getText().toString().trim();

        startTime = tv_vitisor_starttime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            Toaster.show(R.string.vistor_date_can_not_be_null);
            btn_sure.setEnabled(true);
            return;
        }
        // 所选区域、楼层需要带入
        address = tv_vitisor_address.getText().toString().trim();
        if(TextUtils.isEmpty(address)){
            Toaster.show(R.string.please_choose_address_area);
            btn_sure.setEnabled(true);
            return;
        }
        if(TextUtils.isEmpty(buildId)){
            Toaster.show(getString(R.string.please_choose_floor));
            btn_sure.setEnabled(true);
            return;
        }

        endTime = tv_visitor_endtime.getText().toString().trim();

        visitorCompany = et_visitor_company.getText().toString().trim();

        visitorNum = et_visitor_num.getText().toString().trim();

        visitorReasons = tv_visitor_reason.getText().toString().trim();
        //Pack data into JSON format.
        RequestParams params = new RequestParams("https://www.api-host.example/sfapi/txUser/api/sdg/api/visitor/visitorInvite");
        // Both the token and a fixed RequestCode header go with the invitation request.
        params.addHeader("access-token", token);
        params.addHeader("RequestCode", "DK");
        JSONObject object = new JSONObject();

        try {
            object.put("visitorName", visitorName);
            object.put("visitorMobile", visitorMobile);
            object.put("userName", userName);
            object.put("userPhone", userPhone);
            object.put("startTime", startTime);
            object.put("areaId", areaId);
            object.put("areaName", areaName);
            object.put("floorId", buildId);
            object.put("buildName", buildName);
            // Optional fields are only put into the JSON when they are non-empty.
            if (!TextUtils.isEmpty(userCompany)) {
                object.put("userCompany", userCompany);
            }
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    // The start and end strings are compared by DateUtils.getTime; a result of 1
                    // or less stops the submit with a toast, and a parse failure drops endTime
                    // from the request and continues.
                    long days = DateUtils.getTime(startTime, endTime);
                    if (days <= 1) {
                        Toaster.show(R.string.end_time_should_big_than_start_time);
                        btn_sure.setEnabled(true);
                        return;
                    } else {
                        object.put("endTime", endTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else { //未选结束时间时，默认为开始日期当天的 23:59:59
                // The text before the first space is kept, so a start of "<date> 09:30" gives
                // "<date> 23:59:59"; a start without a space keeps the whole text.
                endTime = startTime.split(" ")[0] + " 23:59:59";
                object.put("endTime", endTime);
            }

            // visitorCompany is always present in the request, as an empty string when left blank.
            if (!TextUtils.isEmpty(visitorCompany)) {
                object.put("visitorCompany", visitorCompany);
            } else {
                if (TextUtils.isEmpty(visitorCompany)) {
                    object.put("visitorCompany", "");
                }
            }

            if (!TextUtils.isEmpty(visitorNum)) {
                object.put("visitorNum", visitorNum);
            }
            if (!TextUtils.isEmpty(visitorReasons)) {
                object.put("visitorReasons", visitorReasons);
            }

            if (carNumList != null && carNumList.size() > 0) {
                // Plates are joined with ";", so [A, B] is sent as "A;B".
                object.put("carNumber", carNumList.stream().collect(Collectors.joining(";")));
            }

            if (uploadVisitorImgBackPaths.size() > 0) {
                visitorImage = uploadVisitorImgBackPaths.stream().collect(Collectors.joining(";"));
                object.put("visitorImage", visitorImage);
            }

            if (uploadOtherImgBackPaths.size() > 0) {
                annexValue = uploadOtherImgBackPaths.stream().collect(Collectors.joining(";"));
                object.put("annexValue", annexValue);
            }

            // These three values come from stored preferences and default to empty strings.
            object.put("code", (String) SPUtils.get(getApplication(), "description", ""));
            object.put("userType", (String) SPUtils.get(getApplication(), "userType", ""));
            object.put("syncId", (String) SPUtils.get(getApplication(), "openId", ""));
            params.setBodyContent(object.toString());
            // The body is sent as JSON content rather than form fields.
            params.setAsJsonContent(true);
            Logs.e("log===邀约参数", "" + params.toJSONString());

            if (waitDialog != null) {
                waitDialog.show();
            }
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    if (waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                    try {
                        JSONObject object = new JSONObject(result);

                        // A code of "0" means success: the screen closes; any other code
                        // re-enables the button and shows the server message.
                        if (object.optString("code").equals("0")) {
                            finish();
                            Toaster.show("操作成功");
                        } else {
                            btn_sure.setEnabled(true);
                            Toaster.show(object.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... msg) {
                    if (waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                    // On network failure the button becomes usable again so the user can retry.
                    btn_sure.setEnabled(true);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 来访事由
     */
    private void getReasons() {
        // Reasons load with the same token header; on code "0" each returned item becomes a
        // ReasonBean.
        RequestParams params = new RequestParams("https://www.api-host.example/sfapi/txUser/api/sdg/api/visitor/searchVisitorReasons");
        params.addHeader("access-token", token);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optString("code").equals("0")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        Gson gson = new Gson();
                        JsonArray array= new JsonParser().parse(jsonArray.toString()).getAsJsonArray();
                        // reasonBeanList is emptied before refilling, and each reason's name is
                        // appended to reasonDatas for the menu.
                        reasonBeanList.clear();
                        for(JsonElement jsonElement : array)
                        {
                            ReasonBean reasonBean =  gson.fromJson(jsonElement, ReasonBean.class);
                            reasonBeanList.add(reasonBean);
                            reasonDatas.add(reasonBean.getReasonsName());
                        }
                    } else {
                        Toaster.show(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... msg) {
            }
        });
    }

}
