/*
 * Copies the "applyId" and "type" string extras from the activity's launch intent into its fields
 * when ARouter injection runs. A field keeps its current value when the intent has no extras or
 * lacks that key.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheweiZlShenheActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheweiZlShenheActivity substitute = (CheweiZlShenheActivity)target;
    // getString with a default returns the field's existing value when the key is absent. For a
    // new activity that value is null, because the fields have no initializer.
    substitute.applyId = substitute.getIntent().getExtras() == null ? substitute.applyId : substitute.getIntent().getExtras().getString("applyId", substitute.applyId);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
