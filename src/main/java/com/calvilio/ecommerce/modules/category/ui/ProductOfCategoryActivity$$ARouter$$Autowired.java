/*
 * Copies the three routing extras from the activity's launch intent into its annotated fields. The
 * product name is taken as returned, so it becomes null when that extra is absent. The type and
 * category id pass their current field values as defaults, so missing extras leave them unchanged.
 */
package com.calvilio.ecommerce.modules.category.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductOfCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductOfCategoryActivity substitute = (ProductOfCategoryActivity)target;
    substitute.productName = substitute.getIntent().getStringExtra("ProductName");
    substitute.productType = substitute.getIntent().getIntExtra("ProductType", substitute.productType);
    substitute.categoryId = substitute.getIntent().getLongExtra("CategoryId", substitute.categoryId);
  }
}
