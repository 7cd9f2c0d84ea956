/*
 * Collects a parking-space lease application from the user and submits it as one JSON POST.
 * initView binds the views, fills the four applicant-type options and then calls setListener,
 * which wires every handler. initData must run after initView, because it prefills the name and
 * phone fields that initView binds; it also reads the access token. The lease term, start date and
 * plate numbers come back from helper screens through onActivityResult, using request codes 10003,
 * 10002 and 10001. The two ID-card photos are picked, compressed and uploaded one at a time, and
 * their returned URLs are stored; up to three supplementary images are re-uploaded as a batch
 * whenever that list changes. The submit button validates the shared fields and then calls
 * createShenqing.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.AddCarNumberAdapter;
import com.quabedex.common.adapter.ImageUploadAdapter;
import com.quabedex.common.adapter.RadioCheckedValueAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.bean.ImageUploadBean;
import com.quabedex.common.bean.UploadImgBackBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.ui.activity.ImageSelectActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.dialog.ChooseMonthActivity;
import com.quabedex.common.widget.dialog.DateDialogActivity;
import com.quabedex.servicepage.R;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class CheweizlShenqingCreateActivity extends AppActivity {

    TextView tv_show_more;
    CustomTextView ctv_show_more;
    /**
     * Each click on this view toggles ll_more between VISIBLE and GONE.
     */
    ShapeLinearLayout sll_top_show;//显示隐藏的按钮
    LinearLayout ll_more;//显示隐藏的布局

    RecyclerView recyclerView_user_type;
    RadioCheckedValueAdapter radioCheckedValueAdapter;
    /**
     * Indices in this list match adapter positions, so the click handler can look an option up by
     * its position; the handler changes the beans in place.
     */
    List<CommonChooseRadioBean> commonChooseRadioBeans = new ArrayList<>();

    RecyclerView recycler_carNum;
    AddCarNumberAdapter addCarNumberAdapter;
    TextView tv_car_num;

    ImageView img_idcard_head, img_idcard_other;

    ImageView img_add;
    RecyclerView invitation_create_recyclerview;
    ImageUploadAdapter imageUploadAdapter;

    TextView tv_start_date;
    TextView tv_zulinzhouqi;

    EditText et_applicant;
    EditText et_phone;
    EditText et_idNumber;
    EditText et_company;
    TextView tv_company_import;
    ShapeEditText set_remark;//其他信息
    EditText et_user_address;
    EditText et_user_email;
    TextView tv_price;
    AppCompatButton btn_sure;


    WaitDialog waitDialogUpload;

    /**
     * Recomputed before each supplementary-image pick as 3 minus the images already chosen.
     */
    Integer maxSelect = 3;
    /**
     * Holds at most three distinct plates. tv_car_num blocks adding a fourth, and onActivityResult
     * rejects duplicates. On submit the plates are joined with commas.
     */
    List<String> carNumList = new ArrayList<>();
    /**
     * Read once in initData and sent as the access-token header on submit; the upload methods read
     * the token from SPUtils again instead.
     */
    private String token = "";
    private String applicant = "";
    private String phone = "";
    String idNumber = "";
    /**
     * Set only from the date picker result. An empty value means no date has been chosen, and
     * submit is blocked.
     */
    String startTime = "";
    /**
     * Holds the chosen month count as text; createShenqing parses it with Integer.parseInt. An
     * empty value blocks submit.
     */
    String leaseTerm = "";
    String email = "";
    String company = "";

    /**
     * Local paths of the supplementary images shown in imageUploadAdapter, capped at three by
     * openOtherFileSelect.
     */
    List<ImageUploadBean> imageUploadBeanList = new ArrayList<>();
    /**
     * Server URLs returned for imageUploadBeanList. uploadOtherFileImage clears the list and
     * doUploadOtherFiles refills it on each batch upload.
     */
    List<String> uploadImgBackPaths = new ArrayList<>();
    /**
     * Filled by doUploadZfz when type is "0"; submit requires it.
     */
    String sfzHeadUrl = "";
    /**
     * Filled by doUploadZfz for any type other than "0"; submit requires it.
     */
    String sfzGuohuiUrl = "";
    /**
     * Set to "0" or "1" by the ID-card image that was tapped, just before the picker dialog opens.
     */
    String sfzType = "0";
    String leaseDemand = "";
    String address = "";
    /**
     * Overwritten at submit with StringUtils.sortAndJoin(chooseType) and sent as the type field.
     */
    String userType = "0";
    /**
     * Ids of the checked applicant-type options, rebuilt from commonChooseRadioBeans after every
     * option click.
     */
    List<Integer> chooseType = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chewei_shenqing_create_layout;
    }

    /**
     * 初始化申请人类型选项数据
     */
    private void initRadioCheckData() {
        // Ids 1 to 4 match the cases in the option click handler's price switch. Id 4 must stay at
        // the last index for the exclusive-selection loop there to work.
        commonChooseRadioBeans.add(new CommonChooseRadioBean(1, false, "在园企业员工", true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(2, false, "公寓租客", true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(3, false, "疏解优惠", true));
        commonChooseRadioBeans.add(new CommonChooseRadioBean(4, false, "公寓年租客户", true));
        // The adapter must already exist, so this method is only called after
        // radioCheckedValueAdapter is created in initView.
        radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
        radioCheckedValueAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        TextView tv_title = findViewById(R.id.tv_title_left_name);
        tv_title.setText("车位权限租赁申请");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener((v) -> finish());
        // One dialog shared by the ID-card upload and the batch upload; each upload callback
        // dismisses it on every outcome.
        waitDialogUpload = new WaitDialog(CheweizlShenqingCreateActivity.this);
        waitDialogUpload.setContent("正在上传...");

        tv_show_more = findViewById(R.id.tv_show_more);
        ctv_show_more = findViewById(R.id.ctv_show_more);
        sll_top_show = findViewById(R.id.sll_top_show);
        ll_more = findViewById(R.id.ll_more);

        et_applicant = findViewById(R.id.et_visitor_name);
        et_phone = findViewById(R.id.et_visitor_phone);
        et_idNumber = findViewById(R.id.et_id_card_number);
        et_company = findViewById(R.id.et_company);//企业
        tv_company_import = findViewById(R.id.tv_company_import);//疏解人员显示企业
        tv_zulinzhouqi = findViewById(R.id.tv_zulinzhouqi);
        tv_start_date = findViewById(R.id.tv_start_date);
        tv_car_num = findViewById(R.id.tv_car_num);//添加车牌号
        btn_sure = findViewById(R.id.btn_sure);//提交
        set_remark = findViewById(R.id.set_remark);//其他信息
        et_user_address = findViewById(R.id.et_user_address);
        et_user_email = findViewById(R.id.et_user_email);

        tv_price = findViewById(R.id.tv_price);//显示价格

        btn_sure.setText("提交");

        recyclerView_user_type = findViewById(R.id.recyclerView_user_type);
        radioCheckedValueAdapter = new RadioCheckedValueAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView_user_type.setLayoutManager(gridLayoutManager);
        recyclerView_user_type.setAdapter(radioCheckedValueAdapter);
        // Called after setAdapter so the option data lands in an adapter that is already attached
        // to its RecyclerView.
        initRadioCheckData();

        recycler_carNum = findViewById(R.id.recycler_carNum);
        addCarNumberAdapter = new AddCarNumberAdapter(this);
        GridLayoutManager addcarlayoutManager = new GridLayoutManager(this, 3);
        recycler_carNum.setLayoutManager(addcarlayoutManager);
        recycler_carNum.setAdapter(addCarNumberAdapter);

        img_idcard_head = findViewById(R.id.img_idcard_head);
        img_idcard_other = findViewById(R.id.img_idcard_other);
        img_add = findViewById(R.id.img_add);
        invitation_create_recyclerview = findViewById(R.id.recyclerView_other);
        LinearLayoutManager ilinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        invitation_create_recyclerview.setLayoutManager(ilinearLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(this);
        invitation_create_recyclerview.setAdapter(imageUploadAdapter);

        // Runs last because the listeners refer to the adapters and views created above.
        setListener();
    }

    /**
     * 点击添加照片按钮显示选择弹窗
     *
     * @param sfzType 0 身份证人像面
     *                1 身份证国徽面
     *                null 其他补充文件
     */
    private void showChooseDialog(String sfzType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CheweizlShenqingCreateActivity.this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        builder.setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Item 0 (album) requests the storage-read permission and item 1 (camera) requests
                // the camera permission. Both paths then open the same image selector.
                String PERMISSIONS = i == 0 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.CAMERA";
                XXPermissions.with(CheweizlShenqingCreateActivity.this)
                        .permission(PERMISSIONS)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // The sfzType parameter hides the field of the same name:
                                    // non-null means a single ID-card photo, null means
                                    // supplementary files.
                                    if (sfzType != null) {
                                        openIdCardSelect(sfzType);
                                    } else {
                                        openOtherFileSelect();
                                    }
                                } else {
                                    Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When the denial is permanent, the system settings screen for
                                // this app's permissions is opened so the user can grant it by
                                // hand.
                                if (never) {
                                    Toaster.show("被永久拒绝授权，请手动授予权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(CheweizlShenqingCreateActivity.this, permissions);
                                } else {
                                    Toaster.show("获取权限失败");
                                }
                            }
                        });
            }
        });
        builder.show();
    }

    /**
     * 单个身份证照片的选择
     *
     * @param ziptype 类型 0人像面 1国徽面
     */
    private void openIdCardSelect(String ziptype) {
        // A limit of 1 means data.get(0) is the only selection. It is compressed by smallFile and
        // then uploaded by doUploadZfz.
        ImageSelectActivity.start(this, 1, new ImageSelectActivity.OnPhotoSelectListener() {
            @Override
            public void onSelected(List<String> data) {
                smallFile(ziptype, data.get(0));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 点击按钮完成相册选择
     */
    private void openOtherFileSelect() {
        // Does nothing once three images are held. For example, with one image already held,
        // maxSelect becomes 2.
        if (imageUploadBeanList.size() < 3) {
            maxSelect = 3 - imageUploadBeanList.size();
            ImageSelectActivity.start(this, maxSelect, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    for (int i = 0; i < data.size(); i++) {
                        Logs.e("图片地址：", data.get(i).toString());
                        imageUploadBeanList.add(new ImageUploadBean(data.get(i).toString(), 0, false));
                    }
                    // The add button hides exactly at three, so no further pick can be started.
                    if (imageUploadBeanList.size() == 3) {
                        img_add.setVisibility(View.GONE);
                    } else {
                        img_add.setVisibility(View.VISIBLE);
                    }
                    imageUploadAdapter.setNewInstance(imageUploadBeanList);
                    imageUploadAdapter.notifyDataSetChanged();
                    // Re-uploads the whole list, not only the new images, so uploadImgBackPaths
                    // ends up matching every image shown.
                    uploadOtherFileImage();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    protected void initData() {
        //获取登录返回的token
        token = (String) SPUtils.get(getApplication(), "Token", "");
        // Prefills the name and phone from stored login data; empty stored values leave the fields
        // untouched.
        applicant = (String) SPUtils.get(CheweizlShenqingCreateActivity.this, "nameCn", "");
        phone = (String) SPUtils.get(CheweizlShenqingCreateActivity.this, "phone", "");
        if (!TextUtils.isEmpty(applicant)) {
            et_applicant.setText(applicant);
        }
        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
        }
    }

    private void setListener() {
        sll_top_show.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                if (ll_more.getVisibility() == View.VISIBLE) {
                    ll_more.setVisibility(View.GONE);
                } else {
                    ll_more.setVisibility(View.VISIBLE);
                }
            }
        });

        radioCheckedValueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes commonChooseRadioBeans directly, relying on the adapter showing
                // that same list.
                CommonChooseRadioBean clickBean = commonChooseRadioBeans.get(position);
                // While option 4 is checked the other options are disabled, so taps on them stop
                // here.
                if (!clickBean.isEnabled()) {
                    return; // 禁止点击
                }

                // "公寓年租客户"与其它选项互斥
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);

                    // Option 4 excludes the others. Checking it unchecks and disables ids 1 to 3;
                    // unchecking it re-enables them, but they stay unchecked. Example: with 1
                    // checked, tapping 4 gives {4}; tapping 4 again gives {} with all options
                    // enabled.
                    if (clickBean.getBeanId() == 4) {
                        // 点击了"公寓年租客户"
                        boolean wasChecked = !clickBean.isChecked(); // 点击后的选中状态
                        if (i == position) {
                            // clickBean 本身切换选中状态
                            bean.setChecked(wasChecked);
                        } else {
                            if (wasChecked) {
                                // 选中 → 取消选择，且禁用
                                bean.setChecked(false);
                                bean.setEnabled(false);
                            } else {
                                // 取消选择 → 恢复可选择
                                bean.setEnabled(true);
                            }
                        }
                    } else {
                        // 点击了其它 item，只影响自身
                        if (i == position) {
                            // Options 1 to 3 toggle on their own, so any mix of them can be
                            // checked together.
                            bean.setChecked(!bean.isChecked());
                        }
                    }

                    commonChooseRadioBeans.set(i, bean);
                }

                // Rebuilt from scratch so chooseType always mirrors the checked flags, in list
                // order.
                chooseType.clear();
                for (int i = 0; i < commonChooseRadioBeans.size(); i++) {
                    CommonChooseRadioBean bean = commonChooseRadioBeans.get(i);
                    if (bean.isChecked()) {
                        if (!chooseType.contains(bean.getBeanId())) {
                            chooseType.add(bean.getBeanId());
                        }
                    }
                }

                if (chooseType != null) {
                    // A single selection maps to its own price: 1 or 2 gives 500, 3 gives 350, 4
                    // gives 100. Only option 3 shows tv_company_import.
                    if (chooseType.size() == 1) {
                        switch (chooseType.get(0)) {
                            case 1://在园企业员工
                                tv_price.setText("500");
                                tv_company_import.setVisibility(View.INVISIBLE);
                                break;
                            case 2://公寓租客
                                tv_price.setText("500");
                                tv_company_import.setVisibility(View.INVISIBLE);
                                break;
                            case 3://疏解优惠
                                tv_price.setText("350");
                                tv_company_import.setVisibility(View.VISIBLE);
                                break;
                            case 4://公寓年租客户
                                tv_price.setText("100");
                                tv_company_import.setVisibility(View.INVISIBLE);
                                break;
                        }
                    } else {
                        // Zero or several selections show 350. For example, {1,3} shows 350 with
                        // the company hint visible, while {1,2} shows 350 with it hidden.
                        tv_price.setText("350");
                        if (chooseType.contains(3)) {
                            tv_company_import.setVisibility(View.VISIBLE);
                        } else {
                            tv_company_import.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    chooseType.add(0);
                }
                // Re-supplies the same list so the checked and enabled changes made above are
                // redrawn.
                radioCheckedValueAdapter.setNewInstance(commonChooseRadioBeans);
                radioCheckedValueAdapter.notifyDataSetChanged();
            }
        });

        btn_sure.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Field values are read at click time. Only company is trimmed, so a name made of
                // spaces passes the emptiness check.
                applicant = et_applicant.getText().toString();
                phone = et_phone.getText().toString();
                idNumber = et_idNumber.getText().toString();
                leaseDemand = set_remark.getText().toString();
                address = et_user_address.getText().toString();
                email = et_user_email.getText().toString();
                company = et_company.getText().toString().trim();

                // Checks run in order and stop at the first failure with a toast. The address,
                // email, company, remark, applicant type and supplementary images are not required
                // by these checks.
                if (TextUtils.isEmpty(applicant)) {
                    Toaster.show("请输入申请人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toaster.show("请输入联系电话");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(idNumber)) {
                    Toaster.show("请输入身份证号");
                    return;
                }

                if (!StringUtils.isValidIDCard(idNumber)) {
                    Toaster.show("请输入正确的身份证号");
                    return;
                }

                // Computed before the remaining checks, so it is refreshed even when a later check
                // fails.
                userType = StringUtils.sortAndJoin(chooseType);

                if (TextUtils.isEmpty(leaseTerm)) {
                    Toaster.show("请选择租赁周期");
                    return;
                }

                if (TextUtils.isEmpty(startTime)) {
                    Toaster.show("请选择计划起租日期");
                    return;
                }
                // An empty plate list blocks submit; the add screen limits it to three.
                if (carNumList == null || carNumList.size() == 0) {
                    Toaster.show("请添加车牌号");
                    return;
                }

                // Both ID-card URLs must have come back from doUploadZfz; a local pick that failed
                // to upload leaves them empty.
                if (TextUtils.isEmpty(sfzHeadUrl)) {
                    Toaster.show("请上传身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(sfzGuohuiUrl)) {
                    Toaster.show("请上传身份证国徽面");
                    return;
                }
                // 创建申请数据
                createShenqing();
            }
        });

        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(CheweizlShenqingCreateActivity.this, DateDialogActivity.class);
                // The caller's class name is passed to the date dialog; the result returns under
                // request code 10002.
                intent.putExtra("className", getClass().getName());
                startActivityForResult(intent, 10002);
            }
        });

        tv_zulinzhouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(CheweizlShenqingCreateActivity.this, ChooseMonthActivity.class);
                intent.putExtra("className", getClass().getName());
                // The month chooser returns its value under request code 10003, handled in
                // onActivityResult.
                startActivityForResult(intent, 10003);
            }
        });

        addCarNumberAdapter.setOnItemCustomClickListener(new AddCarNumberAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(String carNum) {
                // Plates are unique, so removing by value removes exactly the tapped entry. When
                // the list becomes empty the RecyclerView is hidden instead of refreshed.
                carNumList.remove(carNum);
                if (carNumList.size() > 0) {
                    recycler_carNum.setVisibility(View.VISIBLE);
                    addCarNumberAdapter.setNewInstance(carNumList);
                    addCarNumberAdapter.notifyDataSetChanged();
                } else {
                    recycler_carNum.setVisibility(View.GONE);
                }
            }
        });

        tv_car_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the plate-entry screen only while fewer than three plates are held; its
                // result arrives under request code 10001.
                if (carNumList == null || carNumList.size() < 3) {
                    Intent intent = new Intent();
                    intent.setClass(CheweizlShenqingCreateActivity.this, AddCarNumberActivity.class);
                    startActivityForResult(intent, 10001);
                } else {
                    if (carNumList != null && carNumList.size() == 3) {
                        Toaster.show("只能添加三个车牌号");
                    }
                }
            }
        });

        img_idcard_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is set before the dialog opens; the value passed here is what reaches
                // openIdCardSelect.
                sfzType = "0";
                showChooseDialog(sfzType);
            }
        });

        img_idcard_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sfzType = "1";
                showChooseDialog(sfzType);
            }
        });

        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // null routes the permission callback to openOtherFileSelect rather than the
                // ID-card path.
                showChooseDialog(null);
            }
        });

        imageUploadAdapter.setOnItemCustomClickListener(new ImageUploadAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(ImageUploadBean ItemBean) {
                // After a removal the remaining images are uploaded again. If none remain,
                // uploadOtherFileImage only clears uploadImgBackPaths.
                imageUploadBeanList.remove(ItemBean);
                if (Integer.valueOf(imageUploadBeanList.size()) < 3) {
                    img_add.setVisibility(View.VISIBLE);
                } else {
                    img_add.setVisibility(View.GONE);
                }
                imageUploadAdapter.setNewInstance(imageUploadBeanList);
                imageUploadAdapter.notifyDataSetChanged();
                uploadOtherFileImage();
            }
        });
    }

    /**
     * 提交创建权限申请的表单
     */
    private void createShenqing() {
        RequestParams params = new RequestParams("https://www.service.example/sfapi/tcc/lease/parking/tccLeaseApply");
        // Uses the token read in initData. A stale token shows up as status "401" below.
        params.addHeader("access-token", token);

        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("applicant", applicant);//申请人姓名
            jsonParams.put("phone", phone);//联系电话
            jsonParams.put("idNumber", idNumber);//身份证号码
            jsonParams.put("company", company);//企业名称
            jsonParams.put("type", userType);//申请人类型
            // leaseTerm is known to be non-empty here because submit validates it first.
            jsonParams.put("leaseTerm", Integer.parseInt(leaseTerm));//申请的租赁周期
            jsonParams.put("startDate", startTime);//计划起租日期
            // Plates are sent as one comma-joined string; for example, two plates A and B are sent
            // as "A,B".
            jsonParams.put("carNumber", carNumList.stream().collect(Collectors.joining(",")));//车牌号
            jsonParams.put("leaseDemand", leaseDemand);//租赁需求描述
            jsonParams.put("address", address);//居住地
            jsonParams.put("email", email);//邮箱
            // Sent as the portrait-side URL, a comma, then the emblem-side URL.
            jsonParams.put("idPic", sfzHeadUrl + "," + sfzGuohuiUrl);//身份正反面照片地址
            // otherPic is left out entirely when no supplementary URLs have come back.
            if (uploadImgBackPaths != null && uploadImgBackPaths.size() > 0) {
                jsonParams.put("otherPic", uploadImgBackPaths.stream().collect(Collectors.joining(",")));//其他照片地址
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonParams.toString());
        // The JSON string is sent as the request body with a JSON content type.
        params.setAsJsonContent(true);
        Logs.e(jsonParams.toString());
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String json) {
                try {
                    JSONObject result = new JSONObject(json);
                    String status = result.optString("status");
                    // status is compared as a string. On "200" the screen closes; on "401" the
                    // user is sent to login with this request's URI; any other status does nothing
                    // visible.
                    if (status.equals("200")) {
                        finish();
                        Toaster.show("操作成功");
                    } else if (status.equals("401")) {
                        LoginUtil.jumpToLogin(params.getUri());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                // Transport failures only show a toast, and the form stays filled so the user can
                // retry.
                Toaster.show("提交失败，请重试");
            }
        });
    }

    /**
     * 上传补充文件点击完成按钮开始触发上传功能
     */
    private void uploadOtherFileImage() {
        // Cleared first so stale URLs from an earlier batch never mix with the new results.
        uploadImgBackPaths.clear();
        if (imageUploadBeanList != null && imageUploadBeanList.size() > 0) {
            Logs.e("Activity", "需要执行上传文件功能");
            doUploadOtherFiles(imageUploadBeanList);
        }
    }

    /**
     * 执行多文件批量上传
     *
     * @param imageUploadBeanList 待上传的图片列表
     */
    private void doUploadOtherFiles(List<ImageUploadBean> imageUploadBeanList) {
        List<KeyValue> keyValues = new ArrayList<>();
        // Each image becomes its own multipart part, all under the same part name "files".
        for (int i = 0; i < imageUploadBeanList.size(); i++) {
            // 添加文件参数
            String cutImgUrl = imageUploadBeanList.get(i).getImgUrl();
            File file = new File(cutImgUrl);
            keyValues.add(new KeyValue("files", file));
        }
        RequestParams params = new RequestParams("https://www.service.example/sfapi/ps/api/obs/uploadMany/cwzl");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        MultipartBody multipartBody = new MultipartBody(keyValues, "UTF-8");
        params.setRequestBody(multipartBody);
        if (null != waitDialogUpload) {
            // Shown before the request; every callback path below dismisses it.
            waitDialogUpload.show();
        }
        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            @Override
            public void success(String json) {
                try {
                    JSONObject objJson = new JSONObject(json);
                    // optInt gives 0 when status is missing, which falls into the failure branch.
                    int code = Integer.valueOf(objJson.optInt("status"));
                    if (code == 200) {
                        JSONArray jsonArray = objJson.optJSONArray("data");
                        List<UploadImgBackBean> owDataArray = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<UploadImgBackBean>>() {
                        }.getType());
                        if (owDataArray != null && owDataArray.size() > 0) {
                            // URLs are appended in response order, and uploadImgBackPaths was
                            // cleared before the request.
                            for (int i = 0; i < owDataArray.size(); i++) {
                                String imgUrl = owDataArray.get(i).getUrl();
                                uploadImgBackPaths.add(imgUrl);
                            }
                        }
                    } else {
                        Toaster.show("图片上传失败");
                    }
                    // Dismissed on both success and a non-200 status; the catch and failed paths
                    // dismiss it too.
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
            public void failed(String... strings) {
                if (waitDialogUpload.isShowing()) {
                    waitDialogUpload.dismiss();
                }
            }

        });
    }

    /**
     * 重新封装身份证上传请求
     */
    private void doUploadZfz(String type, String cutImgUrl) {
        List<KeyValue> keyValues = new ArrayList<>();
        // Same multipart endpoint as the batch upload, but with exactly one file.
        File file = new File(cutImgUrl);
        keyValues.add(new KeyValue("files", file));
        RequestParams params = new RequestParams("https://www.service.example/sfapi/ps/api/obs/uploadMany/cwzl");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        MultipartBody multipartBody = new MultipartBody(keyValues, "UTF-8");
        params.setRequestBody(multipartBody);
        if (null != waitDialogUpload) {
            waitDialogUpload.show();
        }
        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            @Override
            public void success(String json) {
                try {
                    JSONObject objJson = new JSONObject(json);
                    int code = Integer.valueOf(objJson.optInt("status"));
                    if (code == 200) {
                        JSONArray jsonArray = objJson.optJSONArray("data");
                        List<UploadImgBackBean> owDataArray = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<UploadImgBackBean>>() {
                        }.getType());
                        if (owDataArray != null && owDataArray.size() > 0) {
                            // Only the first returned URL is used, because a single file was sent.
                            String imgUrl = owDataArray.get(0).getUrl();
                            // "0" stores the portrait side; any other value stores the emblem
                            // side. Each side then shows the uploaded image.
                            if (type.equals("0")) {
                                //身份证人像面
                                sfzHeadUrl = imgUrl;
                                Xutils.getInstance().showImage(CheweizlShenqingCreateActivity.this, img_idcard_head, imgUrl);
                            } else {
                                //身份证国徽面
                                sfzGuohuiUrl = imgUrl;
                                Xutils.getInstance().showImage(CheweizlShenqingCreateActivity.this, img_idcard_other, imgUrl);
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
            public void failed(String... strings) {
                // A transport failure only closes the dialog. The ID-card URL keeps its previous
                // value, which may still be empty.
                if (waitDialogUpload.isShowing()) {
                    waitDialogUpload.dismiss();
                }
            }

        });
    }

    private void smallFile(String type, String filepath) {
        // Compresses the picked image to at most 1200 px and to the size limit of 200 before it is
        // uploaded.
        EasyImgCompress.withSinglePic(CheweizlShenqingCreateActivity.this, filepath)
                .maxPx(1200)
                .maxSize(200)
                .enableLog(true)
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    //压缩开始的时候回调
                    @Override
                    public void onStart() {
                        Log.e("EasyImgCompress", "onStart");
                    }

                    //压缩成功后调用，返回压缩后的图片文件
                    @Override
                    public void onSuccess(File backfile) {
                        String backfilepath = backfile.getAbsolutePath().toString();
                        // Uploads the compressed file rather than the original pick; type tells
                        // doUploadZfz which ID-card side to fill.
                        doUploadZfz(type, backfilepath);
                    }

                    //当压缩过程出现问题时回调
                    @Override
                    public void onError(String error) {
                        // On a compression error nothing is uploaded and the user gets no toast;
                        // the ID-card URL stays as it was.
                        Logs.e("EasyImgCompress", "onError error = " + error);
                    }
                }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored for every request code, so a cancelled helper screen
        // leaves the state as it was.
        if (data != null) {
            if (requestCode == 10001 && resultCode == RESULT_OK) {
                String carnumber = data.getStringExtra("carNumber");
                // A duplicate plate is rejected with a toast, which keeps carNumList free of
                // repeats.
                if (carNumList.contains(carnumber)) {
                    Toaster.show("请勿重复添加相同车牌");
                } else {
                    carNumList.add(carnumber);
                    if (carNumList.size() > 0) {
                        recycler_carNum.setVisibility(View.VISIBLE);
                        addCarNumberAdapter.setNewInstance(carNumList);
                        addCarNumberAdapter.notifyDataSetChanged();
                    } else {
                        recycler_carNum.setVisibility(View.GONE);
                    }
                }
            } else {
                if (resultCode == RESULT_OK && requestCode == 10002) {
                    String dateString = data.getStringExtra("dateString");
                    if (!TextUtils.isEmpty(dateString)) {
                        Logs.e(dateString);
                        // A date earlier than today is rejected and the method returns, keeping
                        // the previous startTime and label.
                        boolean endThanToday = DateUtils.earlyThanToday(dateString);
                        if (endThanToday == true) {
                            Toaster.show("只能选择当天及以后的日期，请重新选择");
                            return;
                        } else {
                            startTime = dateString;
                            tv_start_date.setText(dateString);
                        }
                    } else {
                        // An empty date clears startTime and restores the placeholder text, so
                        // submit will be blocked again.
                        startTime = "";
                        tv_start_date.setText("开始日期");
                    }
                    Logs.e("开始时间:" + startTime);
                } else {
                    if (resultCode == RESULT_OK && requestCode == 10003) {
                        String dateString = data.getStringExtra("dateString");
                        if (!TextUtils.isEmpty(dateString)) {
                            // The month count is stored as text; for example, "6" is kept for
                            // parsing at submit and shown with the month suffix.
                            leaseTerm = dateString;
                            tv_zulinzhouqi.setText(dateString + "个月");
                        } else {
                            // An empty result clears leaseTerm and restores the placeholder, so
                            // submit is blocked until a term is chosen.
                            leaseTerm = "";
                            tv_zulinzhouqi.setText("按月选择");
                        }
                        Logs.e("选择周期:" + leaseTerm);
                    }
                }
            }
        }
    }
}
