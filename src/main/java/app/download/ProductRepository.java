package app.download;

import app.download.aok;
import app.download.aot;
import app.download.aow;
import app.download.apg;
import app.download.apj;
import app.download.asx;
import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductClipboardCheckData;
import com.calvilio.biz.entity.ecommerce.product.ProductCouponData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;

/**
 * Every method follows the same order: log, call start, subscribe, hand the payload or error to
 * the presenter, and call detachView only on completion.
 */
public class ProductRepository implements ProductSource {
    private String tag = getClass().getSimpleName();

    @Override
    public aow getRecommendProducts(int offset, MvpPresenter<ProductRecommendData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductRecommend", ApiUrls.productRecommend);
        // offset goes straight to the API unchanged.
        aok<ProductRecommendData> observable = productApi.getRecommendProducts(ApiUrls.productRecommend, offset);
        presenter.start();
        // Both subscribe and observe use the same scheduler, so callbacks do not run on the thread
        // that makes the call.
        aow d = observable.b(asx.b())
                .a(aot.a())
                .c(asx.b())
                .a(new apj<ProductRecommendData>() {
                    @Override
                    public void accept(ProductRecommendData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductRecommendData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductRecommend 返回结果:", logContent);
                        // A reply that is not OK sends the server message to showError.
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
                }, new apg() {
                    @Override
                    public void a() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public aow getGuessProduct(MvpPresenter<GuessProductData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductGuess", ApiUrls.productGuess);
        aok<GuessProductData> observable = productApi.getGuessProducts(ApiUrls.productGuess);
        presenter.start();
        aow d = observable.b(asx.b())
                .a(aot.a())
                .c(asx.b())
                .a(new apj<GuessProductData>() {
                    @Override
                    public void accept(GuessProductData data) throws Exception {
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
                        presenter.showError(msg);
                    }
                }, new apg() {
                    @Override
                    public void a() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public aow getRelatedProduct(MvpPresenter<GuessProductData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductRelated", ApiUrls.productRelated);
        // Uses the same API method as getGuessProduct, but with the related URL.
        aok<GuessProductData> observable = productApi.getGuessProducts(ApiUrls.productRelated);
        presenter.start();
        aow d = observable.b(asx.b())
                .a(aot.a())
                .c(asx.b())
                .a(new apj<GuessProductData>() {
                    @Override
                    public void accept(GuessProductData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(GuessProductData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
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
                        presenter.showError(msg);
                    }
                }, new apg() {
                    @Override
                    public void a() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public aow getShareProduct(long productId, MvpPresenter<ShareProductData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getShareProductById", ApiUrls.productShare);
        // The "{productId}" placeholder is filled with the decimal id.
        aok<ShareProductData> observable = productApi.getShareProduct(ApiUrls.productShare.replace("{productId}", String.valueOf(productId)));
        presenter.start();
        aow d = observable.b(asx.b())
                .a(aot.a())
                .c(asx.b())
                .a(new apj<ShareProductData>() {
                    @Override
                    public void accept(ShareProductData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ShareProductData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getShareProductById 返回结果:", logContent);
                        if (data.isNetResultOk()) {
                            presenter.attachView(data);
                        } else {
                            // Codes 2010 and 2011 are sent as their numbers in text instead of the
                            // message, so the presenter can tell them apart.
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
                }, new apg() {
                    @Override
                    public void a() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public aow getProductDetail(long productId, MvpPresenter<ProductDetailData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductDetailById", ApiUrls.productDetail);
        // This URL fills "{id}", not "{productId}".
        aok<ProductDetailData> observable = productApi.getProductDetail(ApiUrls.productDetail.replace("{id}", String.valueOf(productId)));
        presenter.start();
        aow d = observable.b(asx.b())
                .a(aot.a())
                .c(asx.b())
                .a(new apj<ProductDetailData>() {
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
                            // Uses the same 2010/2011 handling as the share request.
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
                }, new apg() {
                    @Override
                    public void a() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public aow getProductCoupon(long productId, MvpPresenter<ProductCouponData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductCoupon", ApiUrls.productCoupon);
        // The "{productId}" placeholder is filled with the decimal id.
        aok<ProductCouponData> observable = productApi.getProductCoupon(ApiUrls.productCoupon.replace("{productId}", String.valueOf(productId)));
        presenter.start();
        aow d = observable.b(asx.b())
                .a(aot.a())
                .c(asx.b())
                .a(new apj<ProductCouponData>() {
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
                            // The same 2010/2011 code handling as the share and detail requests.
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
                }, new apg() {
                    @Override
                    public void a() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }

    @Override
    public aow getClipboardCheck(String clipboardText, MvpPresenter<ProductClipboardCheckData> presenter) {
        ProductApi productApi = ApiClient.getInstance().getProductApi();
        Log.i("发起网络请求" + tag + ".getProductClipboardCheck", ApiUrls.clipboardCheck);
        // The clipboard text goes to the API unchanged.
        aok<ProductClipboardCheckData> observable = productApi.checkClipboard(ApiUrls.clipboardCheck, clipboardText);
        presenter.start();
        aow d = observable.b(asx.b())
                .a(aot.a())
                .c(asx.b())
                .a(new apj<ProductClipboardCheckData>() {
                    @Override
                    public void accept(ProductClipboardCheckData data) throws Exception {
                        handleResponse(data);
                    }

                    public void handleResponse(ProductClipboardCheckData data) throws Exception {
                        String logContent = GsonUtils.toJson2(data);
                        Log.i("网络请求" + tag + ".getProductClipboardCheck 返回结果:", logContent);
                        // Reports failure with the server message; there are no special codes
                        // here.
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
                }, new apg() {
                    @Override
                    public void a() throws Exception {
                        presenter.detachView();
                    }
                });
        return d;
    }
}
