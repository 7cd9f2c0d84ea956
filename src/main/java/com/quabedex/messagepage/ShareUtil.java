/*
 * Encodes a Bitmap as PNG bytes and can optionally recycle the bitmap afterwards.
 */
package com.quabedex.messagepage;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ShareUtil {
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written every byte, so the caller must not use
        // bmp again when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
