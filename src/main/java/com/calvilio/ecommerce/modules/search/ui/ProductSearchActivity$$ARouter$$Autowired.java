/*
 * Copies the launching intent's "QueryConditions" string extra into ProductSearchActivity's
 * queryConditions field when inject is called with that activity.
 */
package com.calvilio.ecommerce.modules.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductSearchActivity substitute = (ProductSearchActivity)target;
    // If the extra is absent, getStringExtra returns null, which replaces the field's empty-string
    // default.
    substitute.queryConditions = substitute.getIntent().getStringExtra("QueryConditions");
  }
}
