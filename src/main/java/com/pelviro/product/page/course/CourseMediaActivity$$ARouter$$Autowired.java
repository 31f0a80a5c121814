/*
 * Copies the launch intent's extras into CourseMediaActivity's fields when ARouter injects it. The
 * lesson and course ids are read as strings and become null when absent. The int and boolean
 * extras fall back to the field's current value, so defaults set in the activity survive a missing
 * extra.
 */
package com.pelviro.product.page.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseMediaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseMediaActivity substitute = (CourseMediaActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.trySeeTime = substitute.getIntent().getIntExtra("trySeeTime", substitute.trySeeTime);
    substitute.timeAt = substitute.getIntent().getIntExtra("timeAt", substitute.timeAt);
    substitute.autoSeek = substitute.getIntent().getBooleanExtra("autoSeek", substitute.autoSeek);
    substitute.fromKnowledge = substitute.getIntent().getBooleanExtra("fromKnowledge", substitute.fromKnowledge);
    substitute.isBottomViewJump = substitute.getIntent().getBooleanExtra("isBottomViewJump", substitute.isBottomViewJump);
  }
}
