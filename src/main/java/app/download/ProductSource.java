/*
 * Lists the product requests a presenter can start: recommended products by offset, share info,
 * guess-you-like, a clipboard check, product detail, related products and coupons. Each reports
 * through its own MvpPresenter and returns a Disposable that cancels it. ProductRepository
 * implements all seven against ProductApi, and ProductRecommendPresenter receives it for share
 * data.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductClipboardCheckData;
import com.calvilio.biz.entity.ecommerce.product.ProductCouponData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import io.reactivex.disposables.Disposable;

/**
 * ProductRepository writes the productId of the share, detail and coupon calls into a URL
 * template, so any long value is accepted without checks.
 */
public interface ProductSource {
    /**
     * 获取推荐商品列表
     */
    Disposable getRecommendProducts(int offset, MvpPresenter<ProductRecommendData> presenter);

    /**
     * 获取分享商品信息
     */
    Disposable getShareProduct(long productId, MvpPresenter<ShareProductData> presenter);

    /**
     * 获取猜你喜欢商品列表
     */
    Disposable getGuessProduct(MvpPresenter<GuessProductData> presenter);

    /**
     * 剪切板检测
     */
    Disposable getClipboardCheck(String clipboardText, MvpPresenter<ProductClipboardCheckData> presenter);

    /**
     * 获取商品详情
     */
    Disposable getProductDetail(long productId, MvpPresenter<ProductDetailData> presenter);

    /**
     * 获取相关商品列表
     */
    Disposable getRelatedProduct(MvpPresenter<GuessProductData> presenter);

    /**
     * 获取商品优惠券信息
     */
    Disposable getProductCoupon(long productId, MvpPresenter<ProductCouponData> presenter);
}
