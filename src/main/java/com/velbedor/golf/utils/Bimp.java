/*
 * Decodes an image file at a reduced size so that neither side exceeds 1000 pixels, using a
 * bounds-only pass to choose the sample size.
 */
package com.velbedor.golf.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩
 */
public class Bimp {
    /**
     * 下一张要压缩的图片的序号
     */
    public static int max = 0;

    /**
     * 按 2 的倍数缩小读取 path 的图片，直到宽和高都不超过 1000 像素
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sampleSize = 1;
        // Uses integer division; for example, 4000x3000 gives 4000/2 = 2000 > 1000, then 4000/4 =
        // 1000, which is not above the limit, so sampleSize is 4 and the result is about 1000x750.
        while ((options.outWidth / sampleSize > 1000) || (options.outHeight / sampleSize > 1000)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = new BufferedInputStream(new FileInputStream(path));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}
