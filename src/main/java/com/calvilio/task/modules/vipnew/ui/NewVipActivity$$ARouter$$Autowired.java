/*
 * Copies the "MemberAction" intent extra into a NewVipActivity's memberAction field when ARouter
 * injects that activity.
 */
package com.calvilio.task.modules.vipnew.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewVipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewVipActivity substitute = (NewVipActivity)target;
    // The field's current value serves as the default, so a missing extra leaves memberAction at
    // 0.
    substitute.memberAction = substitute.getIntent().getIntExtra("MemberAction", substitute.memberAction);
  }
}
