/*
 * Defines the callbacks StoreProductPresenter uses on top of ProgressView. They cover first-page
 * and next-page store product results, share product data, the bind prompt, error text and fetch
 * failures.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;

public interface StoreProductContract {

    interface View2 extends ProgressView<Object> {

        void showMessage(String message);

        void showBindTaoBao();

        void onFailedGetData(String errorMsg);

        void onSuccessGetProductInTheStoreByID(ProductRecommendData data);

        void onSuccessLoadMoreProductInTheStoreByID(ProductRecommendData data);

        void onSuccessGetShareProductById(ShareProductData data);

    }
}
