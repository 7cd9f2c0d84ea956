/*
 * Turns a string into a QR code bitmap: the text is encoded as UTF-8 with high error correction
 * into a bit matrix at the requested size, the white border is optionally cropped, and each module
 * becomes an opaque black or white pixel. Any exception along the way, such as an encoding
 * failure, makes createQRImage return null.
 */
package com.quabedex.common.widget;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码图片生成类
 *
 */
public class ZxingUtils {

    /**
     * 生成二维码图片
     *
     * @param content 要生成二维码的信息
     * @param widthPix 区域的宽度
     * @param heightPix 区域的高度
     * @param isDeleteWhite 是否去除白边
     * @return 二维码图片，生成失败时为 null
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, boolean isDeleteWhite) {
        try {
            //配置参数
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //容错级别
            hst.put(EncodeHintType.ERROR_CORRECTION,ErrorCorrectionLevel.H);
            // A one-module margin is requested before cropping; without isDeleteWhite the
            // encoder's default margin applies.
            if(isDeleteWhite) hst.put(EncodeHintType.MARGIN,1);

            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix,hst);
            if(isDeleteWhite){
                matrix = deleteWhite(matrix);
            }

            // After cropping, the size is that of the cropped matrix, not widthPix by heightPix.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组
            int[] pixels = new int[width*height];
            for(int y=0; y<height; y++){
                for(int x=0;x<width;x++){
                    if(matrix.get(x,y)){
                        // Pixels are stored row by row: with width 200, the point x = 3, y = 2
                        // lands at index 403.
                        pixels[y*width+x] = 0xff000000;
                    } else {
                        pixels[y*width+x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels,0,width,0,0,width,height);

            return bitmap;
        } catch (Exception e){
            return null;
        }
    }

    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // The rectangle holds left, top, width and height of the set bits; the copy spans one more
        // column and one more row than that width and height.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }
}
