/*
 * Fetches client environment data with RxJava and reports each stage to an MvpPresenter callback.
 * start() runs synchronously on the calling thread before subscribing. The request runs on the IO
 * scheduler and results arrive on the Android main thread. Each response is logged as JSON, then
 * sent to showError or attachView depending on its result flag; stream errors go to showError and
 * normal completion to detachView. The returned Disposable lets the caller cancel the request.
 */
package app.download;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.savemoney.ClientEnvData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ClientEnvRepositoryImpl implements ClientEnvRepository {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable fetchClientEnv(final MvpPresenter<ClientEnvData> callback) {
        SaveMoneyApi api = ApiClient.getInstance().getSaveMoneyApi();

        Log.i("发起网络请求" + tag + ".getClientEnv", ApiUrls.clientEnv);

        Observable<ClientEnvData> observable = api.getClientEnv(ApiUrls.clientEnv);

        //开始
        callback.start();

        //订阅
        return observable.subscribeOn(Schedulers.io())//将请求操作放置在IO线程
                //获取结果应该在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()) //取消订阅事件在io线程执行
                .subscribe(new Consumer<ClientEnvData>() {
                    @Override
                    public void accept(ClientEnvData orderResult) throws Exception {
                        String json = GsonUtils.toJson2(orderResult);

                        Log.i("网络请求" + tag + ".getProductCategory 返回结果:", json);

                        handleData(orderResult);
                    }

                    private void handleData(ClientEnvData accountBean) throws Exception {
                        // A server-side failure still arrives as a normal item, so this flag
                        // decides whether the callback gets the data or the server's message.
                        if (!accountBean.isNetResultOk()) {
                            callback.showError(accountBean.getMsg());
                            return;
                        }
                        callback.attachView(accountBean);
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message reaches the callback; the error code is dropped. After
                        // an error RxJava does not run the completion action, so detachView is not
                        // called on this path.
                        callback.showError(message);
                    }
                }, new Action() {
                            // Runs only on normal completion, after the item has been handled.
                            @Override
                            public void run() throws Exception {
                                //网络请求/异常处理结束
                                callback.detachView();
                            }
                        }
                );
    }
}
