/*
 * Saves bitmaps as JPEG files in a fixed folder on external storage.
 */
package com.velbedor.golf.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 压缩后的图片保存在 SDPATH 目录
 */
public class FileUtils {
    /**
     * Computed once when the class loads; it ends with a slash.
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yzrs/photo/";

    /**
     * 把 bm 以 JPEG 保存为 SDPATH + picName + ".JPEG"
     */
    public static void saveBitmap(Bitmap bm, String picName) throws IOException {
        File dir = new File(SDPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file with the same name is overwritten, and the stream is closed in finally
        // even if compress fails.
        FileOutputStream out = new FileOutputStream(new File(SDPATH, picName + ".JPEG"));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
