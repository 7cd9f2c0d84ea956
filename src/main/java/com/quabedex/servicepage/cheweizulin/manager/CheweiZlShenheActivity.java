/*
 * Shows one parking-permission lease application and lets a reviewer approve or reject it.
 * initView runs ARouter injection to fill applyId and type, then binds views, adapters and click
 * handlers. initData reads two permission flags from shared preferences into manageList and
 * fetches the application. The fetch callback keeps the first returned record, and putData fills
 * the screen, picks the pending approval step and decides whether the approve/reject bar is shown.
 * Approve sets pass to 1 and posts at once. Reject sets pass to 2 and posts only after a non-empty
 * reason is confirmed in a dialog. A post answered with status "200" closes the screen.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.adapter.CommonImgShowAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinShenqingListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.Service.SERVICE_CONTRACT_SHEPI)
public class CheweiZlShenheActivity extends AppActivity {

    /**
     * Sent as "id" in the list query so that the service returns this application.
     */
    @Autowired
    String applyId;

    /**
     * Compared with "shenpi" in putData to set the starting visibility of the action bar, so it
     * must be non-null by the time data arrives.
     */
    @Autowired
    String type;

    CustomTextView ctv_exam_type;//申批状态
    TextView tv_exam_type;//状态名称

    TextView tv_proposer;//申请人
    TextView tv_phone;//手机号码
    TextView tv_idcard_number;//身份证号
    TextView tv_company;//公司名称
    TextView tv_user_type;//车主状态
    TextView tv_car_number;//租赁车牌
    TextView tv_create_date;//创建时间
    TextView tv_leaseTerm;//租期时长
    TextView tv_start_date;//开始时间
    TextView tv_need_more;//更多租赁需求
    TextView tv_address;//租赁车位地址
    TextView tv_email;//邮箱
    ImageView img_idcard_head;//身份证正面
    ImageView img_idcard_other;//身份证反面
    RecyclerView recyclerView_other;//其他图片

    AppCompatButton btn_refuse;//拒绝按钮
    AppCompatButton btn_submit;//通过按钮

    CommonImgShowAdapter commonImgShowAdapter;
    /**
     * Backs the horizontal image list. The same list instance is handed to the adapter, so a
     * clicked position indexes straight into it.
     */
    List<String> imgPaths = new ArrayList<>();

    RecyclerView recyclerView_replay_list;

    ZulinShenqingListBean zulinShenqingListBean;

    /**
     * Replaced by the record's own approval list in putData, and the adapter is given that same
     * list.
     */
    List<ZulinShenqingListBean.ApprovalListDTO> approvalListDTOS = new ArrayList<>();
    CheweiZlShenpiLiuchengAdapter cheweiZlShenpiLiuchengAdapter;

    ShapeLinearLayout sll_call_user;

    Dialog notPassReasonDialog;

    /**
     * Stays 0 until a button is pressed. Approve sets it to 1 and reject sets it to 2, and the
     * value is sent as "pass" in the decision body.
     */
    Integer pass = 0;//是否通过
    /**
     * Stays -1 until putData finds the first approval step whose pass is 0. Its value then selects
     * which permission flag governs the action bar (1 uses zlgygl, 2 uses zlwygl), and it is sent
     * with the decision. If no step is pending, -1 is sent.
     */
    Integer stepId = -1;//申批步骤
    /**
     * Empty for a plain approval. The reject dialog stores the confirmed text here just before
     * posting.
     */
    String reviewerReason = "";//审核原因

    LinearLayoutCompat llc_bottom;

    /**
     * Gets "1" when the zlgygl flag is set and "2" when the zlwygl flag is set, then is joined
     * into the fetch's "manager" field. For example, both flags give "1,2", only zlwygl gives "2",
     * and neither gives "".
     */
    List<String> manageList = new ArrayList<>();
    /**
     * Numbers the pending steps in putData: the first pending step gets 1, the next 2, and so on.
     * The step adapter draws only the step numbered 1 as current.
     */
    Integer lineColor = 0;
    /**
     * Both flags are read from shared preferences in initData and default to false when unset.
     */
    Boolean xasf_dkfw_app_zlwygl = false;
    Boolean xasf_dkfw_app_zlgygl = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chewei_zl_shenhe_layout;
    }

    @Override
    protected void initView() {
        // Must run before anything reads applyId or type, because it fills them from the intent
        // extras.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(com.quabedex.common.R.id.tv_title_left_name)).setText("车位权限租赁申请审核");
        findViewById(com.quabedex.common.R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        ctv_exam_type = findViewById(R.id.ctv_exam_type);
        tv_exam_type = findViewById(R.id.tv_exam_type);
        tv_proposer = findViewById(R.id.tv_proposer);
        tv_phone = findViewById(R.id.tv_phone);
        tv_idcard_number = findViewById(R.id.tv_idcard_number);
        tv_company = findViewById(R.id.tv_company);
        tv_user_type = findViewById(R.id.tv_user_type);
        tv_car_number = findViewById(R.id.tv_car_number);
        tv_create_date = findViewById(R.id.tv_create_date);
        tv_leaseTerm = findViewById(R.id.tv_leaseTerm);
        tv_start_date = findViewById(R.id.tv_start_date);
        tv_need_more = findViewById(R.id.tv_need_more);
        tv_address = findViewById(R.id.tv_address);
        tv_email = findViewById(R.id.tv_email);
        img_idcard_head = findViewById(R.id.img_idcard_head);
        img_idcard_other = findViewById(R.id.img_idcard_other);
        recyclerView_other = findViewById(R.id.recyclerView_other);
        btn_refuse = findViewById(R.id.btn_refuse);
        btn_submit = findViewById(R.id.btn_submit);
        llc_bottom = findViewById(R.id.llc_bottom);
        sll_call_user = findViewById(R.id.sll_call_user);
        recyclerView_replay_list = findViewById(R.id.recyclerView_replay_list);

        // A vertical list of approval steps. Its data arrives later, in putData.
        cheweiZlShenpiLiuchengAdapter = new CheweiZlShenpiLiuchengAdapter(CheweiZlShenheActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(CheweiZlShenheActivity.this);
        recyclerView_replay_list.setLayoutManager(manager);
        recyclerView_replay_list.setAdapter(cheweiZlShenpiLiuchengAdapter);


        commonImgShowAdapter = new CommonImgShowAdapter(CheweiZlShenheActivity.this);
        // The extra document images scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CheweiZlShenheActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_other.setLayoutManager(linearLayoutManager);
        recyclerView_other.setAdapter(commonImgShowAdapter);
        commonImgShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent showIntent = new Intent();
                showIntent.setClass(CheweiZlShenheActivity.this, BigImageActivity.class);
                showIntent.putExtra("imgUrl", imgPaths.get(position));
                startActivity(showIntent);
            }
        });
        sll_call_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No record has loaded yet, either because the fetch is pending or because it
                // returned an empty list, so there is no number to dial.
                if (zulinShenqingListBean == null) {
                    return;
                }
                checkPermission(zulinShenqingListBean.getPhone());
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts immediately. reviewerReason keeps its current value, which is empty unless
                // a rejection reason was confirmed earlier.
                pass = 1;
                approval();
            }
        });
        btn_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is posted here. pass is set first so that the dialog's confirm button
                // posts a rejection. If the dialog is closed without confirming, pass stays 2
                // until a button is pressed again.
                pass = 2;
                showReasonDialog();
            }
        });
    }

    /**
     * Requests CALL_PHONE through XXPermissions. When it is granted, opens the dialer with the
     * number filled in (ACTION_DIAL does not place the call by itself). When it is permanently
     * denied, sends the user to the app's permission settings.
     */
    private void checkPermission(String phone) {
        XXPermissions.with(getContext())
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the requested permissions was granted.
                        if (all) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(callIntent);
                        } else {
                            Toaster.show("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the system will no longer show the prompt, so the only path
                        // left is the settings page.
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            Toaster.show("您已关闭拨打电话权限，请打开权限");
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // SPUtils returns Object, which is cast here. The default false applies when the key was
        // never stored.
        xasf_dkfw_app_zlwygl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_zlwygl", false);
        xasf_dkfw_app_zlgygl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_zlgygl", false);

        // "1" is always added before "2", so the joined value reads "1,2" rather than "2,1".
        if (xasf_dkfw_app_zlgygl) {
            manageList.add("1");
        }
        if (xasf_dkfw_app_zlwygl) {
            manageList.add("2");
        }
        // Runs after manageList is filled, because the list is serialized into the request body.
        getDataBean();

    }

    private void putData() {
        // Sets only the starting visibility. The state branch further down can override it.
        if (type.equals("shenpi")) {
            llc_bottom.setVisibility(View.VISIBLE);
        } else {
            llc_bottom.setVisibility(View.GONE);
        }


        // StringUtils.isEmptyReplace supplies the text for empty values, so each field shows
        // something even when the record leaves it blank.
        tv_exam_type.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getStateName()));
        tv_proposer.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getApplicant()));
        tv_phone.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getPhone()));
        tv_idcard_number.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getIdNumber()));
        tv_company.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getCompany()));
        tv_user_type.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getTypeName()));
        tv_car_number.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getCarNumber()));
        tv_create_date.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getCreateTime()));
        // The unit suffix is added after the empty check. For example, 12 becomes "12个月".
        tv_leaseTerm.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getLeaseTerm() + "") + "个月");
        tv_start_date.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getStartDate()));
        tv_need_more.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getLeaseDemand()));
        tv_address.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getAddress()));
        tv_email.setText(StringUtils.isEmptyReplace(zulinShenqingListBean.getEmail()));

        approvalListDTOS = zulinShenqingListBean.getApprovalList();
        // Steps whose pass is null or not 0 are skipped. For example, passes [1, 0, 0] give the
        // second step lineColor 1 and set stepId to its id, and the third step gets lineColor 2.
        for (int i = 0; i < approvalListDTOS.size(); i++) {
            ZulinShenqingListBean.ApprovalListDTO approvalListDTO1 = approvalListDTOS.get(i);
            if (approvalListDTO1.getPass() != null && approvalListDTO1.getPass() == 0) {
                if (stepId == -1) {
                    stepId = approvalListDTO1.getStepId();
                }
                lineColor++;
                approvalListDTO1.setLineColor(lineColor);
            }
            approvalListDTOS.set(i, approvalListDTO1);
        }
        // setNewInstance makes this list the adapter's data. The extra notify then redraws every
        // row.
        cheweiZlShenpiLiuchengAdapter.setNewInstance(approvalListDTOS);
        cheweiZlShenpiLiuchengAdapter.notifyDataSetChanged();

        String sta = zulinShenqingListBean.getState();
        // For a pending application (state "0"), the bar depends on the current step. Step 1 needs
        // the zlgygl flag and step 2 needs the zlwygl flag. Any other stepId leaves the type-based
        // visibility in place. States "1" and "2" always hide the bar, and any other state changes
        // nothing.
        if (sta.equals("0")) {
            ctv_exam_type.setText("xa_xa_approvingtamp");
            if (stepId == 1) {
                if (xasf_dkfw_app_zlgygl) {
                    llc_bottom.setVisibility(View.VISIBLE);
                } else {
                    llc_bottom.setVisibility(View.GONE);
                }
            } else if (stepId == 2) {
                if (xasf_dkfw_app_zlwygl) {
                    llc_bottom.setVisibility(View.VISIBLE);
                } else {
                    llc_bottom.setVisibility(View.GONE);
                }
            }
        } else if (sta.equals("1")) {
            ctv_exam_type.setText("xa_approved");
            llc_bottom.setVisibility(View.GONE);
        } else if (sta.equals("2")) {
            ctv_exam_type.setText("xa_rejected");
            llc_bottom.setVisibility(View.GONE);
        }

        // idPic holds comma-separated URLs. Only exactly two parts are shown, as front and back.
        // Any other count leaves both image views unloaded and not clickable.
        String idPic = zulinShenqingListBean.getIdPic();
        if (!TextUtils.isEmpty(idPic)) {
            String[] cards = idPic.split(",");
            if (cards.length == 2) {
                Xutils.getInstance().showImage(CheweiZlShenheActivity.this, img_idcard_head, cards[0]);
                Xutils.getInstance().showImage(CheweiZlShenheActivity.this, img_idcard_other, cards[1]);
                img_idcard_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent showIntent = new Intent();
                        showIntent.setClass(CheweiZlShenheActivity.this, BigImageActivity.class);
                        // cards is effectively final, so each listener opens the URL of its own
                        // side.
                        showIntent.putExtra("imgUrl", cards[0]);
                        startActivity(showIntent);
                    }
                });
                img_idcard_other.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent showIntent = new Intent();
                        showIntent.setClass(CheweiZlShenheActivity.this, BigImageActivity.class);
                        showIntent.putExtra("imgUrl", cards[1]);
                        startActivity(showIntent);
                    }
                });
            }
        }

        //图片其他
        String otherPic = zulinShenqingListBean.getOtherPic();
        if (!TextUtils.isEmpty(otherPic)) {
            // For example, "a.jpg,b.jpg" adds two entries. String.split drops trailing empty
            // parts, so a trailing comma adds no blank image.
            String[] otherPics = otherPic.split(",");
            for (int i = 0; i < otherPics.length; i++) {
                imgPaths.add(otherPics[i]);
            }
            commonImgShowAdapter.setNewInstance(imgPaths);
            commonImgShowAdapter.notifyDataSetChanged();
        } else {
            // With no extra images the list is hidden entirely rather than shown empty.
            recyclerView_other.setVisibility(View.GONE);
        }
    }

    /**
     * Queries the application list with the JSON body sent through Xutils.getWithBody. Only the
     * first record in "data.list" is used, even though a page of 10 is requested. That record is
     * stored in zulinShenqingListBean before putData reads it.
     */
    private void getDataBean() {
        RequestParams params = new RequestParams("https://api.example/sfapi/tcc/lease/parking/tccLeaseApply/applyList");
        // The token is stored under "Token". It defaults to "" when absent, so the header is still
        // sent.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject bodyObject = new JSONObject();
        try {
            bodyObject.put("id", applyId);
            bodyObject.put("pageIndex", 1);
            bodyObject.put("pageSize", 10);
            bodyObject.put("manager", String.join(",", manageList));
            params.setBodyContent(bodyObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Xutils.getInstance().getWithBody(params, "access-token",
                getContext(), new Xutils.XCallBack() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject oj = new JSONObject(result);
                            // optString turns a numeric 200 into "200" too, so both string and
                            // number status values match.
                            if (oj.optString("status").equals("200")) {
                                JSONObject data = oj.getJSONObject("data");
                                List<ZulinShenqingListBean> beans = GsonUtil.toBeanList(data.getJSONArray("list").toString(), new TypeToken<List<ZulinShenqingListBean>>() {
                                }.getType());
                                // An empty or missing list leaves the screen unfilled and
                                // zulinShenqingListBean null.
                                if (beans != null && beans.size() > 0) {
                                    zulinShenqingListBean = beans.get(0);
                                    putData();
                                }
                            } else {
                                // Any other status shows the service message and leaves the screen
                                // as it is.
                                Toaster.show(oj.optString("message"));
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

    /**
     * Posts the decision: the application id, the reviewer name from preferences, the current
     * time, the reason, pass and stepId. A status of "200" closes the screen. Any other status
     * shows the service message and keeps the screen open, so the reviewer can try again.
     */
    private void approval() {
        RequestParams params = new RequestParams("https://api.example/sfapi/tcc/lease/parking/tccApproval");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            // zulinShenqingListBean must already be loaded, since its id names the application
            // being decided.
            jsonObject.put("applyId", zulinShenqingListBean.getId());
            jsonObject.put("reviewer", SPUtils.get(getApplication(), "nameCn", "").toString());
            jsonObject.put("reviewerTime", DateUtils.getDate("yyyy-MM-dd HH:mm"));
            jsonObject.put("reviewerReason", reviewerReason);
            jsonObject.put("pass", pass);
            jsonObject.put("stepId", stepId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject oj = new JSONObject(result);
                            if (oj.optString("status").equals("200")) {
                                finish();
                            } else {
                                Toaster.show(oj.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(String... msg) {

                    }
                }
        );
    }

    /**
     * The Dialog object is created once and reused. The content view is inflated again on every
     * call, so the reason field starts empty each time the dialog opens.
     */
    private void showReasonDialog() {
        if (notPassReasonDialog == null) {
            notPassReasonDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        // Tapping outside the dialog or pressing back dismisses it without posting.
        notPassReasonDialog.setCanceledOnTouchOutside(true);
        notPassReasonDialog.setCancelable(true);

        Window window = notPassReasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View v = View.inflate(getContext(), R.layout.dialog_zulin_shenhe_butongguo_reason_layout, null);
        v.findViewById(R.id.stv_close).setOnClickListener(view -> {
            if (notPassReasonDialog != null && notPassReasonDialog.isShowing()) {
                notPassReasonDialog.dismiss();
            }
        });
        EditText et_reason = v.findViewById(R.id.et_reason);
        // The text is trimmed first, so a reason of only spaces is rejected with a toast and the
        // dialog stays open. A valid reason closes the dialog, is stored in reviewerReason and is
        // posted with pass still at 2.
        v.findViewById(R.id.stv_true).setOnClickListener(view -> {
            String str = et_reason.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                Toaster.show("请输入原因");
                return;
            }

            if (notPassReasonDialog != null && notPassReasonDialog.isShowing()) {
                notPassReasonDialog.dismiss();
            }
            reviewerReason = str;
            approval();
        });
        // Taps that reach the root of the inflated layout also close the dialog without posting.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notPassReasonDialog != null && notPassReasonDialog.isShowing()) {
                    notPassReasonDialog.dismiss();
                }
            }
        });

        window.setContentView(v);
        // Makes the dialog window fill the screen in both directions.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        notPassReasonDialog.show();
    }

}
