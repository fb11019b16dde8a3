/*
 * Checks every response and, when its status is 401 or 1002, calls LoginNavigator.openSmsLogin.
 */
package app.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * @Description: 身份校验拦截器
 */
public class AuthInterceptor implements Interceptor {

    private String tag = AuthInterceptor.class.getSimpleName();

    /**
     * here, we check http status <br/>
     * for 401 or 1002, the login page is opened
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response httpResponse = chain.proceed(chain.request());
        // The check runs after proceed, so the request is neither blocked nor retried, and the
        // original response still goes back to the caller unchanged.
        if (isUnauthorized(httpResponse) || isSessionInvalid(httpResponse)) {
            LoginNavigator.openSmsLogin();
        }
        return httpResponse;
    }

    private boolean isUnauthorized(Response httpResponse) {
        return httpResponse.code() == 401;
    }

    private boolean isSessionInvalid(Response httpResponse) {
        return httpResponse.code() == 1002;
    }
}
