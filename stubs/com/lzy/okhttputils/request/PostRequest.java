/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: a POST request;
 * its parameters go as a form, or as multipart form data when it carries files.
 */
package com.lzy.okhttputils.request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest addFileParams(String key, List<File> files) {
        params.putFiles(key, files);
        return this;
    }

    @Override
    protected Request.Builder build(HttpUrl url) {
        RequestBody body;
        if (params.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.urlParams.entrySet()) {
                if (p.getValue() != null) {
                    form.add(p.getKey(), p.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.urlParams.entrySet()) {
                if (p.getValue() != null) {
                    multi.addFormDataPart(p.getKey(), p.getValue());
                }
            }
            for (Map.Entry<String, List<File>> f : params.fileParams.entrySet()) {
                for (File file : f.getValue()) {
                    multi.addFormDataPart(f.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            }
            body = multi.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
