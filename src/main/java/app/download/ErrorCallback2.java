/*
 * Adapts RxJava's Consumer so that subclasses handle any request failure as a single code and
 * message pair.
 */
package app.download;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * The error consumer of a request: an HTTP error gives its status code and message, any other
 * failure -1 and the throwable's message.
 */
public abstract class ErrorCallback2<T extends Throwable> implements Consumer<T> {

    @Override
    public void accept(T throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            onError(e.code(), e.message());
        } else {
            // String.valueOf turns a null message into the text "null", so onError never gets a
            // null message.
            onError(-1, String.valueOf(throwable.getMessage()));
        }
    }

    public abstract void onError(int code, String msg);
}
