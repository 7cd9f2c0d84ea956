// Stand-in written for this project: replaces ScannerView of the com.mylhyl.zxing.scanner library.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera preview with a viewfinder frame. While resumed it reads each preview frame with zxing;
 * after a code is found it reports it once and waits for {@link #restartPreviewAfterDelay(long)}.
 * The camera is the device's (android.hardware.Camera); with no camera or no permission nothing is read.
 */
@SuppressWarnings("deprecation")
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SurfaceView mSurfaceView;
    private OnScannerCompletionListener mListener;
    private Camera mCamera;
    private boolean mResumed;
    private boolean mSurfaceReady;
    private volatile boolean mBusy;
    private String mDrawText;
    private boolean mTextBelow = true;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        mListener = listener;
        // The first onResume may have come before the camera permission was granted.
        if (mResumed && mCamera == null) {
            openCamera();
        }
    }

    /** Hint drawn below (or above) the viewfinder frame. */
    public void setDrawText(String text, boolean below) {
        mDrawText = text;
        mTextBelow = below;
        invalidate();
    }

    public void onResume() {
        mResumed = true;
        openCamera();
    }

    public void onPause() {
        mResumed = false;
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Starts reading frames again after the delay (ms). */
    public void restartPreviewAfterDelay(long delay) {
        mHandler.postDelayed(() -> mBusy = false, delay);
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            // No camera, or the camera permission is not granted yet.
            mCamera = null;
        }
        if (mCamera == null) {
            return;
        }
        mCamera.setDisplayOrientation(90);
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            mCamera.setParameters(parameters);
        }
        mCamera.setPreviewCallback(this);
        startPreview();
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            onPause();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mBusy || mListener == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        mBusy = true;
        mDecoder.execute(() -> decode(data, size.width, size.height));
    }

    /** Reads a code from one NV21 frame; reports it on the main thread, or frees the reader for the next frame. */
    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            mBusy = false;
            return;
        } finally {
            mReader.reset();
        }
        Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onScannerCompletion(result, ResultParser.parseResult(result), barcode);
            }
        });
    }

    /** Viewfinder: a square frame in the middle and the hint text. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF1273F7);
        canvas.drawRect(left, top, left + side, top + side, mPaint);
        if (mDrawText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            float gap = 2 * mPaint.getTextSize();
            canvas.drawText(mDrawText, getWidth() / 2f, mTextBelow ? top + side + gap : top - gap / 2, mPaint);
        }
    }
}
