/*
 * Copies the "contractNo" and "orderNo" intent extras into the matching fields of
 * MyParkContractDetailActivity when ARouter injects it. A missing extras bundle or a missing key
 * leaves the field at its current value, so both stay empty strings unless the caller supplies
 * them.
 */
package com.quabedex.minepage.myorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyParkContractDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyParkContractDetailActivity substitute = (MyParkContractDetailActivity)target;
    // getString with a default returns the field's existing value when the key is absent, e.g. an
    // intent carrying only orderNo leaves contractNo as "".
    substitute.contractNo = substitute.getIntent().getExtras() == null ? substitute.contractNo : substitute.getIntent().getExtras().getString("contractNo", substitute.contractNo);
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
  }
}
