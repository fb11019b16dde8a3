/*
 * Fills a StoreActivity's storeDetail field from the "StoreDetail" parcelable extra of the intent
 * that started it. The target passed to inject must be a StoreActivity, or the cast throws.
 */
package com.calvilio.ecommerce.modules.store.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreActivity substitute = (StoreActivity)target;
    substitute.storeDetail = substitute.getIntent().getParcelableExtra("StoreDetail");
  }
}
