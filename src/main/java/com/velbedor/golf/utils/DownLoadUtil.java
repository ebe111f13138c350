/*
 * Downloads a file described by a Bundle and reports progress in a status-bar notification.
 * getAPKBundle supplies the keys download_url, fileDir, fileName, ticker and title that
 * downloadFile reads, and the constructor must already have fetched the notification manager and
 * created the builder. downloadFile prepares the target file and the notification, then starts an
 * OkHttpUtils GET tagged download_apk. Its callback rewrites the same builder and reposts it
 * through sent. When the download ends, the file goes to Utils.ToinstallAPKFile; on an error, the
 * notification and the partial file are removed.
 */
package com.velbedor.golf.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.velbedor.golf.R;
import com.velbedor.golf.constant.Contants;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadUtil {
    /**
     * Shared by every callback update: each sent builds from this one builder, so later changes
     * keep the earlier settings.
     */
    private NotificationCompat.Builder cBuilder;    //版本更新的notification
    Context mContext;

    Handler handler;

    PendingIntent pend;

    Bundle bundle;

    private NotificationManager nm;

    private Notification notification;

    public DownLoadUtil(Context mContext, Handler handler, Bundle bundle) {
        super();
        this.mContext = mContext;
        this.handler = handler;
        this.bundle = bundle;
        nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        cBuilder = new NotificationCompat.Builder(mContext);
    }

    public static Bundle getAPKBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("download_url", "http://downloads.example/download/golf.apk");
        bundle.putString("fileDir", Contants.APKFILEDIR);
        bundle.putString("fileName", "yazhirenshengGolf.apk");
        bundle.putString("ticker", "正在更新雅致人生Golf");
        bundle.putString("title", "雅致人生Golf升级程序");
        return bundle;
    }

    //下载方法
    public void downloadFile() {
        // A missing key comes back as an empty string, not null.
        String download_url = bundle.getString("download_url", "");
        final String fileDir = bundle.getString("fileDir", "");
        final String fileName = bundle.getString("fileName", "");
        String ticker = bundle.getString("ticker", "");
        String title = bundle.getString("title", "");
        try {
            File dir = new File(fileDir);
            if (!dir.exists()) {
                // mkdir creates only the last directory level, so the parent of fileDir must
                // already exist.
                dir.mkdir();
            }
            File file = new File(fileDir + "/" + fileName);
            if (!file.exists()) {
                // Creates an empty file if none is there; an IOException here lands in the catch
                // below, and then no download starts.
                file.createNewFile();
            }
            Intent intent_noti = new Intent();
            intent_noti.setAction(Intent.ACTION_VIEW);
            intent_noti.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // The uptime cast to int is the request code, so successive calls get different codes;
            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent.
            pend = PendingIntent.getActivity(mContext, (int) SystemClock.uptimeMillis(), intent_noti, PendingIntent.FLAG_UPDATE_CURRENT);
            cBuilder.setSmallIcon(R.mipmap.ic_launcher_30);
            cBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
            cBuilder.setTicker(ticker);
            cBuilder.setContentTitle(title);
            cBuilder.setContentText("正在下载中");
            cBuilder.setWhen(System.currentTimeMillis());
            cBuilder.setAutoCancel(true);
            cBuilder.setPriority(Notification.PRIORITY_MAX);
            // Defaults of 0 turn off the default sound, vibration and lights, so the many progress
            // posts stay silent.
            cBuilder.setDefaults(0);
            OkHttpUtils
                    .get(download_url)
                    .tag("download_apk")
                    .execute(new FileCallback(fileDir, fileName) {
                        @Override
                        public void onResponse(boolean isFromCache, File file, Request request, @Nullable Response response) {

                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                            // progress runs from 0 to 1: a value of 0.456 rounds to 46, which
                            // shows as 46% and as a bar at 46 of 100.
                            cBuilder.setContentText("正在下载中...." + Math.round(progress * 100) + "%")
                                    .setProgress(100, Math.round(progress * 100), false);
                            sent();
                        }


                        @Override
                        public void onAfter(boolean isFromCache, @Nullable File file, Call call, @Nullable Response response, @Nullable Exception e) {
                            super.onAfter(isFromCache, file, call, response, e);
                            // A 0/0 progress removes the bar. The completion text is posted, the
                            // install is started when a file exists, and then notification 7 is
                            // cancelled.
                            cBuilder.setContentText("下载完成").setProgress(0, 0, false);
                            sent();
                            if (file != null)
                                Utils.ToinstallAPKFile(mContext, file);
                            nm.cancel(7);
                            // Cancelling the tag drops any request still queued under
                            // download_apk.
                            OkHttpUtils.getInstance().cancelTag("download_apk");
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                            super.onError(isFromCache, call, response, e);
                            nm.cancel(7);
                            OkHttpUtils.getInstance().cancelTag("download_apk");
                            // Deletes the file at the fixed path that getAPKBundle names, not at
                            // the bundle's fileDir and fileName.
                            File file = new File(Contants.APKFILEDIR + "/" + "yazhirenshengGolf.apk");
                            if (file.exists())
                                file.delete();
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every post and both cancels use id 7, so each post replaces the one before.
     */
    private void sent() {
        notification = cBuilder.build();
        nm.notify(7, notification);
    }

}
