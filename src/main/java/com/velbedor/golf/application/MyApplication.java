/*
 * Holds app-wide state in one instance: a login token, ads, a merchant number list and a stack of
 * open activities. The constructor stores the instance for getInstance, and onCreate starts push
 * registration and statistics. Activities are tracked with addActivity and closed one at a time
 * with finishActivity, or all at once through ExitApp.
 */
package com.velbedor.golf.application;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tendcloud.tenddata.TCAgent;
import com.velbedor.golf.bean.CheckAllBean;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 真正的Application：com.quabenia.Application 按类名创建它，并把生命周期交给它
 */
public class MyApplication extends ApplicationLike {
    private static MyApplication instance;
    // 登录令牌，null 表示未登录
    public String Token;
    // 启动时由 SplashActivity 填入的广告
    public ArrayList<CheckAllBean.AdsListBean> adsList = new ArrayList<>();
    public ArrayList<Integer> merchantnoList;
    /**
     * Stack extends Vector, so each add and each remove call is synchronized.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public MyApplication(Application application) {
        super(application);
        // getInstance returns null until this constructor has run.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 阿里云推送
        PushServiceFactory.init(getApplication());
        PushServiceFactory.getCloudPushService().register(getApplication(), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // A registration failure is only logged, and startup carries on.
                Log.e("MyApplication", "push register failed: " + errorCode + " " + errorMessage);
            }
        });
        // TalkingData 统计
        TCAgent.init(getApplication());
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // An activity that is already finishing is only removed from the stack, so finish is
            // not called on it a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序
     */
    public void ExitApp() {
        // The loop runs over a copy because finishActivity removes entries from activityStack;
        // changing the stack while looping over it directly would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }

    /**
     * 退出应用程序，isKillProcess 为 true 时同时结束进程
     */
    public void ExitApp(boolean isKillProcess) {
        ExitApp();
        if (isKillProcess) {
            // The process is killed only after every tracked activity has been finished.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
