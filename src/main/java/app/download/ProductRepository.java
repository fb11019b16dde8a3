/*
 * Implements ProductSource with seven network requests of one shape: get ProductApi from the
 * ApiClient singleton, log the URL, call presenter.start, subscribe on an I/O thread with
 * callbacks on the Android main thread, and return the Disposable for cancelling. Each response is
 * logged as JSON, then passed to attachView when its result is OK or turned into a showError
 * message otherwise. Transport errors reach showError through ErrorCallback2, and detachView runs
 * only when the stream completes. Share, detail and coupon requests report codes 2010 and 2011 as
 * their number text instead of the server message.
 */
package app.download;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductClipboardCheckData;
import com.calvilio.biz.entity.ecommerce.product.ProductCouponData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ProductRepository implements ProductSource {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable getRecommendProducts(int offset, MvpPresenter<ProductRecommendData> presenter) {
        // The API object is fetched from the ApiClient singleton per request; nothing is cached in
        // this repository.
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        // The method label in the log reads getProductRecommend although the method is
        // getRecommendProducts; the tag field still names this class.
        Log.i("发起网络请求" + tag + ".getProductRecommend", ApiUrls.productRecommend);
        // offset is passed through unchanged as the API's second argument; no paging arithmetic
        // happens here.
        Observable<ProductRecommendData> observable = productApi.getRecommendProducts(ApiUrls.productRecommend, offset);
        presenter.start();
        // subscribeOn moves the network call to an I/O thread, observeOn delivers results on the
        // main thread so presenter callbacks may touch views, and unsubscribeOn keeps disposal
        // work off the main thread.
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ProductRecommendData>() {
                    @Override
                    public void accept(ProductRecommendData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductRecommendData data) throws Exception {
                        // The whole response is serialized to JSON only for the log, on the main
                        // thread, before any presenter call.
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductRecommend 返回结果:", logContent);
                        // isNetResultOk decides success; a failed response goes to showError with
                        // the server's msg.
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
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public Disposable getGuessProduct(MvpPresenter<GuessProductData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        // No parameters: the fixed ApiUrls.productGuess URL is requested as is.
        Log.i("发起网络请求" + tag + ".getProductGuess", ApiUrls.productGuess);
        Observable<GuessProductData> observable = productApi.getGuessProducts(ApiUrls.productGuess);
        presenter.start();
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<GuessProductData>() {
                    @Override
                    public void accept(GuessProductData data) throws Exception {
                        // An exception thrown from here, for example by a presenter callback, is
                        // caught by RxJava, which disposes the request and sends the exception to
                        // the error callback below.
                        handleResponse(data);
                    }

                    public void handleResponse(GuessProductData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductGuess 返回结果:", logContent);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // ErrorCallback2 hands over a code and a message; only the message is
                        // forwarded, so the presenter sees a transport failure and a server-side
                        // failure the same way.
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Called on completion; a stream that ends in an error skips it, so start
                        // is not always paired with detachView.
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public Disposable getRelatedProduct(MvpPresenter<GuessProductData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        // Uses the guess-products API method with ApiUrls.productRelated instead, so related and
        // guess results share the GuessProductData shape.
        Log.i("发起网络请求" + tag + ".getProductRelated", ApiUrls.productRelated);
        Observable<GuessProductData> observable = productApi.getGuessProducts(ApiUrls.productRelated);
        // start runs before subscribe, on the calling thread, so it precedes any other callback
        // for this request.
        presenter.start();
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<GuessProductData>() {
                    @Override
                    public void accept(GuessProductData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(GuessProductData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        // Logged under getProductRelated, which keeps these lines apart from
                        // getProductGuess even though the types match.
                        Log.i("网络请求" + tag + ".getProductRelated 返回结果:", logContent);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            presenter.showError(data.getMsg());
                        }
                    }
                }, new ErrorCallback2<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Runs for failures before any response arrives as well as for exceptions
                        // thrown while handling one.
                        presenter.showError(msg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public Disposable getShareProduct(long productId, MvpPresenter<ShareProductData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getShareProductById", ApiUrls.productShare);
        // The product id replaces each {productId} in ApiUrls.productShare; e.g. id 42 puts 42
        // where the template had {productId}.
        Observable<ShareProductData> observable = productApi.getShareProduct(ApiUrls.productShare.replace("{productId}", String.valueOf(productId)));
        presenter.start();
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ShareProductData>() {
                    @Override
                    public void accept(ShareProductData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ShareProductData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getShareProductById 返回结果:", logContent);
                        if (data.isNetResultOk()) {
                            // attachView receives the whole response object; reading the share
                            // payload out of it is left to the presenter.
                            presenter.attachView(data);
                        } else {
                            // Codes 2010 and 2011 are reported as their number text, e.g. "2010",
                            // instead of the server message;
                            // ProductRecommendPresenter.loadShareProduct matches that text to call
                            // showBindTaoBao. Any other failing code passes the server msg
                            // through.
                            if (data.getCode() == 2010 || data.getCode() == 2011) {//淘宝未绑定
                                presenter.showError(String.valueOf(data.getCode()));
                            } else {
                                presenter.showError(data.getMsg());
                            }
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
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public Disposable getProductDetail(long productId, MvpPresenter<ProductDetailData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductDetailById", ApiUrls.productDetail);
        // Here the placeholder is {id}, not {productId} as in the share and coupon URLs; a token
        // that does not match leaves the template text unchanged in the request.
        Observable<ProductDetailData> observable = productApi.getProductDetail(ApiUrls.productDetail.replace("{id}", String.valueOf(productId)));
        presenter.start();
        // The returned Disposable is the only handle that stops this request; while it is not
        // disposed, the callbacks still fire when the response arrives.
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ProductDetailData>() {
                    @Override
                    public void accept(ProductDetailData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductDetailData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductDetailById 返回结果:", logContent);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            // Same 2010/2011 mapping as getShareProduct, so a detail presenter can
                            // detect these codes by comparing the error text.
                            if (data.getCode() == 2010 || data.getCode() == 2011) {//淘宝未绑定
                                presenter.showError(String.valueOf(data.getCode()));
                            } else {
                                presenter.showError(data.getMsg());
                            }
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
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public Disposable getProductCoupon(long productId, MvpPresenter<ProductCouponData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductCoupon", ApiUrls.productCoupon);
        // Coupon data uses the {productId} token like the share URL; e.g. id 7 gives
        // ApiUrls.productCoupon with 7 in place of {productId}.
        Observable<ProductCouponData> observable = productApi.getProductCoupon(ApiUrls.productCoupon.replace("{productId}", String.valueOf(productId)));
        presenter.start();
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ProductCouponData>() {
                    @Override
                    public void accept(ProductCouponData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductCouponData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductCoupon 返回结果:", logContent);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            // Coupon failures follow the same code-to-text mapping, so a 2010 or
                            // 2011 reaches showError as "2010" or "2011".
                            if (data.getCode() == 2010 || data.getCode() == 2011) {//淘宝未绑定
                                presenter.showError(String.valueOf(data.getCode()));
                            } else {
                                presenter.showError(data.getMsg());
                            }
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
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public Disposable getClipboardCheck(String clipboardText, MvpPresenter<ProductClipboardCheckData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductClipboardCheck", ApiUrls.clipboardCheck);
        // The clipboard text goes to checkClipboard as its own argument beside the fixed URL,
        // unchanged; no trimming or encoding happens here.
        Observable<ProductClipboardCheckData> observable = productApi.checkClipboard(ApiUrls.clipboardCheck, clipboardText);
        presenter.start();
        Disposable d = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<ProductClipboardCheckData>() {
                    @Override
                    public void accept(ProductClipboardCheckData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductClipboardCheckData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductClipboardCheck 返回结果:", logContent);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            // Unlike share, detail and coupon, this path has no 2010/2011 mapping;
                            // every failing code reports the server msg.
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
                        presenter.detachView();
                    }
                });
        return d;
    }
}
