/*
 * Stand-in for the okhttputils library (com.lzy.okhttputils), which no registry serves: the request
 * parameters a caller gathers before handing them to a request.
 */
package com.lzy.okhttputils.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public void put(HttpParams params) {
        urlParams.putAll(params.urlParams);
        fileParams.putAll(params.fileParams);
    }

    public void putFiles(String key, List<File> files) {
        fileParams.put(key, new ArrayList<>(files));
    }
}
