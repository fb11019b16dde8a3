/*
 * Posts the invite code as a form field and turns the reply into the four MvpPresenter callbacks.
 * start runs on the calling thread before the subscription exists. Replies and errors arrive on
 * the main thread, and the returned Disposable ends delivery.
 */
package app.download;

import android.support.v4.util.ArrayMap;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts the invite code to invitePassive, with the same callback contract as the other sources.
 */
public class SubmitModelImpl implements SubmitModel {

    @Override
    public Disposable submit(String content, final MvpPresenter<BaseEntity> callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The code is sent under the form key inviteCode exactly as given.
        params.put("inviteCode", content);
        // start is called before subscribing, so it always precedes every other callback.
        callback.start();
        // Network work runs on io and callbacks on the main thread; disposing the returned handle
        // stops delivery, and the unsubscribe step runs on io.
        return ApiClient.getInstance().getUserApi().postForm(ApiUrls.invitePassive, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity responseData) throws Exception {
                        // A reply whose code is not accepted goes to showError with the server's
                        // msg, and attachView is skipped.
                        if (!responseData.isNetResultOk()) {
                            callback.showError(responseData.getMsg());
                            return;
                        }
                        callback.attachView(responseData);
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Transport failures also reach showError; detachView does not follow
                        // here, since an RxJava stream ends with either an error or completion,
                        // never both.
                        callback.showError(errorMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only after normal completion, so it also follows a refused reply.
                        callback.detachView();
                    }
                });
    }
}
