/*
 * Implements SubmitApi by sending the given request body to the avatar path through uploadAvatar,
 * on the io scheduler with results on the main thread. The callback gets start before subscribing,
 * then attachView or showError, then detachView on completion. A thrown error reaches only
 * showError.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 *提交
 */
public class SubmitApiImpl implements SubmitApi {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable submit(RequestBody request, MvpPresenter<BaseEntity> callback) {
        // The body is passed through as given; the caller builds it.
        Observable<BaseEntity> observable = ApiClient.getInstance().getUserApi().uploadAvatar(ApiUrls.avatar, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        callback.start();
        return observable.subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity entity) throws Exception {
                GsonUtils.toJson2(entity);
                // A not-ok response reports its own message and skips attachView.
                if (!entity.isNetResultOk()) {
                    callback.showError(entity.getMsg());
                    return;
                }
                callback.attachView(entity);
            }
        }, new ErrorCallback2<Throwable>() {
            @Override
            public void onError(int code, String message) {
                callback.showError(message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                callback.detachView();

            }
        });

    }


}
