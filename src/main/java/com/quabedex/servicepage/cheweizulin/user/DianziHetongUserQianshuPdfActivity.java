/*
 * Shows a lease contract PDF downloaded from the URL in the launching intent and lets the user
 * sign it. Tapping the sign area opens UserSignActivity for a result. When that screen reports
 * "hasSign", the activity waits, queries the contract list by contract number, takes the first
 * entry's file URL and reloads the viewer with it. The signed field, set only from that result,
 * gates the confirm button, which forwards the contract number, id, phone and buyer to
 * UserSignIntentActivity and closes this screen. loadPdf downloads on a background thread and
 * hands the bytes to PDFView on the UI thread.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinContractListBean;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class DianziHetongUserQianshuPdfActivity extends AppActivity {

    PDFView pdf_view;
    /**
     * All five are read from the launching intent in initView. getDataList later overwrites
     * filePath with the file from the contract lookup, so the next loadPdf fetches that file
     * instead.
     */
    String filePath, contractNo, buyer, phone, contractId;
    ShapeRelativeLayout sll_edit_contract;
    LinearLayout ll_to_sign;
    WaitDialog waitDialog;
    /**
     * Starts empty, which the confirm button treats as unsigned. onActivityResult replaces it with
     * the "signed" extra, which becomes null if the result lacks that extra; the button refuses
     * null as well.
     */
    String signed = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianzi_contract_user_qianshu_pdf_layout;
    }

    @Override
    protected void initView() {

        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("合同签署");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        waitDialog = new WaitDialog(this);
        waitDialog.setContent("请稍后...");
        filePath = getIntent().getStringExtra("filePath");
        contractNo = getIntent().getStringExtra("contractNo");
        contractId = getIntent().getStringExtra("contractId");
        phone = getIntent().getStringExtra("phone");
        buyer = getIntent().getStringExtra("buyer");

        pdf_view = findViewById(R.id.pdf_view);
        ll_to_sign = findViewById(R.id.ll_to_sign);
        sll_edit_contract = findViewById(R.id.sll_edit_contract);

        // Must run after the intent extras are read, because the download builds its URL from
        // filePath.
        loadPdf();

        sll_edit_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a value other than empty, null or "notSign" passes. For example "hasSign"
                // forwards to the next screen, while the initial "" shows a toast asking the user
                // to sign first.
                if (!TextUtils.isEmpty(signed) && !signed.equals("notSign")) {
                    Intent intent = new Intent();
                    intent.setClass(DianziHetongUserQianshuPdfActivity.this, UserSignIntentActivity.class);
                    intent.putExtra("contractNo", contractNo);
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("phone", phone);
                    intent.putExtra("buyer", buyer);
                    startActivity(intent);
                    // Closed right after starting the next screen, so going back from there does
                    // not return here.
                    DianziHetongUserQianshuPdfActivity.this.finish();
                } else {
                    Toaster.show("请先签名");
                }

            }
        });

        ll_to_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signing page is addressed by contract number only. Request code 10001 is the
                // one onActivityResult checks.
                String signUrl = "https://www.app-service.example/cwzl/signature?htno="+ contractNo + "&type=android";
                Intent intent = new Intent();
                intent.setClass(DianziHetongUserQianshuPdfActivity.this, UserSignActivity.class);
                intent.putExtra("signUrl", signUrl);
                startActivityForResult(intent, 10001);
            }
        });

    }

    private void loadPdf() {

        // A fresh single-thread executor is created on every call and shut down right after
        // submitting. Shutdown still lets the queued download run to the end and then lets the
        // thread finish, so each call gets its own short-lived thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            HttpURLConnection conn = null;
            try {
                // Any malformed or missing filePath ends up in the IOException catch below,
                // because MalformedURLException extends IOException. The viewer then stays empty,
                // and the user is told.
                URL uri = new URL(filePath);
                conn = (HttpURLConnection) uri.openConnection();
                conn.setRequestProperty("Referer", "https://www.app-service.example");
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    byte[] bytes;
                    // The whole response body is read into memory before display.
                    // Try-with-resources closes the Okio source, and the finally block then
                    // disconnects.
                    try (BufferedSource source = Okio.buffer(Okio.source(conn.getInputStream()))) {
                        bytes = source.readByteArray();
                    }
                    // PDFView may only be touched on the UI thread. The downloaded bytes are
                    // handed to the viewer there.
                    runOnUiThread(() -> {
                        // The download can finish after the user has left. A destroyed activity
                        // skips loading into its view.
                        if (isDestroyed())
                            return;
                        pdf_view.fromBytes(bytes)
                                .load();
                    });
                } else {
                    // Any status other than 200 is logged and reported, and the viewer keeps
                    // whatever it showed before.
                    Logs.e("HTTP_ERROR", "Server returned HTTP response code: " + responseCode);
                    Toaster.show("下载失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toaster.show("下载失败");
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        });
        executor.shutdown();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent returns early, leaving signed and the viewer unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                // Any OK result overwrites signed, even when the extra is absent, before the
                // "hasSign" check decides whether to refresh.
                signed = data.getStringExtra("signed");
                if (!TextUtils.isEmpty(signed) && signed.equals("hasSign")) {
                    if (!waitDialog.isShowing()) {
                        waitDialog.show();
                    }
                    // The lookup runs 3000 ms later on the main thread. The wait dialog stays up
                    // until getDataList's success or failure callback dismisses it.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            getDataList();
                        }
                    }, 3000);
                }

            }
        }
    }
    /**
     * Queries page 1, up to 10 rows, of the user's contracts filtered by contractNo and reloads
     * the PDF from the first match. An empty list or a non-200 status leaves the current PDF
     * shown.
     */
    private void getDataList() {

        //获取列表数据
        RequestParams params = new RequestParams("https://www.app-service.example/sfapi/tcc/lease/parking/tccLeaseContract/user");
        Object token = SPUtils.get(getApplication(), "Token", "");
        params.addHeader("access-token", token.toString());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("contractNo", contractNo);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {

                    // Dismissed before parsing, so a response that fails to parse still clears the
                    // dialog.
                    if (waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        List<ZulinContractListBean> zulinContractListBeans = GsonUtil.toBeanList(list.toString(), new TypeToken<List<ZulinContractListBean>>() {
                        }.getType());
                        if (zulinContractListBeans != null && zulinContractListBeans.size() > 0) {
                            ZulinContractListBean zulinContractListBean = zulinContractListBeans.get(0);
                            filePath = zulinContractListBean.getFile();
                            loadPdf();
                        }
                    } else if (status.equals("401")) {
                        // A 401 sends the user to login with this request's URI.
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(jsonObject.optString("message"));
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
            }
        });
    }
}
