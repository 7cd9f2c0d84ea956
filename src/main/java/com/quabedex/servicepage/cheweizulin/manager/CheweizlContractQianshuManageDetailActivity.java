/*
 * Shows one parking-lease contract, found by applyId or contractNo, and lets a manager edit, save,
 * submit or send it. initView binds the views, and initData turns two stored flags into manageList
 * and calls getDataList, whose first result becomes zulinContractListBean and is passed to
 * setData. setData picks the screen by the contract's state: state "0" shows the editable contract
 * page and seeds changeBean, and other states show the PDF viewer and load the file when one is
 * given. Editing goes through checkPermission, then addContract downloads a document and opens an
 * editor for request 10001, and its result is shown and saved. The confirm dialog submits and
 * closes the screen on success.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinContractListBean;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The route path lets ARouter open this screen, with applyId and contractNo arriving as string
 * extras that the generated syringe copies in.
 */
@Route(path = CommonRouterPath.Service.SERVICE_CONTRACT_QIANSHU)
public class CheweizlContractQianshuManageDetailActivity extends AppActivity {
    /**
     * Tap target whose listener is installed in setData: it opens the editor flow for state "0"
     * and the PDF viewer otherwise.
     */
    LinearLayout ll_to_see;
    /**
     * Used in the lookup only when contractNo is empty.
     */
    @Autowired(name = "applyId")
    String applyId;
    /**
     * Takes priority over applyId in getDataList's query.
     */
    @Autowired(name = "contractNo")
    String contractNo;
    /**
     * First row returned by getDataList, null until that request succeeds; every method that reads
     * it is reached through setData or a listener that setData installs.
     */
    ZulinContractListBean zulinContractListBean;
    PDFView pdf_view;
    TextView tv_contract_no;
    TextView tv_contract_name;
    TextView tv_contract_name1;
    TextView tv_contract_name2;
    TextView tv_contract_yifang;
    TextView tv_faqiren;
    TextView tv_faqiren_phone;
    TextView tv_faqishijian;
    TextView tv_jiezhi_date;
    TextView tv_jiafang;
    TextView tv_yifang;
    TextView tv_car_number;
    TextView tv_user_type;
    TextView tv_zulinqixian;
    TextView tv_zulinzhouqi;
    TextView tv_zulinfei;
    TextView tv_exam_type;
    TextView tv_jiafang_sign_type;
    TextView tv_user_sign_type;
    TextView tv_user_name_phone;
    RelativeLayout rl_bottom;
    LinearLayoutCompat llc_bottom;
    AppCompatButton btn_save;
    AppCompatButton btn_submit;
    ShapeRelativeLayout sll_edit_contract;
    //当前选中数据的状态 发送 支付
    String state = "";
    /**
     * Copied from the contract in setData; for state "1" a value of 0 keeps rl_bottom visible and
     * any other value hides it.
     */
    Integer send = 0;
    /**
     * 0 shows the unpaid label and any other value the paid one.
     */
    Integer pay = 0;
    CustomTextView ctv_exam_type;
    ShapeTextView stv_pay_status;
    /**
     * Remote URL of the contract PDF, taken from the bean's file; while it is empty no PDF is
     * loaded or opened.
     */
    String filePath = "";
    WaitDialog waitDialog;
    /**
     * Handle of the addContract download, cancelled and cleared in onDestroy.
     */
    Callback.Cancelable downloadTask;
    /**
     * Created on first use and reused by later showPassDialog calls.
     */
    Dialog passReasonDialog;
    Boolean xasf_dkfw_app_zlwygl = false;
    Boolean xasf_dkfw_app_zlgygl = false;
    /**
     * Codes sent as the comma-joined manager field: "1" when xasf_dkfw_app_zlgygl is set, "2" when
     * xasf_dkfw_app_zlwygl is set.
     */
    List<String> manageList = new ArrayList<>();
    ShapeLinearLayout sll_contract_page;
    /**
     * Seeded from the contract by initChageBean and replaced by the editor's result; saveAndSubmit
     * and addContract read their fields from it.
     */
    ContractStartChangeBean changeBean = new ContractStartChangeBean();//修改数据上送的

