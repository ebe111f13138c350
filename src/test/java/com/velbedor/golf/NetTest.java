package com.velbedor.golf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.callback.StringCallback;
import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.constant.Url;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void checkReachesTheStandInThroughTheSettingParsedOffAndAnsweredOnTheMainThread() throws Exception {
        final Object[] got = new Object[3];
        OkHttpUtils.get(Url.CHECK_LIST).params("md5", "").execute(new AbsCallback<CheckAllBean>() {
            @Override
            public CheckAllBean parseNetworkResponse(Response response) throws Exception {
                got[0] = Looper.myLooper() != Looper.getMainLooper();
                return new Gson().fromJson(response.body().string(), CheckAllBean.class);
            }

            @Override
            public void onResponse(boolean isFromCache, CheckAllBean bean, Request request, Response response) {
                got[1] = Looper.myLooper() == Looper.getMainLooper();
                got[2] = bean;
            }
        });
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return got[2] != null;
            }
        });
        assertEquals(true, got[0]);
        assertEquals(true, got[1]);
        CheckAllBean bean = (CheckAllBean) got[2];
        assertEquals(32, bean.getMd5().length());
        Set<String> sections = new HashSet<>();
        for (CheckAllBean.AdsListBean ad : bean.getAdsList()) {
            sections.add(ad.getSections());
        }
        assertTrue(sections.containsAll(java.util.Arrays.asList("course", "store", "travel", "teach")));
        assertNotNull(bean.getVersionData());
    }

    @Test
    public void myPathsAskForAKnownToken() throws Exception {
        final Object[] got = new Object[2];
        OkHttpUtils.get("https://api.golfapp.example/golf/my/").execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, Response response) {
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                try {
                    got[0] = response.code() + " " + new Gson().fromJson(response.body().string(), JsonObject.class).get("code");
                } catch (Exception ex) {
                    got[0] = ex;
                }
            }
        });
        JsonObject user = backend.login();
        OkHttpUtils.get("https://api.golfapp.example/golf/my/").params("accessToken", user.get("token").getAsString())
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
                        got[1] = new Gson().fromJson(s, JsonObject.class).get("userno");
                    }
                });
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return got[0] != null && got[1] != null;
            }
        });
        assertEquals("400 102001", got[0]);
        assertEquals(user.get("userno"), got[1]);
    }
}
