/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: what GET and
 * POST requests share. execute sends the request through OkHttp 3, parses the reply on OkHttp's
 * worker thread and hands the result to the callback on the main thread.
 */
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds an OkHttp request from the URL, headers, parameters and timeouts gathered here, enqueues
 * it, and hands the outcome to the callback on the main thread, answering from the cache when a
 * request fails. Unlike okhttputils, which stores cached replies in a database that outlives the
 * app process, this stub keeps them only in static maps, so every cached reply is lost when the
 * process ends.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    /** The last good reply under each cache key, kept for the life of the process. */
    private static final Map<String, Response> cache = new HashMap<>();
    private static final Map<String, byte[]> cacheBodies = new HashMap<>();

    private final String url;
    private Object tag;
    protected final HttpParams params = new HttpParams();
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private String cacheKey;
    private CacheMode cacheMode;
    private long readTimeOut;
    private long writeTimeOut;
    private long connTimeOut;

    protected BaseRequest(String url) {
        this.url = url;
    }

    protected abstract Request.Builder build(HttpUrl url);

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(HttpParams params) {
        if (params != null) {
            this.params.put(params);
        }
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R readTimeOut(long millis) {
        readTimeOut = millis;
        return self();
    }

    public R writeTimeOut(long millis) {
        writeTimeOut = millis;
        return self();
    }

    public R connTimeOut(long millis) {
        connTimeOut = millis;
        return self();
    }

    public <T> void execute(final AbsCallback<T> callback) {
        Request.Builder b = build(OkHttpUtils.target(url)).tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                b.header(h.getKey(), h.getValue());
            }
        }
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
            OkHttpClient.Builder cb = client.newBuilder();
            if (readTimeOut > 0) cb.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) cb.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            if (connTimeOut > 0) cb.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            client = cb.build();
        }
        final boolean cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && cacheKey != null;
        Call call = client.newCall(b.build());
        OkHttpUtils.getInstance().track(call, true);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    OkHttpUtils.getInstance().track(call, false);
                    return;
                }
                Response last = cached ? fromCache(cacheKey) : null;
                if (last == null) {
                    deliver(call, callback, false, null, null, e);
                    return;
                }
                try {
                    deliver(call, callback, true, callback.parseNetworkResponse(last), last, null);
                } catch (Exception pe) {
                    deliver(call, callback, true, null, last, pe);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(call, callback, false, null, buffered(response), null);
                        return;
                    }
                    if (cached) {
                        response = toCache(cacheKey, buffered(response));
                    }
                    deliver(call, callback, false, callback.parseNetworkResponse(response), response, null);
                } catch (Exception e) {
                    deliver(call, callback, false, null, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** onResponse (a result) or onError (an exception or a non-2xx reply), then onAfter, on the main thread. */
    private static <T> void deliver(final Call call, final AbsCallback<T> callback, final boolean isFromCache,
                                    final T t, final Response response, final Exception e) {
        final boolean ok = e == null && response != null && (isFromCache || response.isSuccessful());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.getInstance().track(call, false);
                if (call.isCanceled()) {
                    return;
                }
                if (ok) {
                    callback.onResponse(isFromCache, t, call.request(), response);
                } else {
                    callback.onError(isFromCache, call, response, e);
                }
                callback.onAfter(isFromCache, t, call, response, e);
            }
        });
    }

    private static Response buffered(Response response) throws IOException {
        ResponseBody body = response.body();
        return response.newBuilder().body(ResponseBody.create(body.contentType(), body.bytes())).build();
    }

    /** Keeps the reply under the key and hands back a copy of it to read. */
    private static Response toCache(String key, Response response) throws IOException {
        synchronized (cache) {
            cacheBodies.put(key, response.body().bytes());
            cache.put(key, response);
            return fromCache(key);
        }
    }

    private static Response fromCache(String key) {
        synchronized (cache) {
            Response r = cache.get(key);
            return r == null ? null : r.newBuilder()
                    .body(ResponseBody.create(r.body().contentType(), cacheBodies.get(key))).build();
        }
    }
}
