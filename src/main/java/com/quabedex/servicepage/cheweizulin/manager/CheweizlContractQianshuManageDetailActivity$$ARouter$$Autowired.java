/*
 * Copies the detail activity's applyId and contractNo from its launching Intent's extras when
 * ARouter injects it; each field keeps its current value when the extras bundle is missing or
 * lacks that key.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheweizlContractQianshuManageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheweizlContractQianshuManageDetailActivity substitute = (CheweizlContractQianshuManageDetailActivity)target;
    // For example, extras holding only applyId "7" set applyId to "7" and leave contractNo
    // unchanged.
    substitute.applyId = substitute.getIntent().getExtras() == null ? substitute.applyId : substitute.getIntent().getExtras().getString("applyId", substitute.applyId);
    substitute.contractNo = substitute.getIntent().getExtras() == null ? substitute.contractNo : substitute.getIntent().getExtras().getString("contractNo", substitute.contractNo);
  }
}
