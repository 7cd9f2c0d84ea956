/*
 * Generated ARouter injector that copies the "backId" and "counsel" string extras from the
 * launching intent into a FeedBackInforActivity.
 */
package com.quabedex.servicepage.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedBackInforActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedBackInforActivity substitute = (FeedBackInforActivity)target;
    // If the extras bundle is null or a key is absent, the field keeps its current value, which is
    // null unless it was set earlier.
    substitute.backId = substitute.getIntent().getExtras() == null ? substitute.backId : substitute.getIntent().getExtras().getString("backId", substitute.backId);
    substitute.counsel = substitute.getIntent().getExtras() == null ? substitute.counsel : substitute.getIntent().getExtras().getString("counsel", substitute.counsel);
  }
}
