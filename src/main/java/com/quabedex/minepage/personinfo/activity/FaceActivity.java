/*
 * Runs a camera2 face capture. The preview streams from the chosen lens into the texture view, a
 * still JPEG goes through an ImageReader into a cache file, and confirming uploads that file and
 * then saves the returned URL to the user's profile. The camera opens only when the camera thread
 * exists (made in onResume), the texture is available, and no device is open; whichever of these
 * comes last calls openCamera. Camera callbacks run on the background HandlerThread and post to
 * the UI thread for toasts and the review screen. The two network calls are chained: a good upload
 * leads into savePhotoUrl, which then ends the dialog and opens the result screen.
 */
package com.quabedex.minepage.personinfo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.UploadImgBackBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.databinding.ActivityCamera2FaceBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Face capture (camera2). The preview runs on the front camera (ivExchange switches cameras);
 * btnTakePic takes a JPEG, shown for review; 重拍 returns to the preview, and confirm uploads the
 * photo, saves it as the user's face photo ("photo") and opens AuthResultActivity.
 */
public class FaceActivity extends AppActivity {
    ActivityCamera2FaceBinding binding;
    View tvFaceConfirm;
    /**
     * Non-null only between onOpened and closeCamera or a disconnect or error; openCamera uses it
     * as its already-open guard.
     */
    private CameraDevice cameraDevice;
    /**
     * Set once the preview session is configured; takePicture refuses to capture until then.
     */
    private CameraCaptureSession captureSession;
    /**
     * Recreated on each openCamera; its identity also tells a late onOpened whether its open
     * attempt is still current.
     */
    private ImageReader imageReader;
    /**
     * Kept so closeCamera can release the Surface wrapped around the texture.
     */
    private Surface previewSurface;
    /**
     * Created in onResume and quit in onPause, so camera work happens only while the screen is
     * resumed.
     */
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    /**
     * Sensor rotation in degrees, read on each open and passed as the JPEG orientation of every
     * still.
     */
    private int sensorOrientation;
    private boolean useFront = true;
    /**
     * Single cache file, overwritten by each capture; uploadFace checks that it exists before
     * sending.
     */
    private File photoFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera2_face;
    }

    @Override
    protected void initView() {
        binding = ActivityCamera2FaceBinding.bind(getContentView().getChildAt(0));
        tvFaceConfirm = findViewById(R.id.tv_face_confirm);
        photoFile = new File(getCacheDir(), "face.jpg");
        binding.ivBack.setOnClickListener(v -> finish());
        // openCamera does nothing while cameraDevice is set, so closeCamera must run before
        // reopening with the other facing.
        binding.ivExchange.setOnClickListener(v -> {
            useFront = !useFront;
            closeCamera();
            openCamera();
        });
        binding.btnTakePic.setOnClickListener(v -> takePicture());
        binding.tvChongpai.setOnClickListener(v -> showPreview());
        // Both confirm controls start the same upload.
        binding.ivConfirm.setOnClickListener(v -> uploadFace());
        tvFaceConfirm.setOnClickListener(v -> uploadFace());
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // openCamera still returns early here if onResume has not yet created the camera
                // thread.
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        // Starts in preview mode with the review controls hidden.
        showPreview();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh thread on every resume, since onPause quits and drops the previous one.
        cameraThread = new HandlerThread("face-camera");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        // If the texture already exists, no availability callback will come, so the camera is
        // opened here instead.
        if (binding.textureView.isAvailable()) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // The camera is closed before the thread it posts its callbacks to is quit.
        closeCamera();
        cameraThread.quitSafely();
        cameraThread = null;
        // With the handler cleared, any openCamera call until the next onResume returns early.
        cameraHandler = null;
        super.onPause();
    }

    /**
     * Back to the live preview with the review controls hidden.
     */
    private void showPreview() {
        binding.ivShowPic.setVisibility(View.GONE);
        binding.tvChongpai.setVisibility(View.GONE);
        binding.ivConfirm.setVisibility(View.GONE);
        tvFaceConfirm.setVisibility(View.GONE);
        binding.btnTakePic.setVisibility(View.VISIBLE);
        binding.faceView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the photo just taken, with 重拍 and confirm.
     */
    private void showPhoto() {
        binding.ivShowPic.setImageBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
        binding.ivShowPic.setVisibility(View.VISIBLE);
        binding.tvChongpai.setVisibility(View.VISIBLE);
        binding.ivConfirm.setVisibility(View.VISIBLE);
        tvFaceConfirm.setVisibility(View.VISIBLE);
        binding.btnTakePic.setVisibility(View.GONE);
        binding.faceView.setVisibility(View.GONE);
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        // Three guards: no camera thread (paused), a device already open, or no surface to draw
        // into.
        if (cameraHandler == null || cameraDevice != null || !binding.textureView.isAvailable()) {
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                Toaster.show("未检测到可用的相机");
                return;
            }
            // Falls back to the first listed camera when none has the requested facing, e.g. on a
            // device with only a back lens useFront has no effect.
            String cameraId = ids[0];
            int facing = useFront ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            for (String id : ids) {
                Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING may be null, hence the check before unboxing.
                if (lens != null && lens == facing) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A missing orientation reads as 0, so stills are tagged with no rotation.
            sensorOrientation = orientation == null ? 0 : orientation;
            Size size = pictureSize(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP));
            // The sensor is landscape and the screen portrait, so the preview ratio is turned round.
            binding.textureView.setAspectRatio(size.getHeight(), size.getWidth());
            // The buffer keeps the sensor's landscape size, e.g. 1280x720, while the view is laid
            // out at 720:1280.
            binding.textureView.getSurfaceTexture().setDefaultBufferSize(size.getWidth(), size.getHeight());
            // maxImages is 1: each still must be acquired and closed, as savePhoto does, before
            // the next can arrive.
            imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 1);
            // Captured so the open callback can compare it with the reader that is current when
            // the device arrives.
            final ImageReader openReader = imageReader;
            // acquireLatestImage can return null, which savePhoto ignores.
            imageReader.setOnImageAvailableListener(reader -> savePhoto(reader.acquireLatestImage()), cameraHandler);
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // If closeCamera or another openCamera ran while this open was pending, the
                    // reader no longer matches or a device is already set, so this late device is
                    // closed instead of used.
                    if (imageReader != openReader || cameraDevice != null) {
                        camera.close();
                        return;
                    }
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    camera.close();
                    // Clearing the field lets a later openCamera try again.
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    // Callbacks arrive on the camera thread, so the toast is posted to the UI
                    // thread.
                    runOnUiThread(() -> Toaster.show("相机打开失败"));
                }
            }, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
            // A missing camera permission surfaces here as SecurityException and gets the same
            // toast.
            Toaster.show("相机打开失败");
        }
    }

    /**
     * The largest JPEG size no wider than 1280 px (the upload does not need more), else the
     * smallest one offered.
     */
    private Size pictureSize(StreamConfigurationMap map) {
        // No configuration map or no JPEG sizes falls back to 640x480.
        Size[] sizes = map == null ? null : map.getOutputSizes(ImageFormat.JPEG);
        if (sizes == null || sizes.length == 0) {
            return new Size(640, 480);
        }
        Size best = null;
        Size smallest = sizes[0];
        for (Size s : sizes) {
            // Trace over 4000x3000, 1280x720, 640x480: the first is wider than 1280 and skipped,
            // 1280x720 has the larger area of the two left, so it is chosen.
            if (s.getWidth() <= 1280 && (best == null || s.getWidth() * s.getHeight() > best.getWidth() * best.getHeight())) {
                best = s;
            }
            // Tracks the least area separately; it is returned only when every size is wider than
            // 1280.
            if (s.getWidth() * s.getHeight() < smallest.getWidth() * smallest.getHeight()) {
                smallest = s;
            }
        }
        return best != null ? best : smallest;
    }

    private void startPreview() {
        try {
            // The Surface wraps the texture whose buffer size openCamera has already set.
            Surface surface = new Surface(binding.textureView.getSurfaceTexture());
            previewSurface = surface;
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // Both outputs must be listed now; a still can target the reader surface only because
            // this session was configured with it.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // The device may have been closed while the session was being set up; the
                    // session is then not kept.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        // Repeating preview frames go only to the texture; the reader gets frames
                        // only from takePicture's still request.
                        session.setRepeatingRequest(builder.build(), null, cameraHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    runOnUiThread(() -> Toaster.show("相机预览失败"));
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void takePicture() {
        // Both are set only after the preview session is configured, so a tap during startup shows
        // a toast instead.
        if (cameraDevice == null || captureSession == null) {
            Toaster.show("相机未就绪");
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            // The sensor orientation is passed as is, e.g. 90 stays 90.
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
            // The image arrives through the reader's listener, not this call's callback, which is
            // null.
            captureSession.capture(builder.build(), null, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the camera thread: writes the JPEG to the cache and shows it for review.
     */
    private void savePhoto(Image image) {
        if (image == null) {
            return;
        }
        // A JPEG Image has a single plane holding the compressed bytes.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        // Closed right after copying so the single-image reader can take the next capture.
        image.close();
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the live preview stays on screen.
            return;
        }
        // View changes must run on the UI thread.
        runOnUiThread(this::showPhoto);
    }

    private void closeCamera() {
        // Order is session, device, preview surface, reader; each field is nulled so a repeat call
        // or a later openCamera sees a clean state.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        if (imageReader != null) {
            // Nulling the reader also makes a pending onOpened from an earlier open see a mismatch
            // and close its device.
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * Uploads the photo as the multipart field "files"; the first returned URL becomes the face
     * photo.
     */
    private void uploadFace() {
        if (!photoFile.exists()) {
            Toaster.show("请先拍照");
            return;
        }
        // The dialog stays up across both requests; each end path of uploadFace and savePhotoUrl
        // hides it.
        showDialog();
        List<KeyValue> req = new ArrayList<>();
        req.add(new KeyValue("files", photoFile));
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/ps/api/obs/uploadMany/auth");
        // The stored login token goes in the access-token header here, while savePhotoUrl sends it
        // as Token.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.setRequestBody(new MultipartBody(req, "UTF-8"));
        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // Status 200 with a non-empty data list moves on to savePhotoUrl; 401 first
                    // routes to login with this request's URI and then, like every other case,
                    // falls through to the failure toast.
                    if (status == 200) {
                        // A missing data array makes toString throw, which the catch below treats
                        // as an upload failure.
                        List<UploadImgBackBean> list = GsonUtil.toBeanList(jsonObject.optJSONArray("data").toString(), new TypeToken<List<UploadImgBackBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            savePhotoUrl(list.get(0).getUrl());
                            return;
                        }
                    } else if (status == 401) {
                        LoginUtil.jumpToLogin(params.getUri());
                    }
                    hideDialog();
                    Toaster.show("图片上传失败");
                } catch (Exception e) {
                    hideDialog();
                    Toaster.show("图片上传失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {
                hideDialog();
                Toaster.show("图片上传失败");
            }
        });
    }

    private void savePhotoUrl(String url) {
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/szsfrz/api/onecity/bc/boss/api/v1_0/user/saveOrEdit");
        params.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        // The body is a head/body envelope: head carries the application code, body the photo URL
        // plus the stored phone and the openId sent as userId.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject head = new JSONObject();
            head.put("applicationCode", "YOUR_APPLICATION_CODE");
            JSONObject body = new JSONObject();
            body.put("photo", url);
            body.put("phone", SPUtils.get(getApplicationContext(), "phone", "").toString());
            body.put("userId", SPUtils.get(getApplicationContext(), "openId", "").toString());
            jsonObject.put("head", head);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // Hidden first so every outcome below closes the dialog.
                hideDialog();
                try {
                    JSONObject head = new JSONObject(result).getJSONObject("head");
                    // Success needs both head.code and head.status to match; otherwise the
                    // server's msg is shown and the user stays on the review screen.
                    if (head.optString("code").equals("000000") && head.optString("status").equals("S")) {
                        // The local "photo" key, which AuthResultActivity reads, changes only
                        // after the server accepts the URL.
                        SPUtils.put(getApplication(), "photo", url);
                        Toaster.show("人脸上传成功");
                        Intent intent = new Intent(FaceActivity.this, AuthResultActivity.class);
                        // Tells the result screen it was opened after an upload.
                        intent.putExtra("from", "faceActivity");
                        startActivity(intent);
                        // Finishing keeps the capture screen off the back stack.
                        finish();
                    } else {
                        Toaster.show(head.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("人脸上传失败");
                }
            }

            @Override
            public void failed(String... ex) {
                hideDialog();
                Toaster.show("人脸上传失败");
            }
        });
    }
}
