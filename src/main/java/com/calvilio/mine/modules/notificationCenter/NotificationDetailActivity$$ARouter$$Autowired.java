/*
 * Fills NotificationDetailActivity's three text fields from the Intent that launched it, reading
 * each string extra under the key named in that field's @Autowired annotation, after first looking
 * up ARouter's SerializationService. A missing extra leaves its field null.
 */
package com.calvilio.mine.modules.notificationCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotificationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotificationDetailActivity substitute = (NotificationDetailActivity)target;
    substitute.noticeTitle = substitute.getIntent().getStringExtra("notification_detail_title");
    substitute.noticeTime = substitute.getIntent().getStringExtra("notification_detail_time");
    substitute.noticeDescription = substitute.getIntent().getStringExtra("notification_detail_description");
  }
}
