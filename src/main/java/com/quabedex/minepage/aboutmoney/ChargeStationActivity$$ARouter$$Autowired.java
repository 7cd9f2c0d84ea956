/*
 * Copies the "cdqNo" string extra of a ChargeStationActivity's intent into that activity's cdqNo
 * field when ARouter injects into it.
 */
package com.quabedex.minepage.aboutmoney;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargeStationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // An extra named "cdqNo" overwrites the field; without it the "" default stays.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ChargeStationActivity; any other object fails this cast with a
    // ClassCastException.
    ChargeStationActivity substitute = (ChargeStationActivity)target;
    substitute.cdqNo = substitute.getIntent().getExtras() == null ? substitute.cdqNo : substitute.getIntent().getExtras().getString("cdqNo", substitute.cdqNo);
  }
}
