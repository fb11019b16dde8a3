package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (a sign-in service: the served SDK cannot sign in on this
 * host and blocks waiting for its login page). It authorizes nothing: every request answers "not
 * authorized", as when the user leaves the login (resultStatus 6001).
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未授权");
        return result;
    }
}
