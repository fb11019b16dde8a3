package com.lzy.okgo.callback;

/**
 * Stand-in for OkGo 3's StringCallback (not served): the body as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
