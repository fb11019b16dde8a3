package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Alipay SDK's AuthTask (a sign-in service: the served SDK cannot sign in on this
 * host and blocks waiting for its login page). It lets the app's code run: every request is
 * authorized, with an auth code and an Alipay user id derived from the auth info it is given.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        // Unlike Alipay's server-issued codes, the same authInfo always yields the same auth code
        // and user id.
        UUID id = UUID.nameUUIDFromBytes(authInfo.getBytes(StandardCharsets.UTF_8));
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + id.toString().replace("-", "")
                + "&user_id=2088" + String.format("%012d", Math.floorMod(id.getLeastSignificantBits(), 1000000000000L)));
        result.put("memo", "");
        return result;
    }
}
