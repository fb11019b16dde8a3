package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;

/**
 *提交
 */
public class SubmitApiImpl implements SubmitApi {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable submit(AlipayPayRequest request, MvpPresenter<BaseEntity> callback) {
        // The request goes to ApiUrls.avatar as it is named.
        Observable<BaseEntity> observable = ApiClient.getInstance().getUserApi().submitAlipayRequest(ApiUrls.avatar, request)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .unsubscribeOn(IoScheduler.io());
        callback.start();
        return observable.subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity entity) throws Exception {
                GsonUtils.toJson2(entity);
                // A failure flag in the body routes the server message to showError.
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
