/*
 * Drives a product detail screen. Each load method asks ProductSource or StoreRepository for one
 * kind of data and passes an anonymous MvpPresenter. That callback turns success into the matching
 * View2 callback and turns errors into a failure callback or a message. Every returned Disposable
 * goes into a lazily created CompositeDisposable, so clear can cancel all outstanding requests.
 * Both repository fields are package-private and must be injected before any load is called, as
 * ProductDetailPresenterFactory does.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductCouponData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductDetailPresenter {
    private ProductDetailContract.View2 view;


    /**
     * Set by ProductDetailPresenterInjector. Both fields stay null for a presenter made with the
     * static factory method.
     */
    ProductSource repository;
    StoreRepository storeRepository;

    private CompositeDisposable disposables;

    /**
     * Holds only the latest request. Cancellation goes through disposables, which keeps every
     * request.
     */
    private Disposable request;

    public ProductDetailPresenter(ProductDetailContract.View2 view) {
        this.view = view;
    }

    public void loadProductDetail(long productId){
        // productId is passed through unchanged. Success goes to onSuccessGetProductDetailById and
        // failure to onFailedGetData.
        request=repository.getProductDetail(productId,new MvpPresenter<ProductDetailData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(ProductDetailData productDetailData) {
                view.onSuccessGetProductDetailById(productDetailData);
            }

            @Override
            public void showError(String s) {
                view.onFailedGetData(s);
            }

            @Override
            public void detachView() {

            }
        });

        addDisposable(request);

    }

    public void loadRelatedProducts(){
        // No id is passed. Errors share onFailedGetData with the detail and store loads.
        request=repository.getRelatedProduct(new MvpPresenter<GuessProductData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(GuessProductData guessProductData) {
                view.onSuccessGetProductRelated(guessProductData);
            }

            @Override
            public void showError(String s) {
                view.onFailedGetData(s);
            }

            @Override
            public void detachView() {

            }
        });

        addDisposable(request);
    }

    public void loadStoreDetail(long shopId){
        // Uses storeRepository rather than repository, with shopId passed as given.
        request=storeRepository.getStoreDetail(shopId,new MvpPresenter<StoreDetailData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(StoreDetailData storeDetailData) {
                view.onSuccessGetStoreDetailById(storeDetailData);
            }

            @Override
            public void showError(String s) {
                view.onFailedGetData(s);
            }

            @Override
            public void detachView() {

            }
        });

        addDisposable(request);
    }

    public void loadProductCoupon(long productId){
        request=repository.getProductCoupon(productId,new MvpPresenter<ProductCouponData>() {
            @Override
            public void start() {
                // The dialog is shown from start, so when it appears depends on when the
                // repository calls start.
                view.show2TaobaoDialogFragment();
            }

            @Override
            public void attachView(ProductCouponData data) {
                view.onSuccessGetProductCoupon(data);
            }

            @Override
            public void showError(String s) {
                // Compares the error text with the strings 2010 and 2011. Either match switches to
                // the bind prompt, and any other string, such as a server message, goes to
                // onFailedGetProductCoupon. s must not be null, since equals is called on it.
                if (s.equals(String.valueOf(2010))
                        || s.equals(String.valueOf(2011))) {
                    view.showBindTaoBao();
                } else {
                    view.onFailedGetProductCoupon(s);
                }
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    public void loadShareProduct(long productId) {
        request = repository.getShareProduct(productId, new MvpPresenter<ShareProductData>() {
            @Override
            public void start() {

            }

            @Override
            public void attachView(ShareProductData data) {

                view.onSuccessGetShareProductById(data);
            }

            @Override
            public void showError(String s) {
                // Same 2010/2011 check as the coupon load, but any other error goes to showMessage
                // instead of a failure callback.
                if (s.equals(String.valueOf(2010))
                        || s.equals(String.valueOf(2011))) {
                    view.showBindTaoBao();
                } else {
                    view.showMessage(s);
                }

            }

            @Override
            public void detachView() {

            }
        });

        addDisposable(request);

    }

    /**
     * Creates the container lazily. Each added Disposable is disposed when clear is called.
     */
    public void addDisposable(Disposable request) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(request);
    }

    /**
     * clear disposes the held requests but keeps the container reusable, unlike dispose, so loads
     * can start again afterwards.
     */
    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }

    }

}
