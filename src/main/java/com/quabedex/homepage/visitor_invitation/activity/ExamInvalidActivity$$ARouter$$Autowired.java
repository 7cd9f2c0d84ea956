/*
 * Copies launch extras from an ExamInvalidActivity's Intent into its package-visible fields when
 * that activity calls ARouter.getInstance().inject(this). The three string fields keep their
 * current values when the Intent has no extras bundle or lacks the key.
 */
package com.quabedex.homepage.visitor_invitation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

public class ExamInvalidActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamInvalidActivity substitute = (ExamInvalidActivity)target;
    substitute.titleLeftName = substitute.getIntent().getExtras() == null ? substitute.titleLeftName : substitute.getIntent().getExtras().getString("titleLeftName", substitute.titleLeftName);
    substitute.titleTopName = substitute.getIntent().getExtras() == null ? substitute.titleTopName : substitute.getIntent().getExtras().getString("titleTopName", substitute.titleTopName);
    // itemBean has no fallback: it is read straight from the Intent and becomes null when there is
    // no "itemBean" extra.
    substitute.itemBean = (VisitorInvitationBean) substitute.getIntent().getSerializableExtra("itemBean");
    substitute.showAddress = substitute.getIntent().getExtras() == null ? substitute.showAddress : substitute.getIntent().getExtras().getString("showAddress", substitute.showAddress);
  }
}
