/*
 * Lists downloaded files as report rows, lets the user open a file, and deletes a file together
 * with its row. getFilesAllName fills arrayList from the download directory, skipping files whose
 * extension is "tmp", and hands that list to the adapter. The click handlers use adapter positions
 * as indexes into that same arrayList, so the list and the adapter's data have to stay in the same
 * order.
 */
package com.quabedex.minepage.mylike.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.OpenFiles;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mylike.adapter.FileHistoryListAdapter;
import com.quabedex.minepage.mylike.bean.FileShowBean;

import java.io.File;
import java.util.ArrayList;

public class FilesShowListActivity extends AppActivity {

    RecyclerView recyclerview_file;
    FileHistoryListAdapter fileHistoryListAdapter;
    ArrayList<FileShowBean> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_show_list_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("报表");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> {
            finish();
        });
        fileHistoryListAdapter = new FileHistoryListAdapter(this);
        recyclerview_file = findViewById(R.id.recyclerview_file);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_file.setLayoutManager(linearLayoutManager);
        recyclerview_file.setAdapter(fileHistoryListAdapter);

        fileHistoryListAdapter.setOnCustomClickClickListener(new FileHistoryListAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position) {
                // The file is removed from disk and its row from the list. The row is dropped
                // whether or not delete succeeded.
                File filePdf = new File(arrayList.get(position).getFilePath());
                filePdf.delete();
                arrayList.remove(position);
                fileHistoryListAdapter.setNewInstance(arrayList);
                fileHistoryListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // The list is loaded before the item-click listener is attached. The listener reads
        // arrayList at click time, so later reloads are reflected.
        getFilesAllName();
        fileHistoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every entry is opened through OpenFiles.getExcelFileIntent with its absolute
                // path, whatever its type.
                Intent pdfFileIntent = OpenFiles.getExcelFileIntent(arrayList.get(position).getFilePath(), FilesShowListActivity.this);
                startActivity(pdfFileIntent);
            }
        });
    }

    public void getFilesAllName() {
        File file = new File(StringUtils.downLoadPath());
        //被遍历的目录
        if (!file.exists() && !file.isDirectory()) {
            Toaster.show("您还未下载过任何文件");
        } else {
            File[] files = file.listFiles();
            if (files == null) {
                Log.e("error", "空目录");
                // The empty array makes the loop below do nothing, so the "no files found" toast
                // shows.
                files = new File[0];
            }
            // Clearing first keeps repeated calls from adding duplicate rows.
            if (arrayList.size() > 0) {
                arrayList.clear();
            }
            for (int i = 0; i < files.length; i++) {
                // The display name is the last "/" segment, for example "report.xlsx" from
                // "/…/download/report.xlsx". Subdirectories are listed too.
                String[] strings = files[i].getAbsolutePath().split("/");
                String name = strings[strings.length - 1];
                if(!OpenFiles.getExtensionName(name).equals("tmp")){
                    FileShowBean fileShowBean = new FileShowBean(name, files[i].getAbsolutePath());
                    arrayList.add(fileShowBean);
                }
            }
            // With nothing found, the adapter is left as it was, which is empty on the first load.
            if (arrayList.size() == 0) {
                Toaster.show("暂未发现已下载完成的文件");
            } else {
                fileHistoryListAdapter.setNewInstance(arrayList);
                fileHistoryListAdapter.notifyDataSetChanged();
            }
        }
    }
}
