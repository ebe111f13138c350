/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: starts GET and
 * POST requests over OkHttp 3 and cancels them by tag.
 * Setting: when the system property golf.server (e.g. http://127.0.0.1:8080) is set, every request
 * goes to that server, keeping its path and query, whatever host the code names.
 */
package com.lzy.okhttputils;

import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpUtils instance = new OkHttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    /** The calls whose callbacks have not all run yet. */
    private final List<Call> calls = new ArrayList<>();

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Cancels the calls tagged with this object; their callbacks don't run. */
    public void cancelTag(Object tag) {
        synchronized (calls) {
            for (Call call : calls) {
                if (tag != null && tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void track(Call call, boolean live) {
        synchronized (calls) {
            if (live) {
                calls.add(call);
            } else {
                calls.remove(call);
            }
        }
    }

    /** The address a request goes to: the code's, or the golf.server one with the code's path and query. */
    public static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        String server = System.getProperty("golf.server");
        if (server == null || server.isEmpty()) {
            return u;
        }
        HttpUrl s = HttpUrl.get(server);
        return u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }
}
