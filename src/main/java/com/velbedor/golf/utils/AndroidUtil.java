/*
 * Static helpers used across the app's screens: device info, relative time text, coloring of
 * hashtags and names in TextViews, phone intents, margins, screenshots, image compression, saving
 * and uploading, and ShareSDK sharing. Each method takes the Context, Activity or view it acts on
 * as an argument. The screenshot path runs getBitmapByView to build a bitmap, then savePic to
 * write it as a PNG. After that, either okHttpUpLoadingImageUtil reports the remote and local
 * paths to an OkHttpUpImageListener, or PublishedActivity opens with the local path. InexRegex and
 * nameColor both write the shared static startIndex and endIndex.
 */
package com.velbedor.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.PublishedActivity;
import com.velbedor.golf.bean.ImgBean;
import com.velbedor.golf.db.MyDatabaseHelper;
import com.velbedor.golf.inter.OkHttpUpImageListener;
import com.velbedor.golf.inter.ScreenShotListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AndroidUtil {


    private static SQLiteDatabase db;
    /**
     * Scratch positions written by InexRegex and nameColor; each call overwrites them, so they
     * only hold the last span computed.
     */
    private static int startIndex;
    private static int endIndex;
    private static MyDatabaseHelper myDatabaseHelper;
    private static String version;
    private static OkHttpUpImageListener listener;

    /*
     * 得到手机型号的方法
     * Build.MODEL指获取手机型号
     */
    public static String getModel(){
        return Build.MODEL;
    }

    /*
     * 获取系统版本
     * Build.VERSION.RELEASE：系统版本
     */
    public static String getSdk(Context context){
        return Build.VERSION.RELEASE;
    }

    /*
     * 获取分辨率
     */
    public static String getresolvingpower(Activity activity){
        // Returns width and height in pixels joined as "W*H;", e.g. "1080*1920;" for a 1080 by
        // 1920 display.
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        return screenWidth + "*"+ screenHeight +";";

    }


    public static String  FormatDate(String time){
        // Expects a "date T time" string: keeps the part before 'T' and the first five characters
        // after it, so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm".
        String[] newTime = time.split("T");
        String newdata = newTime[1].substring(0, 5);

        return  newTime[0]+" "+newdata;
    }

    public static String BaseFormatDate(String time){
        // Parsing and formatting with the same pattern normalizes the date: parse stops once the
        // pattern is matched, so a trailing time part is dropped, and single-digit month or day
        // values come back zero-padded.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date data = null;
        try {
            data = sdf1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf1.format(data);
    }

    /*
     * 检查字符串是否能转译为int
     */
    public static boolean isInteger(String value) {
        // Returns true only when Integer.parseInt accepts the value; text outside the int range
        // and null both throw NumberFormatException and give false.
        boolean isInteger = false;
        try{
            Integer.parseInt(value);
            isInteger = true;
        }catch (NumberFormatException localNumberFormatException){

        }
        return isInteger;
    }


    /**
     * 时间转换工具
     */
    public static void getDyDayUtil(String oldtime,TextView tv){
        // Formatting now and parsing it back truncates the current time to whole seconds, the same
        // precision as oldtime, which must match this pattern or the ParseException leaves tv
        // untouched.
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowtime = d.format(Calendar.getInstance().getTime());
        long result = 0;
        String newdata = null;
        try {
            result = d.parse(nowtime).getTime() - d.parse(oldtime).getTime();
            int type = 0;
            // Units are picked by integer division from the largest down; e.g. 90 minutes gives 1
            // hour, type 1, "1小时前"; 30 hours exceeds 24, type 4, 30/24 = 1, "1天前"; exactly 24
            // hours stays type 1 as "24小时前".
            if (result / (1000 * 60 * 60) != 0) {     //判断是否超过1小时
                if (result / (1000 * 60 * 60) > 24) {
                    type = 4;
                } else {
                    type = 1;
                }


            } else if (result / (1000 * 60) != 0) {    //判断是否超过1分钟
                type = 2;
            } else if (result / 1000 != 0) {   //判断是否超过1秒钟
                type = 3;

            }

            // Under one second type stays 0, no case matches, and newdata is still null when
            // passed to setText.
            switch (type) {
                case 1:     //小时
                    newdata = result / (1000 * 60 * 60) + "小时前";
                    break;
                case 2:     //分钟
                    newdata = result / (1000 * 60) + "分前";
                    break;
                case 3:    //秒
                    newdata = result / 1000 + "秒前";
                    break;
                case 4:    //天
                    newdata = (result / (1000 * 60 * 60)) / 24 + "天前";
                    break;
            }
            tv.setText(newdata);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享工具类
     * @param context
     * */
    public static void initShareSdk(Fragment context, String content) {

        // Opens ShareSDK's one-key share GUI with a fixed title, text, links and comment; only the
        // site name comes from app_name, and getActivity needs the fragment to be attached.
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setTitle("1111111111"); // shareSDK标题

        oks.setTitleUrl("http://sharesdk.cn");

        oks.setText("http://www.golf-app.example/download/index.html"); // shareSDK 内容
        oks.setUrl("http://sharesdk.cn");// 跳转路径
        oks.setComment("我是测试评论文本");
        oks.setSite(context.getString(R.string.app_name)); // 站点名称
        oks.setSiteUrl("http://sharesdk.cn");// 站点地址
        oks.show(context.getActivity());

    }

    /**
     * 分享
     * @param context
     * */
    public static void shareData( Activity context,String fullName,String imgUrl){
        // Same GUI share as above, but the image is the local file fullName and the link opened
        // from the share is imgUrl.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle( "分享精彩成绩" ); // shareSDK标题
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("我的打球精彩");   // shareSDK 内容

        oks.setImagePath(fullName);
        oks.setUrl(imgUrl);// 跳转路径
        oks.setSite(context.getString(R.string.app_name)); // 站点名称
        // 启动分享GUI
        oks.show(context);
    }


    /**
     * 处理标签显示的颜色
     * */
    public static void setTextView(String desc, TextView tv) {
        String regex = "#([^#]*)#";//用来截取 两个## 之间的内容
        // getCount returns the number of '#'-separated segments, so more than 1 means some '#' is
        // followed by text; e.g. "a#golf#b" gives 3 and goes to InexRegex, while "golf" gives 1
        // and is shown as plain text.
        if(getCount(desc,regex) > 1){
            InexRegex(desc,tv);
        }else{
            tv.setText(desc);
            if(desc.equals("")){
                tv.setVisibility(View.GONE);   //内容为空的时候 不显示
            }else{
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 计算# 数量
     * @return
     * */
    public static int getCount(String str,String regex){
        //按 # 分割后的段数
        String[] array = str.split("#");
        // split drops trailing empty strings, so "a#" counts 1 while "#a" counts 2.
        return array.length;
    }
    /**
     * 处理数据添加标签颜色
     * */
    public static void InexRegex(String desc, TextView tv) {
        //截取 两个##之间的间隔
        /*****
         * 关键在   [^#]*
         * [^] 取反的意思
         * ^ 在[] 内 开始取反的意思
         * */
        String regex = "#([^#]*)#";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(desc);
        SpannableStringBuilder builder = new SpannableStringBuilder(
                desc);
        // Group 1 is the text between a pair of '#'; since [^#]* cannot cross a '#', "#a#b#"
        // matches only "#a#", and its closing '#' is consumed, so "b" is not colored.
        while (m.find()) {

            String s = m.group(1);
//第1组（## 之间的内容）的开始索引
            startIndex = m.start(1);
             // Example: in "x#golf#" group 1 starts at 2 with length 4, so endIndex is 6 and the
             // span set below runs from 1 to 7, covering both '#' marks.
             endIndex = startIndex + s.length();
            ForegroundColorSpan grennSpan = new ForegroundColorSpan(
                    Color.parseColor("#16cd6c"));

           /* //因为在 返回的标签 添加一个# 可以处理 添加删除#  所以显示的颜色 索引长度必须 开始索引减个1  endIndex  和pan的第二个参数索引也要加个1
            * 这样才能很好的把索引处理好，否则 添加或者删除# 设置的索引有问题*/
            builder.setSpan(grennSpan, startIndex - 1, endIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        tv.setText(builder);
        tv.setVisibility(View.VISIBLE);
    }


    /**
     *--------------------------------------抛杆模块 处理名字 颜色 ----------------------------------------------
     * 处理名字的颜色的问题
     * */
    public static void nameColor(String data,TextView tv) {
        // size is the length of the text before the first ':'; with start 3 the span covers index
        // 2 up to and including index size, i.e. through the ':' itself, so "abcTom:hi" has size 6
        // and colors "cTom:".
        int size = data.split(":")[0].length();//获取第一次出现的位置 判断字符串的长度
        startIndex= 3;
         endIndex = startIndex + size - 3;

        SpannableStringBuilder builder = new SpannableStringBuilder(
                data);
        ForegroundColorSpan grennSpan = new ForegroundColorSpan(
                Color.parseColor("#16cd6c"));
        builder.setSpan(grennSpan, startIndex - 1, endIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }


    /**
     * 拨打电话（直接拨打电话）
     * @param phoneNumber 电话号码
     */
    public static void CallPhone(String phoneNumber, Context context) {
        Intent intent = new Intent();
        // ACTION_CALL places the call without a confirmation step and needs the CALL_PHONE
        // permission; CallMobile below uses ACTION_DIAL, which only fills in the dialer.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }


    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNumber 电话号码
     */
    public static void CallMobile(String phoneNumber, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     *------------------------动态拼接图片地址-----------------------------------------
     */

    public static String setImageUrl(int type, String imgUrl) {
        // Type 1 replaces every "img" in the URL with "ps" and appends a fixed suffix; type 2
        // returns the URL unchanged; any other type returns null.
        String url = null;
        switch (type) {
            case 1:
                url = imgUrl.replaceAll("img", "ps") + "@200h_200w_1e_1c";
                break;
            case 2:
                url = imgUrl;
                break;
        }
        return url;
    }


    /**
     * 设置Layout 的边距
     * @param context
     * @param view
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public static void setLayoutMar(Context context, View view, int left,int top,int right,int bottom) {
        // The cast requires the view's layout params to be LinearLayout ones, i.e. a LinearLayout
        // parent; each margin is passed through Utils.dip2px with the context before being set.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParam.setMargins(Utils.dip2px(context,  left), Utils.dip2px(context, top),Utils.dip2px(context,  right), Utils.dip2px(context, bottom));

        view.setLayoutParams(layoutParam);
    }

    /*
    时间戳的转化
     */
    public static String setUnixTime(Long time) {
        return Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", time);
    }

    /*
    获取scrollview宽高
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
// 获取scrollview实际高度

        for (int i = 0; i < scrollView.getChildCount(); i++) {

            // Heights of all children are summed so the bitmap holds the whole scrolled content,
            // not just the visible part.
            h += scrollView.getChildAt(i).getHeight();

            // Each child gets a solid background before drawing so the RGB_565 capture, which has
            // no alpha, has no transparent areas; the color change stays on the views afterwards.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#E8E8E8"));

        }

// 创建对应大小的bitmap

        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // Drawing the ScrollView itself onto a canvas of full content height renders all of its
        // children into the bitmap.
        scrollView.draw(canvas);
        return bitmap;
    }
    /**
     * 压缩图片质量
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division means the loop runs while the JPEG is at least 101 KB; the first pass
        // repeats quality 100, then 90, 80 and so on, each time from the original bitmap rather
        // than the previous output.
        while (baos.toByteArray().length / 1024 > 100) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }

    /**
     * 保存scrollview截屏的时候路径的问题：在sd卡的根目录。
     * @param context
     * @param b
     * @param listener
     */
    public static String savePic(final Activity context, Bitmap b, Bitmap oldmap, ScreenShotListener listener, OkHttpUpImageListener imageListener, final int type) {

        // Names the file by the current second, so two saves within the same second write to the
        // same path.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss",
                Locale.US);
        // Files go in an "image" folder at the root of external storage; mkdir creates only that
        // one level.
        File outfile = new File(Environment.getExternalStorageDirectory(), "image");
        if (!outfile.isDirectory()) {
            try {
                outfile.mkdir();
            } catch (Exception e) {// 捕获异常
                e.printStackTrace();
            }
        }
        String fname = outfile + "/" + sdf.format(new Date()) + ".png";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fname);
            if (null != fos) {
                // PNG is lossless, so the quality value 90 is ignored; the listener gets the path,
                // the old bitmap and the saved one only after the stream is closed.
                b.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                if (listener != null){
                    listener.backData(fname,oldmap,b);  //传递图片路径
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a failed open or write the path is returned early, with no listener call, upload
            // or PublishedActivity.
            return fname;
        } catch (IOException e) {
            e.printStackTrace();
            return fname;
        }
        /***
         * 是否上传图片
         */
        if (type == 1) {
            // Runs only when the write succeeded; type 1 uploads the file, anything else
            // opens PublishedActivity with its path.
            okHttpUpLoadingImageUtil(context,fname,imageListener,type);
        }else {
            Intent intent = new Intent(context, PublishedActivity.class);
            intent.putExtra("name",fname);
            context.startActivity(intent);
        }
        return fname;
    }

    /**
     *---------------------------------单独上传一张图片给服务器---------------------------------
     * @param mContent  上下文对象
     * @param mImgUrls  文件地址
     */
    public static void okHttpUpLoadingImageUtil(Activity mContent, final String mImgUrls  , final OkHttpUpImageListener listener, final int type) {
        ArrayList<File> files = new ArrayList<>();
        files.clear();
        files.add(new File(mImgUrls));
        // The progress HUD is shown before posting and dismissed in both onError and onResponse,
        // so it closes on either outcome.
        final KProgressHUD hud = new KProgressHUD(mContent);
        hud.show();
        //--------------------上传---------------------------------

        OkHttpUtils.post("https://testapi.golf-app.example/storage/upload")
                .addFileParams("file", files)
                .execute(new AbsCallback<ImgBean>() {
                    @Override
                    public ImgBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return new Gson().fromJson(data, ImgBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        hud.dismiss();
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ImgBean imgBean, Request request, @Nullable Response response) {
                        // Builds the remote address by appending the returned filename to a fixed
                        // image host, then reports it together with the local path only for type
                        // 1.
                        String  filename = imgBean.getFilename();
                        String avatar = "http://img.golf-app.example/"+ filename;
                        if (listener != null && type == 1){
                            listener.success(avatar,mImgUrls);
                        }
                        hud.dismiss();

                    }
                });
    }

    /**
     * 分享工具类
     * @param content 内容形式
     * @param fullName 图片连接地址
     * */
    public static void initShareSdk(final String name, String content, String fullName) {
        // name selects the platform: "weibo", "wechat" or "wechatFrvoite".
        cn.sharesdk.framework.Platform.ShareParams  sp = new cn.sharesdk.framework.Platform.ShareParams();
        Platform plat = null;
        switch (name){
            case "weibo":
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case "wechat":   //微信好友
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "wechatFrvoite": //微信好友圈
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
        }

        // With a local image the text is fixed, content becomes the link and the file is attached;
        // share type is 1 for "weibo" and 4 otherwise.
        if (!TextUtils.isEmpty(fullName)){
            sp.setText("我的打球精彩");
            sp.setUrl(content);
            sp.setImagePath(fullName);
            if (name.equals("weibo")){
                sp.setShareType(1);
            }else {
                sp.setShareType(4);
            }

        }else {
            // Without an image, content is the text; for "weibo" it is then replaced by a fixed
            // download link, while the other platforms share a titled link instead.
            sp.setText(content);
            if ( name.equals("weibo")){
                sp.setText("http://www.golf-app.example/download/index.html");
                sp.setImageUrl(fullName);
                sp.setShareType(1);
            }else {  //微信要分享连接必须设置成接口形式
                sp.setTitle("绿茵乐园分享");
                sp.setShareType(4);
                sp.setUrl("http://www.golf-app.example/download/index.html");
            }

        }

        // 设置分享事件回调（注：回调放在不能保证在主线程调用，不可以在里面直接处理UI操作）
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Only errors are logged; completion and cancel do nothing.
                Log.e("throwable",""+throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        // 执行图文分享
        plat.share(sp);
    }


    /**
     * 视图为空的时候使用的工具类
     */
    public static void setNoContent(LinearLayout view, Context context, String content) {
        // Removes all current children so the placeholder is the only view; inflating with a null
        // parent means the root layout_ attributes of item_no_content_view are not applied.
        view.removeAllViews();
        View layout = LayoutInflater.from(context).inflate(R.layout.item_no_content_view,null);
        TextView text = (TextView) layout.findViewById(R.id.text_no_content);
        text.setText(content);
        view.addView(layout);
    }

    }
