/*
 * Loads a store's products page by page and fetches share data for a StoreProductContract.View2.
 * StoreProductPresenterInjector sets repository and shareApi after construction, so both must be
 * set before any load call. Each returned Disposable is collected in one CompositeDisposable for
 * dispose to cancel.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class StoreProductPresenter {

    private StoreProductContract.View2 view;

    private Disposable request;

    private CompositeDisposable disposables;

    StoreRepository repository;

    ProductSource shareApi;

    public StoreProductPresenter(StoreProductContract.View2 view) {
        this.view = view;
    }

    public void loadProductInStore(long storeId,int page) {

        // Page results go to onSuccessGetProductInTheStoreByID for a new list; failures go to
        // onFailedGetData rather than showMessage.
        request = repository.getProductInTheStore(storeId, page, new MvpPresenter<ProductRecommendData>() {
            @Override
            public void attachView(ProductRecommendData data) {
                view.onSuccessGetProductInTheStoreByID(data);
            }

            @Override
            public void showError(String errorMsg) {
                view.onFailedGetData(errorMsg);
            }

            @Override
            public void start() {
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    public void loadMoreProductInStore(long storeId,int page) {

        // Identical request to loadProductInStore; only the success callback differs, so the view
        // appends instead of replacing.
        request = repository.getProductInTheStore(storeId, page, new MvpPresenter<ProductRecommendData>() {
            @Override
            public void attachView(ProductRecommendData data) {
                view.onSuccessLoadMoreProductInTheStoreByID(data);
            }

            @Override
            public void showError(String errorMsg) {
                view.onFailedGetData(errorMsg);
            }

            @Override
            public void start() {
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    public void loadShareProduct(long productId) {
        request = shareApi.getShareProduct(productId, new MvpPresenter<ShareProductData>() {
            @Override
            public void attachView(ShareProductData data) {
                view.onSuccessGetShareProductById(data);
            }

            @Override
            public void showError(String errorMsg) {
                // 错误码2010、2011时提示绑定淘宝
                if (errorMsg.equals(String.valueOf(2010)) || errorMsg.equals(String.valueOf(2011))) {
                    view.showBindTaoBao();
                } else {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void start() {
            }

            @Override
            public void detachView() {
            }
        });
        // request is overwritten on every load, so cancelling relies on the composite rather than
        // this field.
        addDisposable(request);
    }

    public void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // After dispose the composite stays disposed, so a subscription added later is disposed at
        // once.
        disposables.add(subscription);
    }

    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
