/*
 * Performs the store product and store detail requests with RxJava over the ProductApi from
 * ApiClient. Both methods fill the store id into an ApiUrls template, call bell.start, subscribe
 * on the IO scheduler and deliver on the Android main thread. A response that isNetResultOk flags
 * as not ok becomes showError with its message, and a good one goes to attachView. A stream error
 * goes to showError and normal completion to detachView. The Disposable is returned for the caller
 * to track.
 */
package app.download;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class StoreRepositoryImpl implements StoreRepository {

    /**
     * Uses the simple class name, so a subclass would log under its own name.
     */
    private String logTag = getClass().getSimpleName();

    @Override
    public Disposable getProductInTheStore(long storeId, int page, MvpPresenter<ProductRecommendData> bell) {
        ProductApi api = ApiClient.getInstance().getProductApi();

        // Logs the URL template, not the final URL with the id filled in.
        Log.i("发起网络请求" + logTag + ".getProductInTheStoreByID", ApiUrls.storeProduct);
        Observable<ProductRecommendData> observable = api.getCategoryProducts(
                ApiUrls.storeProduct.replace("{id}", String.valueOf(storeId)), page);

        // Called before subscribing, so start runs before any result or error callback.
        bell.start();

        Disposable request = observable

                //在后台线程订阅
                .subscribeOn(Schedulers.io())

                //在主线程(UI线程)观察
                .observeOn(AndroidSchedulers.mainThread())

                //在后台线程取消订阅
                .unsubscribeOn(Schedulers.io())

                //这里处理消息回调
                .subscribe(new Consumer<ProductRecommendData>() {

                    @Override
                    public void accept(ProductRecommendData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductRecommendData data) throws Exception {

                        String json = GsonUtils.toJson2(data);
                        Log.i("网络请求" + logTag + ".getProductInTheStoreByID 返回结果:", json);
                        // A response can arrive successfully yet still carry a failure flag; that
                        // case is reported as an error with the response's message.
                        if (!data.isNetResultOk()) {
                            bell.showError(data.getMsg());
                        } else {
                            bell.attachView(data);
                        }
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int errNo, String errMsg) {
                        bell.showError(errMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        bell.detachView();
                    }
                });
        // Returned without being kept here; cancelling it is the caller's job.
        return request;
    }

    @Override
    public Disposable getStoreDetail(long storeId, MvpPresenter<StoreDetailData> bell) {
        ProductApi api = ApiClient.getInstance().getProductApi();

        Log.i("发起网络请求" + logTag + ".getStoreDetailById", ApiUrls.store);
        // Same {id} substitution as getProductInTheStore, without a page argument.
        Observable<StoreDetailData> observable = api.getStoreDetail(ApiUrls.store.replace("{id}", String.valueOf(storeId)));

        bell.start();

        Disposable request = observable

                //在后台线程订阅
                .subscribeOn(Schedulers.io())

                //在主线程(UI线程)观察
                .observeOn(AndroidSchedulers.mainThread())

                //在后台线程取消订阅
                .unsubscribeOn(Schedulers.io())

                //这里处理消息回调
                .subscribe(new Consumer<StoreDetailData>() {

                    @Override
                    public void accept(StoreDetailData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(StoreDetailData data) throws Exception {

                        String json = GsonUtils.toJson2(data);
                        Log.i("网络请求" + logTag + ".getStoreDetailById 返回结果:", json);
                        // Same check as above: a failure flag goes to showError, otherwise the
                        // data goes to attachView.
                        if (!data.isNetResultOk()) {
                            bell.showError(data.getMsg());
                        } else {
                            bell.attachView(data);
                        }
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int errNo, String errMsg) {
                        bell.showError(errMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        bell.detachView();
                    }
                });
        return request;
    }
}
