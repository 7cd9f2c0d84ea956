/*
 * Copies intent extras into ExamApproveActivity's fields when ARouter.inject is called on it. The
 * three string fields keep their current values if the intent has no extras bundle or lacks the
 * key. itemBean is read directly as a Serializable extra, so it becomes null when that extra is
 * missing.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

public class ExamApproveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamApproveActivity substitute = (ExamApproveActivity)target;
    substitute.titleLeftName = substitute.getIntent().getExtras() == null ? substitute.titleLeftName : substitute.getIntent().getExtras().getString("titleLeftName", substitute.titleLeftName);
    substitute.titleTopName = substitute.getIntent().getExtras() == null ? substitute.titleTopName : substitute.getIntent().getExtras().getString("titleTopName", substitute.titleTopName);
    // Unlike the string fields, this one has no fallback, so any earlier value is overwritten even
    // when the extra is absent.
    substitute.itemBean = (VisitorInvitationBean) substitute.getIntent().getSerializableExtra("itemBean");
    substitute.showAddress = substitute.getIntent().getExtras() == null ? substitute.showAddress : substitute.getIntent().getExtras().getString("showAddress", substitute.showAddress);
  }
}