    /**
     * Year, month and day boxes of the sign date on the editable contract page, filled only when
     * the stored sign date parses.
     */
    TextView tv_year;
    TextView tv_month;
    TextView tv_day;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_zulin_qianshu_detail_layout;
    }

    @Override
    protected void initView() {
        // Injection copies applyId and contractNo from the launch extras, and getDataList needs
        // them to build its query.
        ARouter.getInstance().inject(this);
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("正在加载合同...");
        TextView tv_title_left_name = findViewById(com.quabedex.common.R.id.tv_title_left_name);
        tv_title_left_name.setText("详情");
        findViewById(com.quabedex.common.R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });

        pdf_view=findViewById(R.id.pdf_view);
        ctv_exam_type=findViewById(R.id.ctv_exam_type);
        tv_exam_type=findViewById(R.id.tv_exam_type);
        tv_contract_no=findViewById(R.id.tv_contract_no);
        tv_contract_name=findViewById(R.id.tv_contract_name);
        tv_faqiren=findViewById(R.id.tv_faqiren);
        tv_faqiren_phone=findViewById(R.id.tv_faqiren_phone);
        tv_faqishijian=findViewById(R.id.tv_faqishijian);
        tv_jiezhi_date=findViewById(R.id.tv_jiezhi_date);
        tv_jiafang=findViewById(R.id.tv_jiafang);
        tv_yifang=findViewById(R.id.tv_yifang);
        tv_car_number=findViewById(R.id.tv_car_number);
        tv_user_type=findViewById(R.id.tv_user_type);
        tv_zulinqixian=findViewById(R.id.tv_zulinqixian);
        tv_zulinzhouqi=findViewById(R.id.tv_zulinzhouqi);
        tv_zulinfei=findViewById(R.id.tv_zulinfei);
        stv_pay_status=findViewById(R.id.stv_pay_status);
        tv_jiafang_sign_type=findViewById(R.id.tv_jiafang_sign_type);
        tv_user_sign_type=findViewById(R.id.tv_user_sign_type);
        tv_user_name_phone=findViewById(R.id.tv_user_name_phone);
        rl_bottom=findViewById(R.id.rl_bottom);
        sll_edit_contract=findViewById(R.id.sll_edit_contract);
        llc_bottom=findViewById(R.id.llc_bottom);
        btn_save=findViewById(R.id.btn_save);
        btn_submit=findViewById(R.id.btn_submit);
        sll_contract_page=findViewById(R.id.sll_contract_page);
        tv_contract_name1=findViewById(R.id.tv_contract_name1);
        tv_contract_name2=findViewById(R.id.tv_contract_name2);
        // Both name views use a font file from the app's assets; createFromAsset throws if that
        // asset is absent.
        tv_contract_name1.setTypeface(Typeface.createFromAsset(getContext()
                .getAssets(), "iconfont/xingkai.ttf"));
        tv_contract_name2.setTypeface(Typeface.createFromAsset(getContext()
                .getAssets(), "iconfont/xingkai.ttf"));
        tv_contract_yifang=findViewById(R.id.tv_contract_yifang);
        tv_year=findViewById(R.id.tv_year);
        tv_month=findViewById(R.id.tv_month);
        tv_day=findViewById(R.id.tv_day);
        ll_to_see=findViewById(R.id.ll_to_see);
    }

    @Override
    protected void initData() {
        // Both flags default to false when never stored, and the cast requires the stored values
        // to be Booleans.
        xasf_dkfw_app_zlwygl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_zlwygl", false);
        xasf_dkfw_app_zlgygl = (Boolean) SPUtils.get(getApplication(), "xasf_dkfw_app_zlgygl", false);
        // "1" is added before "2", so with both flags set the manager field becomes "1,2".
        if (xasf_dkfw_app_zlgygl) {
            manageList.add("1");
        }
        if (xasf_dkfw_app_zlwygl) {
            manageList.add("2");
        }
        getDataList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running download together with the screen, and clearing the field
        // avoids holding the finished handle.
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
    }

    /**
     * Runs after each successful getDataList. It copies state, send and filePath into fields that
     * the click listeners read later, chooses between the editable page and the PDF viewer, fills
     * the detail rows, and installs the four click listeners.
     */
    private void setData() {
        tv_exam_type.setText(zulinContractListBean.getStateName());
        state = zulinContractListBean.getState();
        send=zulinContractListBean.getSend();
        filePath=zulinContractListBean.getFile();
        // For state "0" the save and submit bar llc_bottom shows, rl_bottom and the PDF viewer
        // hide, and changeBean is filled for editing.
        if (state.equals("0")) { // 待发送,编辑
            tv_jiafang_sign_type.setText("待签署");
            tv_jiafang_sign_type.setTextColor(getResources().getColor(R.color.color_1273F7));
            rl_bottom.setVisibility(View.GONE);
            llc_bottom.setVisibility(View.VISIBLE);
            ctv_exam_type.setText("xa_feedback");
            sll_contract_page.setVisibility(View.VISIBLE);
            pdf_view.setVisibility(View.GONE);
            initChageBean();
        } else {
            tv_jiafang_sign_type.setText("已签署");
            tv_jiafang_sign_type.setTextColor(getResources().getColor(R.color.color_33CC66));
            sll_contract_page.setVisibility(View.GONE);
            pdf_view.setVisibility(View.VISIBLE);
            // An empty file value leaves the viewer blank instead of starting a download.
            if (!TextUtils.isEmpty(filePath)){
                loadPdf(filePath);
            }
            // For state "1" llc_bottom hides, and rl_bottom is shown and then kept visible only
            // while send is 0.
            if (state.equals("1")) {
                ctv_exam_type.setText("xa_feedback");
                llc_bottom.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                // send is unboxed here, so the bean has to supply a non-null value.
                if (send==0){
                    rl_bottom.setVisibility(View.VISIBLE);
                }else {
                    rl_bottom.setVisibility(View.GONE);
                }
            } else if (state.equals("2")) { // 待审核
                ctv_exam_type.setText("xa_feedback");
                rl_bottom.setVisibility(View.GONE);
                llc_bottom.setVisibility(View.GONE);
            } else if (state.equals("3")) { // 审核成功
                ctv_exam_type.setText("xa_target");
                rl_bottom.setVisibility(View.GONE);
                llc_bottom.setVisibility(View.GONE);
            } else if (state.equals("4")) { // 审核失败
                ctv_exam_type.setText("xa_failure");
                rl_bottom.setVisibility(View.GONE);
                llc_bottom.setVisibility(View.GONE);
            }
        }
        tv_contract_no.setText(zulinContractListBean.getContractNo());
        tv_contract_name.setText(zulinContractListBean.getTitle());
        tv_faqiren.setText(zulinContractListBean.getBuyer());
        tv_faqiren_phone.setText(zulinContractListBean.getBuyerPhone());
        tv_faqishijian.setText(zulinContractListBean.getCreateTime());
        tv_jiezhi_date.setText(zulinContractListBean.getFailureTime());
        tv_jiafang.setText(zulinContractListBean.getSeller());
        tv_yifang.setText(zulinContractListBean.getBuyer());
        tv_car_number.setText(zulinContractListBean.getCarNumber());
        tv_user_type.setText(zulinContractListBean.getTypeName());
        // The term is shown in months, so a lease term of 12 appears as 12 followed by the month
        // unit.
        tv_zulinqixian.setText(zulinContractListBean.getLeaseTerm() + "个月");
        tv_zulinzhouqi.setText(zulinContractListBean.getStartDate() + "至" + zulinContractListBean.getEndDate());
        // The cost is turned into text before StringUtils.isEmptyReplace, and the currency unit is
        // appended afterwards.
        tv_zulinfei.setText(StringUtils.isEmptyReplace(zulinContractListBean.getCost() + "") + "元");
        pay=zulinContractListBean.getPay();
        // pay is unboxed like send, so a non-null value is required.
        if (pay==0){
            stv_pay_status.setText("未支付");
        }else {
            stv_pay_status.setText("已支付");
        }
        tv_user_name_phone.setText(zulinContractListBean.getBuyer() + "(" + zulinContractListBean.getBuyerPhone() + ")");
        String userSign = zulinContractListBean.getUserSign();
        // A userSign other than "0" or "1" leaves this row with its layout text and color.
        if (userSign.equals("0")) { // 待签署
            tv_user_sign_type.setText("待签署");
            tv_user_sign_type.setTextColor(getResources().getColor(R.color.color_1273F7));
        } else if (userSign.equals("1")) {
            tv_user_sign_type.setText("已签署");
            tv_user_sign_type.setTextColor(getResources().getColor(R.color.color_33CC66));
        }
        // The listener reads state and filePath when tapped, so it follows whatever values the
        // latest setData stored.
        ll_to_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State "0" asks for storage permission before downloading the editable document;
                // other states open the PDF URL in DianziHetongPdfActivity and pass state along,
                // and an empty URL makes the tap do nothing.
                if (state.equals("0")) {
                    checkPermission();
                }else {
                    if (!TextUtils.isEmpty(filePath)){
                        Intent intent=new Intent();
                        intent.setClass(CheweizlContractQianshuManageDetailActivity.this,DianziHetongPdfActivity.class);
                        intent.putExtra("filePath",filePath);
                        intent.putExtra("state",state);
                        startActivity(intent);
                    }
                }
            }
        });
        // Sends the contract to the signing party; on a "200" status the screen closes.
        sll_edit_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logs.e("发送给签署方:" + tv_contract_no.getText().toString());
                sendTouser();
            }
        });
        // Saves with submit 0 and keeps the screen open.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存
                saveAndSubmit(0,false);
            }
        });
        // Submission goes through the confirm dialog, whose confirm button calls saveAndSubmit(1,
        // true).
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showPassDialog();
            }
        });
    }

    /**
     * Downloads the whole PDF into memory on a one-thread executor and hands the bytes to pdf_view
     * on the UI thread. Each call creates its own executor.
     */
    private void loadPdf(String mFilePath) {
        // 使用线程池进行网络请求
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            HttpURLConnection connection = null;
            try {
                // 打开网络文件的URL
                URL url = new URL(mFilePath);
                connection = (HttpURLConnection) url.openConnection();
                // The header has to be set before getResponseCode opens the connection, because
                // request properties can't be changed after connecting.
                connection.setRequestProperty("Referer", "https://www.parking-lease.example"); // 设置Referer请求头

                // 获取响应代码
                int responseCode = connection.getResponseCode();
                // A non-200 response is logged and reported, and the viewer stays blank.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // 获取输入流
                    byte[] bytes;
                    // try-with-resources closes the Okio source, and with it the connection's
                    // stream, even if reading fails; readByteArray reads to end of stream.
                    try (BufferedSource source = Okio.buffer(Okio.source(connection.getInputStream()))) {
                        bytes = source.readByteArray();
                    }
                    // 在主线程中加载PDF
                    runOnUiThread(() -> {
                        // The download can finish after the activity is gone; in that case the
                        // bytes are dropped instead of being loaded into a dead view.
                        if (!isDestroyed()) {
                            pdf_view.fromBytes(bytes).load(); // 加载PDF到PDFView
                        }
                    });
                } else {
                    Logs.e("HTTP_ERROR", "Server returned HTTP response code: " + responseCode);
                    Toaster.show("下载失败");
                }
            } catch (IOException e) {
                // MalformedURLException is an IOException, so a bad file URL also ends here.
                e.printStackTrace(); // 打印异常
                Toaster.show("下载失败");
            } finally {
                // disconnect runs on success and on failure and releases the connection.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        // shutdown lets the task already submitted finish and then ends the thread, so the
        // executor doesn't outlive the download.
        executor.shutdown();
    }



    /**
     * Copies the contract into changeBean, turning applyId, cost and lease term into strings for
     * addContract's query and the save body. Only the sign date needs parsing, and only it also
     * fills views on the editable page.
     */
    private void initChageBean() {
        changeBean.setApplyId(""+zulinContractListBean.getApplyId());
        changeBean.setAddress(zulinContractListBean.getAddress());
        changeBean.setCarNumber(zulinContractListBean.getCarNumber());
        changeBean.setCost(""+zulinContractListBean.getCost());
        changeBean.setEmail(zulinContractListBean.getEmail());
        changeBean.setIdNumber(zulinContractListBean.getIdNumber());
        String signDate = StringUtils.isEmptyReplace(zulinContractListBean.getSignDate());
        String[] arr = signDate.split(" ");
        // 签署日期需为 yyyy-MM-dd 格式，否则使用当天日期
        if (arr != null && arr.length>0 && arr[0].split("-").length >= 3) {
            // For a value "Y-M-D hh:mm", arr[0] is "Y-M-D", and its three parts go to the year,
            // month and day boxes.
            changeBean.setSignDate(arr[0]);
            String[] split = arr[0].split("-");
            tv_year.setText(split[0]);
            tv_month.setText(split[1]);
            tv_day.setText(split[2]);
        }else {
            // In this case the date boxes keep their layout text while the bean holds today's
            // date.
            changeBean.setSignDate(DateUtils.getDate("yyyy-MM-dd"));
        }
        changeBean.setLeaseTerm(""+zulinContractListBean.getLeaseTerm());
        changeBean.setYifang(zulinContractListBean.getBuyer());
        changeBean.setStartDate(zulinContractListBean.getStartDate());
        changeBean.setEndDate(zulinContractListBean.getEndDate());
        changeBean.setUserPhone(zulinContractListBean.getBuyerPhone());
        changeBean.setUserId(zulinContractListBean.getUserId());
        changeBean.setUserType(zulinContractListBean.getType());
        changeBean.setUserTypeName(zulinContractListBean.getTypeName());
        tv_contract_yifang.setText(zulinContractListBean.getBuyer());
    }

    /**
     * Posts the contract id, send set to 1 and the buyer's phone as JSON with the stored token. On
     * status "200" it shows a success toast and closes the screen, and in every parsed response
     * the server's message is shown as well.
     */
    private void sendTouser() {
        RequestParams params = new RequestParams("https://www.parking-lease.example/sfapi/tcc/lease/parking/tccLeaseContract/send");
        Object token = SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", token.toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", zulinContractListBean.getId());
            jsonObject.put("send", 1);
            jsonObject.put("phone", zulinContractListBean.getBuyerPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("status");
                    if (status.equals("200")) {
                        Toaster.show("发送成功");
                        // finish does not return early, so the message toast below still runs
                        // after it.
                        finish();
                    }
                    String message = jsonObject1.optString("message");
                    Toaster.show(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... result) {

            }
        });
    }

    /**
     * Queries page 1 with a size of 10 and uses only the first row. contractNo wins over applyId:
     * with contractNo "C1" and applyId "7", only contractNo is sent.
     */
    private void getDataList() {
        RequestParams params = new RequestParams("https://www.parking-lease.example/sfapi/tcc/lease/parking/tccLeaseContract");
        Object token = SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", token.toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 10);
            if (TextUtils.isEmpty(contractNo)) {
                jsonObject.put("applyId", applyId);
            } else {
                jsonObject.put("contractNo", contractNo);
            }
            // An empty manageList sends an empty manager string.
            jsonObject.put("manager", String.join(",", manageList));
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("status");
                    if (status.equals("200")) {
                        // getJSONObject and getJSONArray throw when data or list is absent, and
                        // the catch below then leaves the screen unfilled.
                        JSONObject dataObject = jsonObject1.getJSONObject("data");
                        List<ZulinContractListBean> list = GsonUtil.toBeanList(dataObject.getJSONArray("list").toString(), new TypeToken<List<ZulinContractListBean>>() {
                        }.getType());
                        // An empty list means setData never runs, so none of the action listeners
                        // are installed.
                        if (list != null && list.size() > 0) {
                            zulinContractListBean = list.get(0);
                            setData();
                        }
                    } else {
                        Toaster.show(jsonObject1.optString("message"));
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns before the codes are checked, so an editor closed without data
        // changes nothing.
        if (data == null) {
            return;
        }
        //电子合同编辑出来的文件
        if (resultCode == RESULT_OK && requestCode == 10001) {
            changeBean = (ContractStartChangeBean) data.getSerializableExtra("javaBean");// 编辑完的合同好数据
            // The visible rows are refreshed before the save, and the edited bean is stored with
            // submit 0 without closing the screen.
            putChangeBeanData();
            saveAndSubmit(0,false);
        }
    }

    /**
     * Refreshes only the rows the editor can change; cost is shown as the bean's string, without
     * the unit that setData appends.
     */
    private void putChangeBeanData() {
        tv_yifang.setText(changeBean.getYifang());
        tv_car_number.setText(changeBean.getCarNumber());
        tv_user_type.setText(changeBean.getUserTypeName());
        tv_zulinqixian.setText( changeBean.getLeaseTerm() + "个月");
        tv_zulinzhouqi.setText( changeBean.getStartDate() + "至" + changeBean.getEndDate());
        tv_zulinfei.setText( changeBean.getCost()) ;
    }

    /**
     * Posts the full contract as JSON: title and seller come from the loaded contract, the
     * initiator's name, openId and phone from SPUtils, and everything else from changeBean. The
     * save button and the editor result call it with (0, false), and the confirm dialog with (1,
     * true).
     */
    private void saveAndSubmit(Integer submit, boolean isfinish) {
        RequestParams params = new RequestParams("https://www.parking-lease.example/sfapi/tcc/lease/parking/tccLeaseContract");
        Object token = SPUtils.get(getApplication(), "Token", "");
        // This cast needs the stored token to be a String, whereas the other requests call
        // toString on it.
        params.addHeader("access-token", (String) token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applyId", changeBean.getApplyId());//申请id
            jsonObject.put("title", zulinContractListBean.getTitle());//合同名称
            jsonObject.put("seller", zulinContractListBean.getSeller());//甲方 车管所
            jsonObject.put("buyer", changeBean.getYifang());//乙方
            jsonObject.put("buyerPhone", changeBean.getUserPhone());//用户手机号
            jsonObject.put("userId", changeBean.getUserId());//用户id
            jsonObject.put("signDate", changeBean.getSignDate());//签署日期
            jsonObject.put("idNumber", changeBean.getIdNumber());//乙方身份证号码
            jsonObject.put("type", changeBean.getUserType());//租用人类型
            jsonObject.put("address", changeBean.getAddress());//住址
            jsonObject.put("email", changeBean.getEmail());//邮箱
            jsonObject.put("carNumber", changeBean.getCarNumber());//停车编号
            jsonObject.put("leaseTerm", changeBean.getLeaseTerm());
            jsonObject.put("startDate", changeBean.getStartDate());
            jsonObject.put("endDate", changeBean.getEndDate());
            jsonObject.put("cost",changeBean.getCost());
            jsonObject.put("initiator", (String) SPUtils.get(this, "nameCn", ""));//车管所姓名
            jsonObject.put("initiatorId", (String) SPUtils.get(getApplication(), "openId", ""));//车管所openid
            jsonObject.put("initiatorPhone", (String) SPUtils.get(this, "phone", ""));//车管所手机号

            jsonObject.put("submit", submit);// 0 保存 1 提交
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String status = jsonObject1.optString("status");
                    if (status.equals("200")) {
                        // submit is unboxed here; only the save case shows its own success toast,
                        // and isfinish closes the screen only after a "200".
                        if (submit == 0){
                            Toaster.show("保存成功");
                        }
                        if (isfinish){
                            finish();
                        }
                    }
                    // The server's message is shown for every parsed response, including after a
                    // successful save or submit.
                    String message = jsonObject1.optString("message");
                    Toaster.show(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... result) {

            }
        });
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and calls addContract only when every
     * requested permission is granted.
     */
    private void checkPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted, and then no
                        // download starts.
                        if (all) {
                            LogUtil.e("获取权限成功");
                            //权限获取成功后下载文件
                            addContract();
                        } else {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never marks a permanent denial, which can only be undone in the system
                        // settings page opened below.
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                    }
                });

    }

    /**
     * Builds a GET URL whose query carries the editable fields from changeBean, each passed
     * through Uri.encode so spaces, symbols and non-ASCII text survive, then downloads the
     * response to a timestamped file and opens DianziHetongDocActivity on it for request 10001.
     */
    private void addContract() {
        String an = "https://www.parking-lease.example/sfapi/tcc/lease/parking/addContract?buyer=" + Uri.encode(changeBean.getYifang()) +
                "&idNumber=" + Uri.encode(changeBean.getIdNumber()) + "&buyerPhone=" + Uri.encode(changeBean.getUserPhone()) + "&address=" + Uri.encode(changeBean.getAddress())
                + "&email=" + Uri.encode(changeBean.getEmail()) + "&carNumber=" + Uri.encode(changeBean.getCarNumber()) + "&leaseTerm=" + Uri.encode(changeBean.getLeaseTerm())
                + "&startDate=" + Uri.encode(changeBean.getStartDate())
                + "&endDate=" + Uri.encode(changeBean.getEndDate())
                + "&cost=" + Uri.encode(changeBean.getCost());
        // The timestamp goes down to seconds, so two downloads started a minute apart get
        // different file names.
        String reportFileName = "合同文件" + DateUtils.getDate("yyyy-MM-dd_HH_mm_ss") + ".pdf";
        RequestParams params = new RequestParams(an);
        Object token = SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", token.toString());
        // Both the save path and newPath below are built from the same folder and name.
        params.setSaveFilePath(StringUtils.downLoadZulinContractPath() + reportFileName);
        params.setAutoRename(true);
        // The handle is kept so that onDestroy can cancel the download.
        downloadTask = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(final File result) {
                // The wait dialog is dismissed only if it is currently showing.
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                String newPath = StringUtils.downLoadZulinContractPath() + reportFileName;
                result.renameTo(new File(newPath));
                Intent intent = new Intent();
                intent.setClass(CheweizlContractQianshuManageDetailActivity.this, DianziHetongDocActivity.class);
                // The editor gets a class name, the file path and the current changeBean, and the
                // bean comes back as the javaBean extra in onActivityResult.
                intent.putExtra("className", CheweiContractStartActivity.class.getName().toString());
                intent.putExtra("filePath", newPath);
                intent.putExtra("changeBean",changeBean);
                startActivityForResult(intent, 10001);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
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

    /**
     * Shows a full-screen confirm prompt, reusing one Dialog but inflating a new view on each
     * call. The close button dismisses it and the confirm button calls saveAndSubmit(1, true)
     * without dismissing it.
     */
    private void showPassDialog() {
        if (passReasonDialog == null) {
            passReasonDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);
        Window window = passReasonDialog.getWindow();
        // The window of a Dialog is taken as non-null here.
        window.setGravity(Gravity.CENTER);
        View viewDialog = View.inflate(getContext(), com.quabedex.common.R.layout.common_dialog_prompt_layout, null);
        viewDialog.findViewById(R.id.stv_close).setOnClickListener(view13 -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                passReasonDialog.dismiss();
            }
        });
        viewDialog.findViewById(R.id.stv_true).setOnClickListener(view13 -> {
                saveAndSubmit(1,true);
        });
        // A tap on the dialog's background, outside the buttons, only dismisses it.
        viewDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (passReasonDialog != null && passReasonDialog.isShowing()) {
                    passReasonDialog.dismiss();
                }
            }
        });
        // setContentView replaces any view from an earlier call, so listeners from an older view
        // no longer receive taps.
        window.setContentView(viewDialog);
        // MATCH_PARENT makes the inflated root cover the whole screen, so every tap outside the
        // two buttons reaches the root's dismiss listener.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        passReasonDialog.show();
    }
}
