/*
 * Fetches home-screen topics and the ad list from the backend. Both methods get the product API
 * from the ApiClient singleton, log the request URL, call start on the given callback and
 * subscribe on the io scheduler, delivering on the Android main thread. Each response is
 * serialized and logged, then routed to attachView when isNetResultOk is true, or to showError
 * with its message otherwise. Stream errors go to showError through ErrorCallback2, and normal
 * completion calls detachView. Callers keep the returned Disposable to cancel the request.
 */
package app.download;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.BasicApplication;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.topic.TopicData;
import com.calvilio.biz.entity.task.ad.AdListData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TopicRepository implements TopicSource {
    private String className = this.getClass().getSimpleName();

    @Override
    public Disposable getTopic(MvpPresenter<TopicData> presenter) {
        ProductApi api = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + className + ".getTopicList", ApiUrls.topic);

        DeviceInfo.getDeviceIds(BasicApplication.getAppContext());
        Observable<TopicData> observable = api.getTopic(ApiUrls.topic);
        // start is called synchronously before subscribing, so it runs on the caller's thread
        // before any network work.
        presenter.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<TopicData>() {
                       @Override
                       public void accept(TopicData data) throws Exception {
                           // Serializes the full response for the log before checking its result
                           // flag, so failed responses are logged as well.
                           String dataInfo = GsonUtils.toJson2(data);
                           Log.i("网络请求" + className + ".getProductGuess 返回结果:", dataInfo);
                           // A response flagged as failed stops here with its message and never
                           // reaches attachView.
                           if (!data.isNetResultOk()) {
                               presenter.showError(data.getMsg());
                               return;
                           }
                           presenter.attachView(data);
                       }
                   },
                        new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int i, String s) {
                                presenter.showError(s);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs only when the stream completes normally. RxJava skips it
                                // after an error, so detachView is not called on failure.
                                presenter.detachView();
                            }
                        }
                );
    }

    /**
     * 广告列表
     */
    @Override
    public Disposable getAdList(MvpPresenter<AdListData> presenter) {
        // Same flow as getTopic, but against the ad URL and without the device-id step.
        ProductApi api = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + className + ".getAdList", ApiUrls.ad);

        Observable<AdListData> observable = api.getAds(ApiUrls.ad);
        presenter.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<AdListData>() {
                    @Override
                    public void accept(AdListData adListData) throws Exception {
                        String dataInfo = GsonUtils.toJson2(adListData);
                        Log.i("网络请求" + className + ".getAdList 返回结果:", dataInfo);
                        // A failed result flag routes the response's message to showError and ends
                        // handling before attachView.
                        if (!adListData.isNetResultOk()) {
                            presenter.showError(adListData.getMsg());
                            return;
                        }
                        presenter.attachView(adListData);
                    }
                },
                        new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int i, String s) {
                                presenter.showError(s);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Called only on normal completion, never after an error.
                                presenter.detachView();
                            }
                        }
                );
    }
}
