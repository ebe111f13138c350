/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: the callback
 * of a request. parseNetworkResponse runs on a worker thread; onResponse, onError and onAfter run on
 * the main thread.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns the reply into the result; runs off the main thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /** A 2xx reply, or the cached one (isFromCache) when the request failed. */
    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    /** A non-2xx reply (response set, its body readable), or no reply at all (response null). */
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }

    /** Runs after onResponse or onError. */
    public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {
    }
}
