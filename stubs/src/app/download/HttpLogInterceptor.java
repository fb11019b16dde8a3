package app.download;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for ihsanbal's LoggingInterceptor (served only by JitPack): builds okhttp's
 * HttpLoggingInterceptor, logging requests and responses through android.util.Log.
 */
public class HttpLogInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    private HttpLogInterceptor(HttpLoggingInterceptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private boolean loggable;
        private HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "";
        private String responseTag = "";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(HttpLoggingInterceptor.Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public HttpLogInterceptor build() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Only okhttp's "<--" status line gets responseTag; response headers and body
                    // fall under requestTag, unlike the library, which logs the whole response
                    // under its response tag.
                    Log.println(priority, message.startsWith("<--") ? responseTag : requestTag, message);
                }
            });
            interceptor.setLevel(loggable ? level : HttpLoggingInterceptor.Level.NONE);
            return new HttpLogInterceptor(interceptor);
        }
    }
}
