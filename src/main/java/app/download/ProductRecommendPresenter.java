/*
 * Drives a category product list screen: it asks ProductRecommendSource for a first page or a
 * further page and ProductSource for share data, and routes each result to the matching view
 * callback. source and productSource are set after construction by
 * ProductRecommendPresenterInjector, so they must be set before any load call. Each request's
 * Disposable goes into one CompositeDisposable, and unsubscribe cancels all of them at once.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductRecommendPresenter {
    private ProductRecommendContract.ProductRecommendView view;
    private CompositeDisposable subscriptions;
    /**
     * Holds only the latest request; earlier ones stay tracked in subscriptions.
     */
    private Disposable request;
    /**
     * Package-private so ProductRecommendPresenterInjector can set it and productSource; both are
     * null until then.
     */
    ProductRecommendSource source;
    ProductSource productSource;

    public ProductRecommendPresenter(ProductRecommendContract.ProductRecommendView view) {
        this.view = view;
    }

    /**
     * 根据分类ID获取商品列表
     */
    public void loadProductList(long id, int offset,int type,int value) {
        // start and detachView are no-ops here; only the data or the error text is forwarded, and
        // a first-page failure goes to onFailedGetData.
        request = source.getProductRecommend(id, offset,type,value, new MvpPresenter<ProductRecommendData>() {
            @Override
            public void start() {

            }

            @Override
            public void detachView() {

            }

            @Override
            public void attachView(ProductRecommendData data) {
                view.onSuccessGetProductListOfCategoryByID(data);
            }

            @Override
            public void showError(String errorMsg) {
                view.onFailedGetData(errorMsg);
            }
        });
        addSubscription(request);
    }

    /**
     * 加载更多分类商品列表
     */
    public void loadMoreProductList(long id, int offset,int type,int value) {
        // Same request as loadProductList; only the callbacks differ, with success going to the
        // load-more callback and failure only to showMessage.
        request = source.getProductRecommend(id, offset, type,value,new MvpPresenter<ProductRecommendData>() {
            @Override
            public void start() {

            }

            @Override
            public void detachView() {

            }

            @Override
            public void attachView(ProductRecommendData data) {
                view.onSuccessLoadMoreProductListOfCategoryByID(data);
            }

            @Override
            public void showError(String errorMsg) {
                view.showMessage(errorMsg);
            }
        });
        addSubscription(request);
    }

    /**
     * 获取分享商品信息
     *
     */
    public void loadShareProduct(long id) {
        request = productSource.getShareProduct(id, new MvpPresenter<ShareProductData>() {
            @Override
            public void start() {

            }

            @Override
            public void detachView() {

            }

            @Override
            public void attachView(ShareProductData data) {
                view.onSuccessGetShareProductById(data);
            }

            @Override
            public void showError(String errorMsg) {
                // ProductRepository turns codes 2010 and 2011 into their decimal text, so matching
                // "2010" or "2011" here routes those failures to showBindTaoBao; any other text,
                // including a transport error message, goes to showMessage. errorMsg is
                // dereferenced, so it must not be null.
                if (errorMsg.equals(String.valueOf(2010)) || errorMsg.equals(String.valueOf(2011))) {
                    view.showBindTaoBao();
                } else {
                    view.showMessage(errorMsg);
                }
            }
        });
        addSubscription(request);
    }


    /**
     * Creates the composite lazily on the first request.
     */
    public void addSubscription(Disposable subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        subscriptions.add(subscription);
    }

    public void unsubscribe() {
        if (subscriptions != null) {
            // clear disposes the tracked requests but leaves the composite usable, so later load
            // calls are still tracked.
            subscriptions.clear();
        }
    }
}
