/*
 * Rewrites every outgoing OkHttp request so that it carries the session token and the app's own
 * version code, as the token and vc headers, before passing it down the chain.
 */
package app.download;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private final Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (Logger2.isDebug) {
            Logger2.i("UserAgentIntercepter", "token: <hidden>");
        }
        Request request = chain.request();
        // Removing each header and then setting it replaces any value a caller set, so each
        // request sends one value of each.
        request = request.newBuilder().removeHeader("token").header("token", UserSession.getToken())
                .removeHeader("vc").header("vc", String.valueOf(PackageUtils.getVersionCode(context, context.getPackageName())))
                .build();

        return chain.proceed(request);
    }

}
