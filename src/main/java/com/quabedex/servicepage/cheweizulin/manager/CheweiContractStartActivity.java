/*
 * Starts a parking-space lease contract from a ContractStartChangeBean passed in the "javaBean"
 * extra. initData fills the form from that bean and from stored user values, then requests
 * MANAGE_EXTERNAL_STORAGE. Once that is granted, addContract downloads a generated PDF and records
 * its path in uploadPath. ll_qukankan opens DianziHetongDocActivity with that path and the bean;
 * when it returns RESULT_OK with a new bean, the form is refilled, the PDF is fetched again and
 * the contract is saved. btn_save posts the form with submit 0, while btn_submit posts with submit
 * 1 after a confirm dialog and closes the screen on status "200".
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CheweiContractStartActivity extends AppActivity {

    TextView tv_faqiren, tv_faqiren_phone, tv_jiafang, tv_yifang, tv_chepaihao, tv_yonghuleixing, tv_zulinqixian, tv_zulin_feiyong;
    LinearLayoutCompat ll_qukankan;
    EditText et_contract_name;
    TextView tv_zulinzhouqi, tv_contract_name1, tv_contract_name2, tv_contract_yifang, tv_year, tv_month, tv_day, tv_qianshufang;
    AppCompatButton btn_save, btn_submit;

    /**
     * Contract data from the caller, replaced by the bean returned from the document screen. Most
     * request fields read it, but title, seller and buyer are read from the views.
     */
    ContractStartChangeBean startChangeBean;
    /**
     * Signing date as yyyy-MM-dd: today by default, or the bean's signDate when it has one. It is
     * split into year, month and day for the signature block and sent as signDate.
     */
    String thisDate = "";
    String filePath = "";
    /**
     * Sent as "type" in the save request; overwritten from the bean's userType each time the form
     * is filled.
     */
    String type = "0";
    /**
     * Local path of the last downloaded contract PDF, handed to the document screen. It is only
     * set by a successful download.
     */
    String uploadPath = "";
    /**
     * waitDialog is dismissed, if showing, by the download callbacks; waitDialog2 covers the save
     * request.
     */
    WaitDialog waitDialog;
    WaitDialog waitDialog2;
    /**
     * Handle of the running PDF download, kept so onDestroy can cancel it; each addContract call
     * replaces it.
     */
    Callback.Cancelable downloadTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chewei_zl_contract_start_layout;
    }

    @Override
    protected void initView() {
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在生成合同...");
        waitDialog2 = new WaitDialog(this);
        waitDialog2.setContent("请稍后...");

        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("合同发起");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> CheweiContractStartActivity.this.finish());

        // The form is filled from this bean later, in initData.
        startChangeBean = (ContractStartChangeBean) getIntent().getSerializableExtra("javaBean");
        // Default signing date; putChangeBeanData replaces it when the bean carries a signDate.
        thisDate = DateUtils.getDate("yyyy-MM-dd");
        tv_faqiren = findViewById(R.id.tv_faqiren);
        tv_faqiren_phone = findViewById(R.id.tv_faqiren_phone);
        et_contract_name = findViewById(R.id.et_contract_name);
        tv_jiafang = findViewById(R.id.tv_jiafang);
        tv_yifang = findViewById(R.id.tv_yifang);
        tv_chepaihao = findViewById(R.id.tv_chepaihao);
        tv_yonghuleixing = findViewById(R.id.tv_yonghuleixing);
        // tv_zulinqixian is bound to R.id.tv_zulinzhouqi and shows the lease term. The
        // tv_zulinzhouqi field below is bound to R.id.tv_start_date and shows the start and end
        // dates.
        tv_zulinqixian = findViewById(R.id.tv_zulinzhouqi);
        tv_zulin_feiyong = findViewById(R.id.tv_zulin_feiyong);
        ll_qukankan = findViewById(R.id.ll_qukankan);

        tv_zulinzhouqi = findViewById(R.id.tv_start_date);
        tv_contract_name1 = findViewById(R.id.tv_contract_name1);
        tv_contract_name2 = findViewById(R.id.tv_contract_name2);
        // Both contract-name views use the xingkai.ttf font from assets; createFromAsset throws if
        // that asset is absent.
        tv_contract_name1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/xingkai.ttf"));
        tv_contract_name2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/xingkai.ttf"));
        tv_contract_yifang = findViewById(R.id.tv_contract_yifang);
        tv_year = findViewById(R.id.tv_year);
        tv_month = findViewById(R.id.tv_month);
        tv_day = findViewById(R.id.tv_day);
        tv_qianshufang = findViewById(R.id.tv_qianshufang);

        /**
         * 按钮
         */
        btn_save = findViewById(R.id.btn_save);
        btn_submit = findViewById(R.id.btn_submit);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain save with submit 0; the screen stays open.
                saveAndSubmit(0, false);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final submission waits for confirmation in the dialog.
                showPassDialog();
            }
        });
    }

    /**
     * Fills every form field from stored user values and startChangeBean. It runs from initData
     * and again after the document screen returns a bean, so it must stay repeatable. The contract
     * title and first party are fixed text, so any edit to et_contract_name is overwritten each
     * time this runs.
     */
    private void putChangeBeanData() {
        tv_faqiren.setText(SPUtils.get(getApplication(), "nameCn", "").toString());
        tv_faqiren_phone.setText(SPUtils.get(getApplication(), "phone", "").toString());

        et_contract_name.setText("示例园区地下停车位权限租赁合同");
        tv_jiafang.setText("示例园区服务有限公司");
        tv_yifang.setText(startChangeBean.getYifang());
        tv_chepaihao.setText(startChangeBean.getCarNumber());
        tv_yonghuleixing.setText(startChangeBean.getUserTypeName());
        tv_zulinqixian.setText(startChangeBean.getLeaseTerm() + "个月");
        tv_zulin_feiyong.setText(startChangeBean.getCost());
        tv_contract_yifang.setText(startChangeBean.getYifang());
        type = startChangeBean.getUserType();
        tv_zulinzhouqi.setText(startChangeBean.getStartDate() + "至" + startChangeBean.getEndDate());
        tv_qianshufang.setText(startChangeBean.getYifang() + "(" + startChangeBean.getUserPhone() + ")");
        // A bean that already has a signDate keeps that date; otherwise thisDate keeps its current
        // value.
        if (!TextUtils.isEmpty(startChangeBean.getSignDate())) {
            thisDate = startChangeBean.getSignDate();
        }
        // Needs at least three '-'-separated parts, e.g. "Y-M-D" splits into "Y", "M" and "D" for
        // the three date views.
        String[] dateParts = thisDate.split("-");
        tv_year.setText(dateParts[0]);
        tv_month.setText(dateParts[1]);
        tv_day.setText(dateParts[2]);

        /**
         * 去看看
         */
        ll_qukankan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 这里需要一个filePath，页面需要传入一个pdf文件地址
                 */
                startChangeBean.setAddress(startChangeBean.getAddress());
                startChangeBean.setCarNumber(tv_chepaihao.getText().toString().trim());
                startChangeBean.setCost(startChangeBean.getCost());
                startChangeBean.setEmail(startChangeBean.getEmail());
                startChangeBean.setIdNumber(startChangeBean.getIdNumber());
                startChangeBean.setSignDate(thisDate);
                startChangeBean.setYifang(tv_yifang.getText().toString());
                startChangeBean.setStartDate(startChangeBean.getStartDate());
                startChangeBean.setUserType(startChangeBean.getUserType());
                startChangeBean.setUserTypeName(startChangeBean.getUserTypeName());
                Intent intent = new Intent();
                intent.setClass(CheweiContractStartActivity.this, DianziHetongDocActivity.class);
                intent.putExtra("className", CheweiContractStartActivity.class.getName().toString());
                intent.putExtra("filePath", uploadPath);
                intent.putExtra("changeBean", startChangeBean);
                startActivityForResult(intent, 10001);
            }
        });
    }

    /**
     * The form is filled before the permission request, and only the grant starts the PDF download
     * from the same bean.
     */
    @Override
    protected void initData() {
        putChangeBeanData();
        checkPermission();
    }

    /**
     * Cancels any download still running and drops the handle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
    }

    /**
     * Created on the first showPassDialog call and reused afterwards.
     */
    Dialog passReasonDialog;

    /**
     * Only request 10001 with RESULT_OK is handled. The returned "javaBean" replaces the form
     * data, the form is refilled, the PDF is fetched again through the permission check, and a
     * submit-0 save is sent. A result without an Intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            startChangeBean = (ContractStartChangeBean) data.getSerializableExtra("javaBean");
            putChangeBeanData();
            checkPermission();
            // The save is sent at once, without waiting for the new download to finish.
            saveAndSubmit(0, false);
        }
    }

    /**
     * Posts the form as JSON with the stored Token as the access-token header; submit 0 saves and
     * 1 submits. On status "200", a save toasts "保存成功" and finished closes the screen. The server
     * message is then toasted for every response that parses. waitDialog2 is shown first unless it
     * is already showing, and both callbacks dismiss it.
     */
    private void saveAndSubmit(Integer submit, boolean finished) {
        if (!waitDialog2.isShowing())
            waitDialog2.show();

        RequestParams params = new RequestParams("https://api.parking.example/sfapi/tcc/lease/parking/tccLeaseContract");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject object = new JSONObject();
        try {
            // Values come from several sources: title, seller and buyer from the views; type from
            // the field; the initiator values from SPUtils; and the rest from startChangeBean.
            object.put("applyId", startChangeBean.getApplyId());
            object.put("title", et_contract_name.getText().toString());
            object.put("seller", tv_jiafang.getText().toString());
            object.put("buyer", tv_yifang.getText().toString());
            object.put("buyerPhone", startChangeBean.getUserPhone());
            object.put("userId", startChangeBean.getUserId());
            object.put("signDate", thisDate);
            object.put("idNumber", startChangeBean.getIdNumber());
            object.put("type", type);
            object.put("address", startChangeBean.getAddress());
            object.put("email", startChangeBean.getEmail());
            object.put("carNumber", startChangeBean.getCarNumber());
            object.put("leaseTerm", startChangeBean.getLeaseTerm());
            object.put("startDate", startChangeBean.getStartDate());
            object.put("endDate", startChangeBean.getEndDate());
            object.put("cost", startChangeBean.getCost());
            object.put("initiator", (String) SPUtils.get(this, "nameCn", ""));
            object.put("initiatorId", (String) SPUtils.get(getApplication(), "openId", ""));
            object.put("initiatorPhone", (String) SPUtils.get(this, "phone", ""));
            object.put("submit", submit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);

        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                if (waitDialog2.isShowing())
                    waitDialog2.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString turns a numeric 200 into "200" as well, so either form of status
                    // matches.
                    if (jsonObject.optString("status").equals("200")) {
                        if (submit == 0) {
                            Toaster.show("保存成功");
                        }
                        if (finished) {
                            CheweiContractStartActivity.this.finish();
                        }
                    }
                    Toaster.show(jsonObject.optString("message"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
                if (waitDialog2.isShowing())
                    waitDialog2.dismiss();
            }
        });

    }

    /**
     * The dialog object is reused, but its view is inflated again on each call. stv_true submits
     * with submit 1 and closes the screen on success. stv_close only dismisses. A tap elsewhere on
     * the view only dismisses the dialog.
     */
    private void showPassDialog() {
        if (passReasonDialog == null) {
            passReasonDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);
        Window window = passReasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        View view = View.inflate(getContext(), com.quabedex.common.R.layout.common_dialog_prompt_layout, null);
        view.findViewById(R.id.stv_close).setOnClickListener(v -> {
            if (passReasonDialog != null && passReasonDialog.isShowing())
                passReasonDialog.dismiss();
        });
        view.findViewById(R.id.stv_true).setOnClickListener(v -> {
            if (passReasonDialog != null && passReasonDialog.isShowing())
                passReasonDialog.dismiss();
            saveAndSubmit(1, true);
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passReasonDialog != null && passReasonDialog.isShowing())
                    passReasonDialog.dismiss();
            }
        });

        window.setContentView(view);
        // The window fills the screen, so the whole inflated view receives taps outside the two
        // buttons.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        passReasonDialog.show();
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions, and addContract runs only when all
     * requested permissions are granted. A permanent denial opens the permission settings page
     * instead.
     */
    private void checkPermission() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LogUtil.e("获取权限成功");
                            addContract();
                        } else {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Builds a GET whose query string carries the bean's fields. Each value goes through
     * Uri.encode, so spaces, '&' and non-ASCII text stay inside their own parameter. The response
     * is saved as a PDF named "合同文件" followed by the current time in yyyy-MM-dd_HH_mm_ss and
     * ".pdf".
     */
    private void addContract() {
        String url = "https://api.parking.example/sfapi/tcc/lease/parking/addContract" +
                "?buyer=" + Uri.encode(startChangeBean.getYifang()) +
                "&idNumber=" + Uri.encode(startChangeBean.getIdNumber()) +
                "&buyerPhone=" + Uri.encode(startChangeBean.getUserPhone()) +
                "&address=" + Uri.encode(startChangeBean.getAddress()) +
                "&email=" + Uri.encode(startChangeBean.getEmail()) +
                "&carNumber=" + Uri.encode(startChangeBean.getCarNumber()) +
                "&leaseTerm=" + Uri.encode(startChangeBean.getLeaseTerm()) +
                "&startDate=" + Uri.encode(startChangeBean.getStartDate()) +
                "&endDate=" + Uri.encode(startChangeBean.getEndDate()) +
                "&cost=" + Uri.encode(startChangeBean.getCost()) +
                "&type=" + Uri.encode(startChangeBean.getUserType());

        String reportFileName = "合同文件" + DateUtils.getDate("yyyy-MM-dd_HH_mm_ss") + ".pdf";
        RequestParams params = new RequestParams(url);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        params.setSaveFilePath(StringUtils.downLoadZulinContractPath() + reportFileName);
        //允许自动重命名下载文件
        params.setAutoRename(true);
        downloadTask = x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(final File result) {
                //下载成功后修改文件名
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                // uploadPath is set to the planned name built from the same reportFileName, and
                // the returned file is moved there with renameTo.
                uploadPath = StringUtils.downLoadZulinContractPath() + reportFileName;
                result.renameTo(new File(uploadPath));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                // Errors are logged and toasted, and uploadPath keeps its previous value.
                Logs.e("onError:" + ex.toString());
                Toaster.show("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                Logs.e("onFinished");
            }

            @Override
            public void onWaiting() {
                Logs.e("onFinished");
            }

            @Override
            public void onStarted() {
                Logs.e("onStarted");
            }

            @Override
            public void onLoading(final long total, final long current, final boolean isDownloading) {
                Logs.e(total + ":" + current + ":" + isDownloading);
            }
        });
    }
}
