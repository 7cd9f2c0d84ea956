// Stand-in written for this project: replaces EasyImgCompress of the com.zs.easy.imgcompress library.
// (com/zs/easy/imgcompress/R.java under src/main/java belongs to the project and is left as it is.)
package com.zs.easy.imgcompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses one picture on a background thread: scales it so its longest side is at most maxPx,
 * turns it upright by its EXIF orientation, and lowers the JPEG quality until the file is at most
 * maxSize KB (or the quality reaches 10). The result is a new JPEG in the app's cache directory.
 */
public final class EasyImgCompress {

    private static final String TAG = "EasyImgCompress";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private final String mPath;
    private int mMaxPx = 1200;
    private int mMaxSizeKb = 200;
    private boolean mLog;
    private OnCompressSinglePicListener mListener;

    private EasyImgCompress(Context context, String path) {
        mContext = context.getApplicationContext();
        mPath = path;
    }

    public static EasyImgCompress withSinglePic(Context context, String path) {
        return new EasyImgCompress(context, path);
    }

    public EasyImgCompress maxPx(int maxPx) {
        mMaxPx = maxPx;
        return this;
    }

    /** Largest file size in KB. */
    public EasyImgCompress maxSize(int maxSizeKb) {
        mMaxSizeKb = maxSizeKb;
        return this;
    }

    public EasyImgCompress enableLog(boolean enable) {
        mLog = enable;
        return this;
    }

    public EasyImgCompress setOnCompressSinglePicListener(OnCompressSinglePicListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        if (mListener != null) {
            mListener.onStart();
        }
        new Thread(() -> {
            try {
                File file = compress();
                MAIN.post(() -> {
                    if (mListener != null) {
                        mListener.onSuccess(file);
                    }
                });
            } catch (IOException | RuntimeException e) {
                if (mLog) {
                    Log.e(TAG, "compress " + mPath + " failed", e);
                }
                MAIN.post(() -> {
                    if (mListener != null) {
                        mListener.onError(String.valueOf(e.getMessage()));
                    }
                });
            }
        }, TAG).start();
    }

    private File compress() throws IOException {
        if (mPath == null || !new File(mPath).isFile()) {
            throw new IOException("no such file: " + mPath);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= mMaxPx) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(mPath, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + mPath);
        }
        float scale = Math.min(1f, mMaxPx / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation());
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > mMaxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = new File(mContext.getCacheDir(), "img_compress");
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        }
        if (mLog) {
            Log.i(TAG, mPath + " -> " + file + ": " + bitmap.getWidth() + "x" + bitmap.getHeight()
                    + ", quality " + quality + ", " + out.size() / 1024 + " KB");
        }
        return file;
    }

    private int rotation() throws IOException {
        switch (new ExifInterface(mPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
