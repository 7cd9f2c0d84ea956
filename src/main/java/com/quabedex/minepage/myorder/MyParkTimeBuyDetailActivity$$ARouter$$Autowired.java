/*
 * Copies the applyNo and orderNo extras from a MyParkTimeBuyDetailActivity's launch Intent into
 * its fields. inject looks up ARouter's SerializationService before reading them, although neither
 * String field uses it.
 */
package com.quabedex.minepage.myorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyParkTimeBuyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyParkTimeBuyDetailActivity substitute = (MyParkTimeBuyDetailActivity)target;
    // When the Intent has no extras bundle, or the bundle lacks the key, each field keeps its
    // current value, so the activity's empty-string defaults survive.
    substitute.applyNo = substitute.getIntent().getExtras() == null ? substitute.applyNo : substitute.getIntent().getExtras().getString("applyNo", substitute.applyNo);
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
  }
}
