/*
 * Turns an opened push notification into an in-app action: the extra map is parsed into ALiYunBean
 * with Gson, and its msgtype picks what happens. Most types send a broadcast with action "aliyun"
 * and an int "index" extra. One type opens SystemMessageActivity directly, one does nothing, and
 * unknown types fall to a default index.
 */
package com.velbedor.golf.broadcast;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.velbedor.golf.activity.SystemMessageActivity;
import com.velbedor.golf.bean.ALiYunBean;
import com.velbedor.golf.utils.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class aLiYunReciver extends MessageReceiver {

    /**
     * Reused by the follow, zan_dynamic, rev_dynamic, court_isok and court_isfail cases; the
     * braced cases declare a local intent of the same name that hides this field.
     */
    private Intent intent;

    /**
     * 处理通知点击事件（该方法是回调）
     *
     * @param context 上下文
     * @param title 推送标题
     * @param summary 推送描述
     * @param extraMap 额外的内容
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        super.onNotificationOpened(context, title, summary, extraMap);
        Gson gson = new GsonBuilder().serializeNulls().create();
        // extraMap is parsed as JSON into ALiYunBean. If the bean or its msgtype is missing,
        // nothing is done.
        ALiYunBean aLiYunBean = gson.fromJson(extraMap, ALiYunBean.class);
        if (aLiYunBean == null || aLiYunBean.getMsgtype() == null) {
            return;
        }
        String msgtype = aLiYunBean.getMsgtype();
        // A String switch matches with equals, so msgtype must match a case exactly, including
        // letter case, and anything else lands in default.
        switch (msgtype) {

            // Several types send the same index: replenish and court_isok both send 2, and
            // zan_dynamic and rev_dynamic both send 4.
            case "replenish": {
                //订场2,补缴场地费
                Intent intent = new Intent("aliyun");
                intent.putExtra("index", 2);
                context.sendBroadcast(intent);
                break;
            }
            case "follow":
                //用户关注3
                intent = new Intent("aliyun");
                intent.putExtra("index", 3);
                context.sendBroadcast(intent);
                break;
            case "zan_dynamic":
                //点赞话题4
                intent = new Intent("aliyun");
                intent.putExtra("index", 4);
                context.sendBroadcast(intent);
                break;
            case "rev_dynamic":
                //评论动态4
                intent = new Intent("aliyun");
                intent.putExtra("index", 4);
                context.sendBroadcast(intent);
                break;
            case "court_isok":
                //订场审核同意成功2
                intent = new Intent("aliyun");
                intent.putExtra("index", 2);
                context.sendBroadcast(intent);
                break;
            case "court_isfail":
                //订场审核不成功1
                intent = new Intent("aliyun");
                intent.putExtra("index", 1);
                context.sendBroadcast(intent);
                break;
            case "court_reserve":
                //订场预约，不处理
                break;
            case "aboutball_accept":
                //约球被接受，打开系统消息
                StartActivityUtil.startToActivity(context, SystemMessageActivity.class);
                break;
            case "aboutball_invite": {
                //约球
                Intent intent = new Intent("aliyun");
                // Index 999 is the only case that also carries the parsed bean, under "aliBean";
                // putExtra accepts it only because ALiYunBean is Serializable or Parcelable.
                intent.putExtra("index", 999);
                intent.putExtra("aliBean", aLiYunBean);
                context.sendBroadcast(intent);
                break;
            }
            default: {
                //其他消息5
                Intent intent = new Intent("aliyun");
                intent.putExtra("index",5);
                context.sendBroadcast(intent);
                break;
            }
        }
    }
}
