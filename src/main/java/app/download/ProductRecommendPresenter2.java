/*
 * Runs product search and share-product requests for a SearchProductContract.View2, turning each
 * repository callback into a view call. ProductRecommendPresenterInjector2 fills productApi and
 * shareApi after construction, so both must be set before any load method runs. Every request's
 * Disposable goes into one lazily created CompositeDisposable, and dispose cancels them together.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductRecommendPresenter2 {

    private SearchProductContract.View2 view;

    /**
     * Keeps only the latest request; earlier ones stay reachable through disposables.
     */
    private Disposable request;

    private CompositeDisposable disposables;

    SearchRepository productApi;

    ProductSource shareApi;

    public ProductRecommendPresenter2(SearchProductContract.View2 view) {
        this.view = view;

    }

    public void searchProduct(String q,int page,int sortType,int paidOnly) {
        // Delivers the first page through onSuccessSearchProduct; start and detachView have
        // nothing to do here.
        request = productApi.searchProduct(q, page, sortType, paidOnly,new MvpPresenter<ProductRecommendData>() {
            @Override
            public void attachView(ProductRecommendData data) {
                view.onSuccessSearchProduct(data);
            }

            @Override
            public void showError(String errorMsg) {
                view.showMessage(errorMsg);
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

    public void loadMoreSearchProduct(String q,int page,int sortType,int paidOnly) {
        // Same query as searchProduct. Only the success callback differs, so the view can append
        // this page instead of replacing the list.
        request = productApi.searchProduct(q, page, sortType, paidOnly,new MvpPresenter<ProductRecommendData>() {
            @Override
            public void attachView(ProductRecommendData data) {
                view.onSuccessLoadMoreProductListBySearch(data);
            }

            @Override
            public void showError(String errorMsg) {
                view.showMessage(errorMsg);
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
        addDisposable(request);
    }

    public void addDisposable(Disposable subscription) {
        // Created on first use, so a presenter that never loaded anything has nothing to release.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(subscription);
    }

    public void dispose() {
        if (disposables != null) {
            // A disposed CompositeDisposable stays disposed, so a request added after this is
            // disposed as soon as it is added.
            disposables.dispose();
        }
    }
}
