/*
 * Runs product searches and fetches search recommendations over the network. Each method gets the
 * product API from the ApiClient singleton, logs the URL and builds the request. It then calls
 * start on the given callback and subscribes on the io scheduler, with delivery on the Android
 * main thread. Every response is serialized with GsonUtils and logged, then sent to attachView or,
 * with its message, to showError according to isNetResultOk. Stream errors reach showError through
 * ErrorCallback2, normal completion calls detachView, and the returned Disposable cancels the
 * request.
 */
package app.download;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.search.SearchRecommendData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SearchRepositoryImpl implements SearchRepository{
    /**
     * The runtime simple class name prefixes log tags, so a subclass logs under its own name.
     */
    private String className = this.getClass().getSimpleName();

    @Override
    public Disposable getSearchRecommend(MvpPresenter<SearchRecommendData> presenter) {
        ProductApi api = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求"+className+".getSearchRecommend", ApiUrls.searchRecommend);
        Observable<SearchRecommendData> observable = api.getSearchRecommend(ApiUrls.searchRecommend);
        // start runs synchronously on the caller's thread before subscribing.
        presenter.start();
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<SearchRecommendData>() {
                       @Override
                       public void accept(SearchRecommendData data) throws Exception {
                           // The whole response is serialized to JSON for logging on the main
                           // thread, before the result flag is checked, so failed responses are
                           // logged too.
                           String dataInfo=GsonUtils.toJson2(data);
                           Log.i("网络请求"+className+".getSearchRecommend 返回结果:",dataInfo);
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
                                // Runs only on normal completion. An error ends the stream without
                                // calling detachView.
                                presenter.detachView();
                            }
                        }
                );
    }

    @Override
    public Disposable searchProduct(String key, int page, int is_coupon, int order, MvpPresenter<ProductRecommendData> presenter) {
        ProductApi api = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求"+className+".searchProduct", ApiUrls.searchProduct);
        Observable<ProductRecommendData> observable;
        // When order is 0 or 1, searchProducts is used, and it takes no is_coupon argument, so
        // is_coupon has no effect for those orders. Any other order, such as 2, uses
        // searchProductsBySort with is_coupon. Both branches hit the same search URL.
        if (order == 0 || order == 1) {
            observable = api.searchProducts(ApiUrls.searchProduct, key, page, order);
        } else {
            observable = api.searchProductsBySort(ApiUrls.searchProduct, key, page, is_coupon,order);
        }
        // Reached after either branch has built the observable, so start is called once per
        // search.
        presenter.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ProductRecommendData>() {
                       @Override
                       public void accept(ProductRecommendData data) throws Exception {
                           String dataInfo=GsonUtils.toJson2(data);
                           Log.i("网络请求"+className+".searchProduct 返回结果:",dataInfo);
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
                                // Runs only when the stream completes normally. After an error,
                                // detachView is not called.
                                presenter.detachView();
                            }
                        }
                );
    }
}
