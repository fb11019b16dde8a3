/*
 * Fetches search recommendations for a SearchRecommendContract.View2 through the api repository,
 * which SearchRecommendPresenterInjector sets after construction. Each request is tracked in a
 * lazily created CompositeDisposable, and dispose cancels them all.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.search.SearchRecommendData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SearchRecommendPresenter {

    private SearchRecommendContract.View2 view;

    private Disposable request;

    SearchRepository api;

    private CompositeDisposable disposables;

    public SearchRecommendPresenter(SearchRecommendContract.View2 view) {
        this.view = view;
    }

    public void loadSearchRecommend() {
        // api must already be injected; success goes to onSuccessGetSearchRecommend and the
        // failure text to showMessage.
        request = api.getSearchRecommend(new MvpPresenter<SearchRecommendData>() {
            @Override
            public void attachView(SearchRecommendData data) {
                view.onSuccessGetSearchRecommend(data);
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

    public void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(subscription);
    }

    public void dispose() {
        // Requests made after dispose are disposed immediately when added, since the composite
        // stays disposed.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
