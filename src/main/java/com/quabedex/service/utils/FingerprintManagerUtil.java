/*
 * Runs one fingerprint authentication at a time through FingerprintManagerCompat, keeping the
 * active CancellationSignal in a static field. startFingerprinterVerification checks the hardware,
 * then enrolment, and reports either failure to the listener. It then cancels any earlier session,
 * stores a new signal, calls onAuthenticationStart and authenticates. The terminal callbacks clear
 * the field only while it still holds their own signal, so a finished older session cannot clear a
 * newer one. Errors from a cancelled signal are dropped.
 */
package com.quabedex.service.utils;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * 指纹验证：检查设备是否支持、是否录入指纹，然后开始验证；结果回调给 FingerprintListenerAdapter。
 * 同一时间只有一次验证，cancel 取消正在进行的验证。
 */
public class FingerprintManagerUtil {

    private static CancellationSignal sCancellationSignal;

    public static void startFingerprinterVerification(Context context, FingerprintListenerAdapter listener) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (!manager.isHardwareDetected()) {
            listener.onNonsupport();
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            listener.onEnrollFailed();
            return;
        }
        // The old session is cancelled before the new signal is stored. Its error callback is then
        // dropped by the isCanceled check.
        cancel();
        CancellationSignal signal = new CancellationSignal();
        sCancellationSignal = signal;
        listener.onAuthenticationStart();
        // With a null CryptoObject, authentication only matches the finger and is not tied to any
        // key.
        manager.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // 调用 cancel 取消的验证不再回调错误
                if (signal.isCanceled()) {
                    return;
                }
                // The identity check stops a late error from an older session clearing the signal
                // of the one now running.
                if (sCancellationSignal == signal) {
                    sCancellationSignal = null;
                }
                listener.onAuthenticationError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                // Help and failed events do not end the session, so they leave the static field
                // alone.
                listener.onAuthenticationHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                if (sCancellationSignal == signal) {
                    sCancellationSignal = null;
                }
                listener.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
            }
        }, null);
    }

    /**
     * 取消正在进行的指纹验证
     */
    public static void cancel() {
        if (sCancellationSignal != null) {
            CancellationSignal signal = sCancellationSignal;
            // The field is cleared before cancel(), so any callback of the cancelled session no
            // longer matches sCancellationSignal.
            sCancellationSignal = null;
            signal.cancel();
        }
    }

    /**
     * 指纹验证回调，按需重写
     */
    public static class FingerprintListenerAdapter {

        /** 开始验证 */
        public void onAuthenticationStart() {
        }

        /** 设备不支持指纹 */
        public void onNonsupport() {
        }

        /** 没有录入指纹 */
        public void onEnrollFailed() {
        }

        /**
         * The default methods do nothing. Succeeded and error end a session, while failed and help
         * can arrive several times during one.
         */
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }

        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }
    }
}
