/*
 * Fills InputCodeActivity's routed fields from its launching Intent when ARouter injects it. phone
 * and unionId are plain string extras that become null when absent. The two boolean flags use the
 * field's current value as the default, so a missing extra leaves that flag unchanged, which is
 * false unless it was set earlier.
 */
package com.pelviro.product.page.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputCodeActivity substitute = (InputCodeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.isForgetPassword = substitute.getIntent().getBooleanExtra("isForgetPassword", substitute.isForgetPassword);
    substitute.isBindingPhone = substitute.getIntent().getBooleanExtra("isBindingPhone", substitute.isBindingPhone);
    substitute.unionId = substitute.getIntent().getStringExtra("unionId");
  }
}
