/*
 * Declares the callbacks a product detail screen implements so ProductDetailPresenter can deliver
 * product, store, related-product, share and coupon results, plus error messages and prompts.
 * View2 extends ProgressView<Object>.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductCouponData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailData;

public interface ProductDetailContract {

    interface View2 extends ProgressView<Object> {

        /**
         * Called instead of the usual failure callback when a coupon or share error string equals
         * 2010 or 2011.
         */
        void showBindTaoBao();

        void onFailedGetData(String error);

        void onSuccessGetProductDetailById(ProductDetailData data);

        void onSuccessGetStoreDetailById(StoreDetailData info);

        void onSuccessGetProductRelated(GuessProductData data);

        void onSuccessGetShareProductById(ShareProductData data);

        void showMessage(String error);

        void onFailedGetProductCoupon(String messageTxt);

        void onSuccessGetProductCoupon(ProductCouponData data);

        /**
         * Called from the coupon request's start callback, so it fires when the repository starts
         * that request.
         */
        void show2TaobaoDialogFragment();
    }
}
