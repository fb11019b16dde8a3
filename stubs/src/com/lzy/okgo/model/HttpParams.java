package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Stand-in for OkGo 3's HttpParams (not served): the text parameters of a request.
 */
public class HttpParams {

    /**
     * One string per key, where OkGo keeps a list.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, long value) {
        urlParamsMap.put(key, String.valueOf(value));
    }
}
