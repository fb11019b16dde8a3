package app.download;

import app.download.aow;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;

/**
 * A category product query whose result reaches the caller through the presenter callbacks.
 */
public interface ProductRecommendSource {
    /**
     * 根据分类ID获取商品列表
     */
    aow getProductRecommend(long cid, int page,int type,int value, MvpPresenter<ProductRecommendData> presenter);
}
