/*
 * Copies the "from" and "carListSize" intent extras into an AddCarActivity's fields, and each
 * field keeps its current value as the default when its extra is absent.
 */
package com.quabedex.minepage.mytraffic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCarActivity substitute = (AddCarActivity)target;
    // When the intent has no extras bundle at all, the field keeps its initial value instead of
    // calling getString.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    // getIntExtra returns the field's current value when the extra is missing.
    substitute.carListSize = substitute.getIntent().getIntExtra("carListSize", substitute.carListSize);
  }
}
