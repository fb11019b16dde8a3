/*
 * Starts store requests whose outcome is reported through the given MvpPresenter callback. Each
 * returns the Disposable a caller can use to cancel the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailData;
import io.reactivex.disposables.Disposable;

public interface StoreRepository {

    Disposable getProductInTheStore(long storeId, int page, MvpPresenter<ProductRecommendData> bell);

    Disposable getStoreDetail(long storeId, MvpPresenter<StoreDetailData> bell);
}
