/*
 * Entry point that gives ProductDetailActivity its presenter.
 */
package app.download;

import com.calvilio.ecommerce.modules.productdetail.ui.ProductDetailActivity;

/**
 * 商品详情界面注入类
 */
public interface ProductDetailInjector {

    void inject(ProductDetailActivity productDetailActivity);
}
