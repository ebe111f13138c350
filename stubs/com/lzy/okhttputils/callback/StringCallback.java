/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: a callback
 * whose result is the reply's body as text.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
