/*
 * Loads product categories for a category view. loadCategories asks the injected CategorySource
 * for data and passes an MvpPresenter callback that forwards results and error messages to the
 * view. Each returned Disposable is collected so that clear can cancel pending requests. The
 * repository field must be set through CategoryPresenterInjector before loadCategories runs.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.category.CategoryData;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CategoryPresenter {
    private CategoryContract.CategoryView view;

    /**
     * Package-private so CategoryPresenterInjector can assign it after construction. It stays null
     * until then.
     */
    CategorySource repository;

    private CompositeDisposable disposables;

    private Disposable request;

    public CategoryPresenter(CategoryContract.CategoryView view) {
        this.view = view;
    }

    public void loadCategories() {
        request = repository.getProductCategory(new MvpPresenter<CategoryData>() {
            @Override
            public void start() {
            }

            @Override
            public void attachView(CategoryData categoryData) {
                view.showCategories(categoryData);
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

    /**
     * Creates the CompositeDisposable lazily, so a presenter that never loads anything never
     * allocates one.
     */
    public void addDisposable(Disposable request) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(request);
    }

    /**
     * CompositeDisposable.clear disposes the held requests but leaves the container usable, so
     * loads may start again later. Does nothing if nothing was ever added.
     */
    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }

    }

}
