/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: a GET request;
 * its parameters go into the query.
 */
package com.lzy.okhttputils.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(HttpUrl url) {
        HttpUrl.Builder b = url.newBuilder();
        for (Map.Entry<String, String> p : params.urlParams.entrySet()) {
            if (p.getValue() != null) {
                b.addQueryParameter(p.getKey(), p.getValue());
            }
        }
        return new Request.Builder().url(b.build()).get();
    }
}
