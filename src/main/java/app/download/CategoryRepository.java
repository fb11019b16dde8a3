/*
 * Fetches the product category list over the network and reports the outcome through the given
 * MvpPresenter. The request runs on an I/O thread and its callbacks arrive on the Android main
 * thread; the caller gets the Disposable to cancel it. The presenter sees start first, then
 * attachView or showError for the response, and detachView once the stream completes.
 */
package app.download;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.category.CategoryData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CategoryRepository implements CategorySource {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable getProductCategory(MvpPresenter<CategoryData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductCategory", ApiUrls.category);
        Observable<CategoryData> observable = productApi.getCategories(ApiUrls.category);
        // Called before subscribing, on the caller's thread, so it precedes every other presenter
        // callback for this request.
        presenter.start();
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<CategoryData>() {
                    @Override
                    public void accept(CategoryData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(CategoryData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductCategory 返回结果:", logContent);
                        // A response that parsed but whose result flag is not OK still goes to
                        // showError, carrying the message the server sent.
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
                        // Runs on completion only; when the stream ends in an error, detachView is
                        // not called.
                        presenter.detachView();
                    }
                });
        return d;
    }
}
