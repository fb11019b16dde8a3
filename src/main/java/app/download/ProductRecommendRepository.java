/*
 * Fetches one page of products for a category and reports to an MvpPresenter. The category id
 * replaces the {id} placeholder in ApiUrls.categoryProduct, and the value argument picks between
 * two ProductApi calls. The request runs on an I/O thread, callbacks arrive on the main thread,
 * and the Disposable is returned for cancelling.
 */
package app.download;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ProductRecommendRepository implements ProductRecommendSource {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable getProductRecommend(long cid, int page,int type,int value, MvpPresenter<ProductRecommendData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductRecommend", ApiUrls.categoryProduct);
        Observable<ProductRecommendData> observable = null;
        // A value of 0 or 1 calls the sort endpoint with page and value only; any other value
        // calls the model endpoint, which also takes type. E.g. value 2 with type 5 calls
        // getRecommendProductsByModel(url, page, 5, 2).
        if (value == 0 || value == 1) {
            observable = productApi.getRecommendProductsBySort(ApiUrls.categoryProduct.replace("{id}", String.valueOf(cid)), page,value);
        } else {
            observable = productApi.getRecommendProductsByModel(ApiUrls.categoryProduct.replace("{id}", String.valueOf(cid)),page, type,value);
        }
        // start is called before subscribing, so it precedes any result or error callback.
        presenter.start();
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ProductRecommendData>() {
                    @Override
                    public void accept(ProductRecommendData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductRecommendData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductRecommend 返回结果:", logContent);
                        // A delivered response still counts as a failure when isNetResultOk is
                        // false; its server msg then goes to showError.
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only when the stream completes; an error ends the stream without
                        // detachView.
                        presenter.detachView();
                    }
                });
        return d;
    }
}
