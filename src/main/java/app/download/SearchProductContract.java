/*
 * Declares the callbacks a product search screen implements: first-page results, further-page
 * results, share data, a message and a bind prompt. View2 extends ProgressView<Object>.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;

public interface SearchProductContract {

    interface View2 extends ProgressView<Object> {

        void showBindTaoBao();

        void onSuccessSearchProduct(ProductRecommendData product);

        void onSuccessLoadMoreProductListBySearch(ProductRecommendData data);

        void onSuccessGetShareProductById(ShareProductData data);

        void showMessage(String error);

    }
}
