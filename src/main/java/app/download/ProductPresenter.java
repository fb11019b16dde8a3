/*
 * Drives a product home screen through ProductDataContract.ProductDataView. Each load method calls
 * TopicSource, ProductSource or MemberSource with an anonymous MvpPresenter that forwards the
 * result to a view method. Errors go to showLoadError, showError, showMessage or showBindError,
 * depending on the load. Every returned Disposable is collected so clear cancels all pending
 * requests at once. The three source fields are package-private and are injected by
 * ProductPresenterFactory; a presenter built with only a view has them null.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductClipboardCheckData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.topic.TopicData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.ad.AdListData;
import com.calvilio.biz.entity.task.member.MyMember;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductPresenter {
    private ProductDataContract.ProductDataView view;

    /**
     * homeRepository serves topics and the ad list. productRepository serves recommendations,
     * guesses, share data and clipboard checks. memberRepository serves membership and login info.
     */
    TopicSource homeRepository;
    ProductSource productRepository;
    MemberSource memberRepository;

    private CompositeDisposable disposables;

    private Disposable request;

    public ProductPresenter(ProductDataContract.ProductDataView view) {
        this.view = view;
    }

    public void loadTopics() {
        // Topic failures go to showLoadError, like the other initial loads.
        request = homeRepository.getTopic(new MvpPresenter<TopicData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(TopicData topicData) {
                view.showTopic(topicData);
            }

            @Override
            public void showError(String s) {
                view.showLoadError(s);
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    /**
     * page is passed straight to the repository. Success goes to showRecommendProducts and failure
     * to showLoadError.
     */
    public void loadRecommendations(int page) {
        request = productRepository.getRecommendProducts(page, new MvpPresenter<ProductRecommendData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(ProductRecommendData productRecommendData) {
                view.showRecommendProducts(productRecommendData);
            }

            @Override
            public void showError(String s) {
                view.showLoadError(s);
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    /**
     * Same request as loadRecommendations, but success goes to showMoreRecommendProducts and
     * failure to showError. This lets the view handle a further page apart from the first load.
     */
    public void loadRecommendationsPaged(int page) {
        request = productRepository.getRecommendProducts(page, new MvpPresenter<ProductRecommendData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(ProductRecommendData productRecommendData) {
                view.showMoreRecommendProducts(productRecommendData);
            }

            @Override
            public void showError(String s) {
                view.showError(s);
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    public void loadGuessProducts() {
        // Takes no paging argument. Success goes to showGuessProduct.
        request = productRepository.getGuessProduct(new MvpPresenter<GuessProductData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(GuessProductData guessProductData) {
                view.showGuessProduct(guessProductData);
            }

            @Override
            public void showError(String s) {
                view.showLoadError(s);
            }

            @Override
            public void detachView() {

            }
        });

        addDisposable(request);
    }

    public void loadAdList() {
        // Uses homeRepository, not productRepository.
        request = homeRepository.getAdList(new MvpPresenter<AdListData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(AdListData adListData) {
                view.showAdList(adListData);
            }

            @Override
            public void showError(String s) {
                view.showLoadError(s);
            }

            @Override
            public void detachView() {

            }
        });

        addDisposable(request);
    }

    public void loadShareProduct(long productId) {
        request = productRepository.getShareProduct(productId, new MvpPresenter<ShareProductData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(ShareProductData shareProductData) {
                view.showShareProduct(shareProductData);
            }

            @Override
            public void showError(String s) {
                // An error equal to the string 2010 or 2011 only hides the loading indicator and
                // shows no message. Any other error goes to showError.
                if (s.equals(String.valueOf(2010))
                        || s.equals(String.valueOf(2011))) {
                    view.hideLoading();
                } else {
                    view.showError(s);
                }
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    public void loadMember() {
        request = memberRepository.getMyMember(new MvpPresenter<MyMember>() {
            @Override
            public void start() {
                // Progress is shown from start, before any result arrives.
                view.showProgress();
            }

            @Override
            public void attachView(MyMember myMember) {
                // The view receives only myMember.getData(), not the wrapper object.
                view.showMyMember(myMember.getData());
            }

            // This showError is empty, so a failed membership load reports nothing to the view.
            @Override
            public void showError(String s) {

            }

            @Override
            public void detachView() {

            }
        });

        addDisposable(request);
    }

    public void loadLoginInfo() {
        request = memberRepository.getLoginInfo(new MvpPresenter<LoginInfo>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(LoginInfo loginInfo) {
                view.showLoginInfo(loginInfo);
            }

            @Override
            public void showError(String s) {
                // Login-info errors go to showBindError rather than to the general error
                // callbacks.
                view.showBindError(s);
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    /**
     * url is passed as given to getClipboardCheck. Progress is shown from start, and failures go
     * to showMessage.
     */
    public void checkClipboardProduct(String url) {
        request = productRepository.getClipboardCheck(url, new MvpPresenter<ProductClipboardCheckData>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(ProductClipboardCheckData data) {
                view.showClipboardCheck(data);
            }

            @Override
            public void showError(String s) {
                view.showMessage(s);
            }

            @Override
            public void detachView() {
            }
        });

        addDisposable(request);
    }

    /**
     * Creates the container lazily, on the first add.
     */
    public void addDisposable(Disposable request) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(request);
    }

    /**
     * Disposes every collected request but keeps the container reusable for later loads.
     */
    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }

    }

}
