/*
 * Fills ProductDetailActivity's productId from the launching intent's long extra "ProductId",
 * keeping the field's current value when the extra is absent, after looking up ARouter's
 * SerializationService; ARouter calls inject with the activity as target.
 */
package com.calvilio.ecommerce.modules.productdetail.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.productId = substitute.getIntent().getLongExtra("ProductId", substitute.productId);
  }
}
