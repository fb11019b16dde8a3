/*
 * Declares the callbacks ProductRecommendPresenter drives: first-page and more-page success, a
 * first-load failure, share data, a plain message for other failures, and showBindTaoBao when a
 * share request fails with code 2010 or 2011.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;

public interface ProductRecommendContract {
    interface ProductRecommendView extends ProgressView<Object> {
        void onSuccessGetProductListOfCategoryByID(ProductRecommendData data);
        void onSuccessLoadMoreProductListOfCategoryByID(ProductRecommendData data);
        void onFailedGetData(String msg);
        void onSuccessGetShareProductById(ShareProductData data);
        void showMessage(String msg);
        void showBindTaoBao();
    }
}
