/*
 * Implements ActionApi by sending the given string to the nickname path with updateNickname, on
 * the io scheduler with callbacks on the main thread. The callbacks run in order: start, then
 * attachView or showError, then detachView on completion. A thrown error ends the stream without
 * detachView.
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

/**
 * action
 */
public class ActionApiImpl implements ActionApi {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable fetchAction(String nickname, MvpPresenter<BaseEntity> callback) {
        // The string argument is sent unchanged as the nickname.
        Observable<BaseEntity> observable = ApiClient.getInstance().getUserApi().updateNickname(ApiUrls.nickname, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        callback.start();
        return observable.subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity entity) throws Exception {
                // A response flagged as not ok is reported with its own message and is not passed
                // to attachView.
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
