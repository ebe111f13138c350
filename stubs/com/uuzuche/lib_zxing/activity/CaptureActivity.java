/*
 * Stand-in for lib_zxing's camera scanner screen (no camera here; the library is not served by any
 * registry). It decodes, with zxing core, the picture file named by the system property
 * "golf.scan.image" and returns RESULT_OK with CodeUtils.RESULT_TYPE = RESULT_SUCCESS and the text
 * under CodeUtils.RESULT_STRING, or RESULT_TYPE = RESULT_FAILED when there is no picture or no
 * code in it.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CaptureActivity extends Activity {
    public static final String IMAGE_PROPERTY = "golf.scan.image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(System.getProperty(IMAGE_PROPERTY));
        Bundle result = new Bundle();
        if (text != null) {
            result.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            result.putString(CodeUtils.RESULT_STRING, text);
        } else {
            result.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
        }
        setResult(RESULT_OK, new Intent().putExtras(result));
        finish();
    }

    private static String decode(String path) {
        byte[] file;
        try {
            // Read with java.nio, not BitmapFactory.decodeFile, whose stream closing needs java.io
            // opened to reflection on the JVM that runs the tests.
            file = path == null ? null : Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            file = null;
        }
        Bitmap picture = file == null ? null : BitmapFactory.decodeByteArray(file, 0, file.length);
        if (picture == null) {
            return null;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
