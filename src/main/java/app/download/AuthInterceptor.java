package app.download;

import java.io.IOException;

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
    public HttpResponse intercept(Chain chain) throws IOException {
        HttpResponse httpResponse = chain.proceed(chain.request());
        if (isUnauthorized(httpResponse) || isSessionInvalid(httpResponse)) {
            LoginNavigator.openSmsLogin();
        }
        return httpResponse;
    }

    private boolean isUnauthorized(HttpResponse httpResponse) {
        return httpResponse.code() == 401;
    }

    private boolean isSessionInvalid(HttpResponse httpResponse) {
        return httpResponse.code() == 1002;
    }
}
