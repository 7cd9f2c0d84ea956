/*
 * Shows a bottom-sheet dialog that offers an app update. The caller fills in the version name,
 * change log, force flag, download URL and optional MD5 through chained setters. Until a download
 * has finished, the update button is handed to a caller-supplied listener, which can call
 * doDownload. doDownload fetches the APK into the app's external downloads directory through the
 * Xutils helper and mirrors progress in a progress bar and an ongoing notification. The finished
 * file is checked against the expected MD5 and then handed to the system installer; a mismatch
 * deletes the file and restores the close button. The click handler and the download callbacks
 * share the download flags and the APK file field.
 */
package com.quabedex.common.widget.dialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.quabedex.common.R;
import com.quabedex.common.adapter.VersionUpdateAdapter;
import com.quabedex.common.aop.Permissions;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * desc   : 版本更新对话框
 */
public final class UpdateDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mNameView;
        private final RecyclerView recycler_update;
        private final ProgressBar mProgressView;
        private final TextView mUpdateView;
        private final TextView mCloseView;
        /**
         * Created only when setUpdateLog runs; each call replaces the adapter and feeds it the
         * given lines.
         */
        private VersionUpdateAdapter   versionUpdateAdapter;

        private String mDownloadUrl;
        private String mFileMd5;

        private Context context;

        private onCustomClickListener mOnCustomClickListener;
        /**
         * Set in onStart and cleared on error or MD5 mismatch; while it is true, update clicks are
         * ignored.
         */
        private boolean       mDownloading;
        /**
         * Once true, update clicks install the stored file or download it again, and stop going to
         * the custom listener.
         */
        private boolean       mDownloadComplete;

        /**
         * First assigned from the last URL segment in downloadApk, then replaced by the file the
         * download callback returns; the install intent reads it.
         */
        private File    mApkFile;
        private boolean mForceUpdate;
        /**
         * Kept so that a dismissal through the close button can record which version the user
         * declined.
         */
        CharSequence lastVersionName;

        public Builder(Context context) {
            super(context);
            this.context = context;
            setContentView(R.layout.update_version_dialog);
            setAnimStyle(ANIM_BOTTOM);
            // A force-update flag can later relax this through setForceUpdate.
            setCancelable(false);

            mNameView = findViewById(R.id.tv_update_name);
            recycler_update = findViewById(R.id.recycler_update);
            mProgressView = findViewById(R.id.pb_update_progress);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView = findViewById(R.id.tv_update_close);
            setOnClickListener(mUpdateView, mCloseView);
        }

        public Builder setVersionName(CharSequence name) {
            mNameView.setText(name);
            lastVersionName = name;
            return this;
        }

        public Builder setUpdateLog(List<String> updateContents) {
            versionUpdateAdapter = new VersionUpdateAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recycler_update.setLayoutManager(layoutManager);
            recycler_update.setAdapter(versionUpdateAdapter);
            versionUpdateAdapter.setNewInstance(updateContents);
            versionUpdateAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            // Read again after a failed download, so the close button comes back in the state
            // chosen here.
            mForceUpdate = forceUpdate;

            // 如果是强制更新就隐藏掉关闭按钮
            mCloseView.setVisibility(forceUpdate ? View.INVISIBLE : View.VISIBLE);
            // A forced update also blocks back-press and outside-touch dismissal.
            setCancelable(!forceUpdate);
            return this;
        }

        public Builder doDownload() {
            downloadApk();
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            mDownloadUrl = downloadUrl;
            return this;
        }

        public Builder setFileMd5(String fileMd5) {
            mFileMd5 = fileMd5;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The close button saves the declined version name in preferences under a fixed key
            // after dismissing.
            if (view == mCloseView) {
                dismiss();
                SPUtils.put(context,"last_app_not_install_version_name",lastVersionName);
            } else if (view == mUpdateView) {
                if (mDownloadComplete) { // 判断是否下载完成
                    // The download can be complete while the file has since been removed; then it
                    // is fetched again.
                    if (mApkFile.isFile()){
                        installApk();
                    }else {
                        downloadApk();
                    }
                }else {
                    // A click during a running download does nothing; otherwise the decision goes
                    // to the listener, which must be registered before the user can press update.
                    if (!mDownloading){
                        mOnCustomClickListener.onCustomClick();
                    }
                }
            }
        }

        public void setOnCustomClickClickListener(onCustomClickListener listener) {
            mOnCustomClickListener = listener;
        }

        @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES"})
        private void downloadApk() {
            // Blocks dismissal while the download runs, even for optional updates.
            setCancelable(false);

            String id = "";
            // 创建通知对象
            NotificationManager manager = getSystemService(NotificationManager.class);
            // One id reused for the whole download, so each notify call replaces the same
            // notification and cancel removes it.
            final int notificationId = getContext().getApplicationInfo().uid;

            // Channels exist only from Android O onward; on older versions the id stays empty and
            // is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(getString(R.string.update_notification_channel_id), getString(R.string.update_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
                // 关闭通知指示灯
                channel.enableLights(false);
                // 关闭震动
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
                id = channel.getId();
            }

            // 创建通知栏
            final NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(getContext(), id)
                    .setWhen(System.currentTimeMillis())
                    // 设置通知标题
                    .setContentTitle(getString(R.string.app_name))
                    // 设置通知小图标
                    .setSmallIcon(R.mipmap.ic_launcher)
                    // 设置通知大图标
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    // 设置状态栏默认属性
                    .setDefaults(8)
                    // 不震动、不响铃
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);


            // The file name is the last path segment: "a/b/app.apk" gives "app.apk". Trailing
            // empty pieces are dropped by split, so "a/b/" gives "b".
            String[] fileDir = mDownloadUrl.split("/");
            String fileName = fileDir[fileDir.length-1];
            // The app-specific external directory is used, which is also the directory shared
            // through FileProvider in getInstallIntent.
            mApkFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),fileName);

            RequestParams requestParams = new RequestParams(mDownloadUrl);
            requestParams.setSaveFilePath(mApkFile.getPath());
            // Shown until the first progress above zero arrives, or until the download fails.
            WaitDialog waitDialog = new WaitDialog(context);
            waitDialog.setContent("请稍候...");
            waitDialog.show();
            Xutils.getInstance().downLoadFile(requestParams, new Xutils.XDownLoadCallBack() {
                @Override
                public void onResponse(File response) {
                    // The callback's file becomes the one to install, in case it differs from the
                    // path requested.
                    mApkFile = response;
                    // A mismatch deletes the file and resets the UI the same way onError does, so
                    // the user can try again.
                    if (!isFileMd5Matched(response)) {
                        response.delete();
                        manager.cancel(notificationId);
                        if (waitDialog.isShowing()) {
                            waitDialog.dismiss();
                        }
                        mDownloading = false;
                        mCloseView.setVisibility(mForceUpdate ? View.INVISIBLE : View.VISIBLE);
                        return;
                    }
                    // 设置完成简介和进度
                    manager.notify(notificationId, notifyBuilder.setContentText(String.format(getString(R.string.update_status_successful), 100)).setProgress(100, 100, false).setContentIntent(PendingIntent.getActivity(getContext(), 1, getInstallIntent(), 1)).setAutoCancel(true).setOngoing(false).build());

                    // 标记下载完成
                    mDownloadComplete = true;

                    // Installation starts right away; the notification is a second way to reach
                    // it.
                    installApk();
                }

                @Override
                public void failed(String... msg) {}

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Removes the progress notification and brings back the close button, unless
                    // the update is forced.
                    manager.cancel(notificationId);
                    if (waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                    mDownloading = false;
                    mCloseView.setVisibility(mForceUpdate ? View.INVISIBLE : View.VISIBLE);
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    // Multiplying before dividing keeps precision in long arithmetic: total 2000
                    // and current 500 give 500*100/2000 = 25. An unknown total of 0 gives 0 and
                    // avoids division by zero.
                    int progress = total > 0 ? (int) (current * 100 / total) : 0;
                    // The wait dialog gives way to the progress bar once real progress is
                    // reported.
                    if (progress>0&&waitDialog.isShowing()){
                        waitDialog.dismiss();
                    }
                    mProgressView.setVisibility(View.VISIBLE);
                    mProgressView.setProgress(progress);

                    // 更新通知进度
                    manager.notify(notificationId, notifyBuilder.setContentText(String.format(getString(R.string.update_status_running), progress)).setProgress(100, progress, false).setAutoCancel(false).setOngoing(true).build());

                }

                @Override
                public void onStart() {
                    // The close button is removed (GONE) for the download; it returns only on
                    // failure, so after a good download it stays hidden.
                    mDownloading = true;
                    mDownloadComplete = false;
                    mCloseView.setVisibility(View.GONE);
                    mProgressView.setVisibility(View.VISIBLE);
                }

                @Override
                public void success(String response) {}

                @Override
                public void onFinished() {}
            });
        }

        /**
         * 校验下载文件的 MD5
         */
        private boolean isFileMd5Matched(File file) {
            // With no expected hash given, every downloaded file is accepted.
            if (mFileMd5 == null || mFileMd5.trim().isEmpty()) {
                return true;
            }
            if (file == null || !file.isFile()) {
                return false;
            }
            // The file is read in 8 KB blocks so that large APKs are not loaded into memory at
            // once.
            try (InputStream in = new FileInputStream(file)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : digest.digest()) {
                    // Each byte is masked to 0–255 and padded to two hex digits: byte -1 gives
                    // "ff" and byte 10 gives "0a".
                    sb.append(String.format("%02x", b & 0xff));
                }
                // The comparison ignores case and surrounding spaces in the expected value.
                return sb.toString().equalsIgnoreCase(mFileMd5.trim());
            } catch (IOException | NoSuchAlgorithmException e) {
                // A read failure counts as a mismatch, so the caller deletes the file.
                return false;
            }
        }

        /**
         * 安装 Apk
         */
        @Permissions("android.permission.REQUEST_INSTALL_PACKAGES")
        private void installApk() {
            // The intent carries FLAG_ACTIVITY_NEW_TASK, so the install screen can be started from
            // a non-activity context.
            getContext().startActivity(getInstallIntent());
        }

        private Intent getInstallIntent() {
            Uri data;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // 适配 Android 7.0 文件 Uri 暴露异常问题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 参数二：FileProvider 的 authority
                // 参数三：共享的文件
                data = FileProvider.getUriForFile(getContext(), AppConfig.getPackageName() + ".provider", mApkFile);
                // Lets the package installer open the content URI that this app owns.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // Before Android N, a plain file URI can be passed to another app.
                data = Uri.fromFile(mApkFile);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }


        /**
         * Called when update is pressed before any download has completed and none is running.
         */
        public interface onCustomClickListener {
            void onCustomClick();
        }
    }
}
