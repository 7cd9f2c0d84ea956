/*
 * Copies the "appPayRequestS" and "payType" extras into WebPayActivity's fields when
 * ARouter.inject is called.
 */
package com.quabedex.messagepage.aboutpay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebPayActivity substitute = (WebPayActivity)target;
    // Each field keeps its current value when the intent has no extras bundle or lacks that key.
    // When the field was never set, that value is null.
    substitute.appPayRequestS = substitute.getIntent().getExtras() == null ? substitute.appPayRequestS : substitute.getIntent().getExtras().getString("appPayRequestS", substitute.appPayRequestS);
    substitute.payType = substitute.getIntent().getExtras() == null ? substitute.payType : substitute.getIntent().getExtras().getString("payType", substitute.payType);
  }
}
