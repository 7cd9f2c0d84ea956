/*
 * Loads one parking-space lease contract for the `applyId` intent extra and shows its fields. It
 * also picks a single bottom action (sign or pay) from the contract state and the payment flag.
 * Each `onResume` runs `getData`, which keeps the first returned contract in `bean` and calls
 * `putData` to fill the views. When the contract has a file, `putData` calls `loadPdf`, which
 * downloads it on a worker thread and hands the stream to the PDF view on the UI thread. The click
 * listeners set in `initView` read `bean`, so what they do depends on the last successful load.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinContractListBean;
import com.quabedex.servicepage.cheweizulin.manager.DianziHetongPdfActivity;
import com.quabedex.servicepage.databinding.ActivityUserZulinQianshuDetailLayoutBinding;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的车位租赁合同详情：按 applyId 查询合同；待签署时去签署，已签署未支付时去支付，有合同文件时可查看
 */
@Route(path = CommonRouterPath.Service.SERVICE_CONTRACT_QSUSER)
public class CheweizlContractQianshuUserDetailActivity extends AppActivity {

    private ActivityUserZulinQianshuDetailLayoutBinding binding;
    /**
     * First contract from the latest successful query; null until one arrives, and replaced on
     * each reload.
     */
    private ZulinContractListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_zulin_qianshu_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityUserZulinQianshuDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("合同详情");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        // The bottom action stays hidden until `putData` knows the state, because the bottom click
        // handler reads `bean`.
        binding.sllEditContract.setVisibility(View.GONE);
        setVisibility(View.GONE, binding.rlBottom, binding.tvBottom);
        // The viewer opens only after a contract has loaded and it carries a non-empty file path;
        // otherwise the tap does nothing.
        binding.llToSee.setOnClickListener(v -> {
            if (bean != null && !TextUtils.isEmpty(bean.getFile())) {
                Intent intent = new Intent(this, DianziHetongPdfActivity.class);
                intent.putExtra("filePath", bean.getFile());
                intent.putExtra("state", bean.getState());
                startActivity(intent);
            }
        });
        // `putData` is the only code here that shows this bar, and only for state "1" or for
        // unpaid states "2" and "3", so the else branch is the payment route.
        binding.rlBottom.setOnClickListener(v -> {
            if (bean.getState().equals("1")) {
                Intent intent = new Intent(this, DianziHetongUserQianshuPdfActivity.class);
                intent.putExtra("filePath", bean.getFile());
                intent.putExtra("contractNo", bean.getContractNo());
                // Concatenating with "" passes the id as a String extra, whatever its numeric
                // type.
                intent.putExtra("contractId", bean.getId() + "");
                intent.putExtra("phone", bean.getBuyerPhone());
                intent.putExtra("buyer", bean.getBuyer());
                startActivity(intent);
            } else {
                // The payment detail page is opened through the router and receives only the
                // contract number.
                ARouter.getInstance().build("/MineFrag/contractOrderDetail").withString("contractNo", bean.getContractNo()).navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        // `initData` is empty, so this is the only place the query starts, including the first
        // display of the page.
        super.onResume();
        // 签署、支付后回到本页时刷新
        getData();
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        // Asks for page 1 with 10 rows filtered by `applyId`. The token comes from shared
        // preferences and is an empty string when none is stored.
        RequestParams params = new RequestParams("https://www.app-service.example/sfapi/tcc/lease/parking/tccLeaseContract/user");
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("applyId", getIntent().getStringExtra("applyId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject oj = new JSONObject(result);
                    // `optString` turns a numeric status into text, so both 200 and "200" in the
                    // JSON pass this check.
                    if (oj.optString("status").equals("200")) {
                        List<ZulinContractListBean> beans = GsonUtil.toBeanList(oj.getJSONObject("data").getJSONArray("list").toString(),
                                new TypeToken<List<ZulinContractListBean>>() {
                                }.getType());
                        // Only the first list entry is used. An empty list shows the "not yet
                        // sent" notice and leaves the previous `bean` and views unchanged.
                        if (beans != null && beans.size() > 0) {
                            bean = beans.get(0);
                            putData();
                        } else {
                            Toaster.show("合同尚未发送");
                        }
                    } else {
                        Toaster.show(oj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so the page keeps whatever it showed before.
            @Override
            public void failed(String... args) {
            }
        });
    }

    private void putData() {
        binding.tvExamType.setText(StringUtils.isEmptyReplace(bean.getStateName()));
        binding.tvContractNo.setText("合同编号：" + StringUtils.isEmptyReplace(bean.getContractNo()));
        binding.tvContractName.setText("合同名称：" + StringUtils.isEmptyReplace(bean.getTitle()));
        binding.tvFaqiren.setText("发起人：" + StringUtils.isEmptyReplace(bean.getInitiator()));
        binding.tvFaqirenPhone.setText("发起人电话：" + StringUtils.isEmptyReplace(bean.getInitiatorPhone()));
        binding.tvFaqishijian.setText("发起时间：" + StringUtils.isEmptyReplace(bean.getCreateTime()));
        binding.tvJiezhiDate.setText("截止日期：" + StringUtils.isEmptyReplace(bean.getFailureTime()));
        binding.tvJiafang.setText("甲方：" + StringUtils.isEmptyReplace(bean.getSeller()));
        binding.tvYifang.setText("乙方：" + StringUtils.isEmptyReplace(bean.getBuyer()));
        binding.tvCarNumber.setText("车牌号码：" + StringUtils.isEmptyReplace(bean.getCarNumber()));
        binding.tvUserType.setText("租用人类型：" + StringUtils.isEmptyReplace(bean.getTypeName()));
        // Unlike the fields above, term, dates and cost are concatenated directly, so a null value
        // appears as the text "null".
        binding.tvZulinqixian.setText("租赁期限：" + bean.getLeaseTerm() + "个月");
        binding.tvZulinzhouqi.setText("租赁周期：" + bean.getStartDate() + "至" + bean.getEndDate());
        binding.tvZulinfei.setText("租赁费用：" + bean.getCost() + "元");
        binding.tvUserNamePhone.setText(bean.getBuyer() + "(" + bean.getBuyerPhone() + ")");
        // Paid means `pay` is present and not zero: null or 0 gives "未支付", and 1 gives "已支付".
        boolean paid = bean.getPay() != null && bean.getPay() != 0;
        binding.stvPayStatus.setText(paid ? "已支付" : "未支付");
        // Only "0" counts as waiting for the user's signature; any other value, including null,
        // shows as signed.
        if ("0".equals(bean.getUserSign())) {
            binding.tvUserSignType.setText("待签署");
            binding.tvUserSignType.setTextColor(getResources().getColor(R.color.color_1273F7));
        } else {
            binding.tvUserSignType.setText("已签署");
            binding.tvUserSignType.setTextColor(getResources().getColor(R.color.color_33CC66));
        }
        // "1" leads to signing, and "2" or "3" unpaid leads to payment. Everything else hides the
        // bar, with the failure stamp for "4". For example, state "3" with `pay` 0 shows "去支付",
        // while state "3" with `pay` 1 hides the bar and shows the target stamp.
        String state = bean.getState();
        if (state.equals("1")) {
            binding.ctvExamType.setText("xa_feedback");
            binding.tvBottom.setText("去签署");
            setVisibility(View.VISIBLE, binding.rlBottom, binding.tvBottom);
        } else if ((state.equals("2") || state.equals("3")) && !paid) {
            binding.ctvExamType.setText("xa_target");
            binding.tvBottom.setText("去支付");
            setVisibility(View.VISIBLE, binding.rlBottom, binding.tvBottom);
        } else {
            binding.ctvExamType.setText(state.equals("4") ? "xa_failure" : "xa_target");
            setVisibility(View.GONE, binding.rlBottom, binding.tvBottom);
        }
        if (!TextUtils.isEmpty(bean.getFile())) {
            loadPdf(bean.getFile());
        }
    }

    private void loadPdf(String filePath) {
        // A new single-thread executor is made per call. `shutdown` right after `submit` still
        // lets the queued download finish, and then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(filePath).openConnection();
                connection.setRequestProperty("Referer", "https://www.app-service.example");
                // Only HTTP 200 leads to rendering; any other code is logged and the connection is
                // dropped.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    // Views must be touched on the main thread. The `isDestroyed` check skips
                    // loading when the page has already closed during the download.
                    runOnUiThread(() -> {
                        if (!isDestroyed()) {
                            binding.pdfView.fromStream(inputStream).load();
                        }
                    });
                } else {
                    Logs.e("HTTP_ERROR", "Server returned HTTP response code: " + connection.getResponseCode());
                    connection.disconnect();
                    Toaster.show("下载失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (connection != null) {
                    connection.disconnect();
                }
                Toaster.show("下载失败");
            }
        });
        executor.shutdown();
    }

    /**
     * 同时设置一块区域及其中各控件的可见性
     */
    private static void setVisibility(int visibility, View... views) {
        // Applies the same visibility to every given view, so a section and its children change
        // together.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
