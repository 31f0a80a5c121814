/*
 * Fills an InputPasswordActivity's routed fields from its launching intent when ARouter injects
 * it; the target must be that activity or the cast fails.
 */
package com.pelviro.product.page.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPasswordActivity substitute = (InputPasswordActivity)target;
    // The field's current value is the fallback, so a missing extra leaves isSetting unchanged.
    substitute.isSetting = substitute.getIntent().getBooleanExtra("isSetting", substitute.isSetting);
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
