/*
 * Fills an ETCFpWriteListActivity's orderNo and carNumber fields from the "orderNo" and
 * "carNumber" extras of the intent that started it, so inject has to run after the activity has
 * its intent.
 */
package com.quabedex.minepage.etc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ETCFpWriteListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ETCFpWriteListActivity substitute = (ETCFpWriteListActivity)target;
    // When the extras bundle is null or lacks the key, the field's current value is kept as the
    // default.
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
    substitute.carNumber = substitute.getIntent().getExtras() == null ? substitute.carNumber : substitute.getIntent().getExtras().getString("carNumber", substitute.carNumber);
  }
}
