/*
 * Downloads a contract PDF from a URL on a background thread and shows it, with a bottom bar that
 * appears only for state "3". The fetched bytes are handed to PDFView on the UI thread, and the
 * edit button passes the same URL to StringUtils.downLoadFile.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSource;
import okio.Okio;

public class DianziHetongPdfActivity extends AppActivity {

    PDFView pdf_view;
    ShapeRelativeLayout sll_edit_contract;
    String filePath;
    String state = "";
    RelativeLayout rl_bottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianzi_contract_pdf_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("电子合同");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        filePath = getIntent().getStringExtra("filePath");
        state = getIntent().getStringExtra("state");
        pdf_view = findViewById(R.id.pdf_view);
        sll_edit_contract = findViewById(R.id.sll_edit_contract);
        rl_bottom = findViewById(R.id.rl_bottom);

        // A null or empty state leaves the bottom bar as the layout defines it; "3" shows it and
        // any other value hides it.
        if (!TextUtils.isEmpty(state)) {
            if (state.equals("3")) {
                rl_bottom.setVisibility(View.VISIBLE);
            } else {
                rl_bottom.setVisibility(View.GONE);
            }
        }

        // One-shot single-thread executor. shutdown right after submit still lets the queued
        // download finish, and the thread then ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(filePath);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("Referer", "https://www.contract-host.example");
                int responseCode = connection.getResponseCode();
                // Only status 200 is rendered; any other code is logged and the viewer stays
                // empty.
                if (responseCode == 200) {
                    byte[] bytes;
                    // The whole body is read into memory before rendering, and try-with-resources
                    // closes the stream.
                    try (BufferedSource source = Okio.buffer(Okio.source(connection.getInputStream()))) {
                        bytes = source.readByteArray();
                    }

                    // PDFView has to be updated on the main thread, so the bytes are posted back
                    // to it.
                    runOnUiThread(() -> {
                        // 使用加载的 PDF 文档初始化 PDFView
                        pdf_view.fromBytes(bytes).load();
                    });

                } else {
                    // 处理错误情况
                    Logs.e("HTTP_ERROR", "Server returned HTTP response code: " + responseCode);
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            } finally {
                // The connection is released whether the download succeeded, returned an error
                // code or threw.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        executor.shutdown();

        sll_edit_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.downLoadFile(filePath);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
