/*
 * Contract for category product pages; cid fills the URL, page is passed to the API, and value and
 * type choose the endpoint.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import io.reactivex.disposables.Disposable;

public interface ProductRecommendSource {
    /**
     * 根据分类ID获取商品列表
     */
    Disposable getProductRecommend(long cid, int page,int type,int value, MvpPresenter<ProductRecommendData> presenter);
}
