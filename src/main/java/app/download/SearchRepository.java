/*
 * Declares the search backend calls. Each takes an MvpPresenter that receives start, result, error
 * and finish callbacks, and returns a Disposable for cancelling the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.search.SearchRecommendData;
import io.reactivex.disposables.Disposable;

public interface SearchRepository {
    Disposable searchProduct(String key, int page, int is_coupon, int order, MvpPresenter<ProductRecommendData> presenter);

    Disposable getSearchRecommend(MvpPresenter<SearchRecommendData> presenter);
}
