/*
 * Binds an inflated activity_subscribe_exam_user_layout tree to typed final fields. It works the
 * same way as the manager binding above but has no ShapeTextView field, so it looks up one id
 * fewer. The inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind, and bind can also be called on a tree the caller already has. bind checks each required id
 * in a fixed order, constructs the binding only when all are present, and otherwise throws naming
 * the first absent id. After construction the object keeps only these references, and they cannot
 * be reassigned.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

/**
 * ViewBinding implementation for {@code R.layout.activity_subscribe_exam_user_layout}.
 */
public final class ActivitySubscribeExamUserLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, kept after a cast to RelativeLayout, so this binding can only wrap a
   * tree whose top view is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final TextView examDescr;

  @NonNull
  public final TextView examTime;

  /**
   * A binding object for the included title layout, created in bind from the view under
   * R.id.invitation_title rather than stored as a raw view.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llExamRecord;

  @NonNull
  public final LinearLayoutCompat llcFailReanson;

  @NonNull
  public final NestedScrollView nestMettingService;

  @NonNull
  public final RecyclerView recyclerviewMenuExam;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingRemark;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTypeName;

  @NonNull
  public final TextView tvMeetingZhuti;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNeedService;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvVisitorPhone;

  @NonNull
  public final TextView tvYuhuirenshu;

  private ActivitySubscribeExamUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvExamType,
      @NonNull TextView examDescr, @NonNull TextView examTime,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout llExamRecord,
      @NonNull LinearLayoutCompat llcFailReanson, @NonNull NestedScrollView nestMettingService,
      @NonNull RecyclerView recyclerviewMenuExam, @NonNull RelativeLayout rlCancel,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull TextView tvCompany,
      @NonNull TextView tvExamType, @NonNull TextView tvFailReason,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingDate,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingRemark,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTypeName,
      @NonNull TextView tvMeetingZhuti, @NonNull TextView tvMoney, @NonNull TextView tvNeedService,
      @NonNull TextView tvProposer, @NonNull TextView tvVisitorPhone,
      @NonNull TextView tvYuhuirenshu) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvExamType = ctvExamType;
    this.examDescr = examDescr;
    this.examTime = examTime;
    this.invitationTitle = invitationTitle;
    this.llExamRecord = llExamRecord;
    this.llcFailReanson = llcFailReanson;
    this.nestMettingService = nestMettingService;
    this.recyclerviewMenuExam = recyclerviewMenuExam;
    this.rlCancel = rlCancel;
    this.sllCallUser = sllCallUser;
    this.tvCompany = tvCompany;
    this.tvExamType = tvExamType;
    this.tvFailReason = tvFailReason;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingRemark = tvMeetingRemark;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvMoney = tvMoney;
    this.tvNeedService = tvNeedService;
    this.tvProposer = tvProposer;
    this.tvVisitorPhone = tvVisitorPhone;
    this.tvYuhuirenshu = tvYuhuirenshu;
  }

  /**
   * Always the root bind was given, so it is the view to place in a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach; the caller is responsible
   * for placing getRoot() in the hierarchy.
   */
  @NonNull
  public static ActivitySubscribeExamUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. The binding is built after the optional attach.
   */
  @NonNull
  public static ActivitySubscribeExamUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the layout root itself
    // instead of parent, and the attach decision is made once, below.
    View root = inflater.inflate(R.layout.activity_subscribe_exam_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, an attached root stays in parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Collects all required views under rootView or fails on the first absent one. With tv_company
   * as the only absent id, eleven lookups succeed before it, the break leaves id equal to
   * R.id.tv_company, and the message reports that id's resource name.
   */
  @NonNull
  public static ActivitySubscribeExamUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing
      // view. The order of these steps decides which id is named when several are absent.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.exam_descr;
      TextView examDescr = rootView.findViewById(id);
      if (examDescr == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // The included title layout is found as a plain View; its typed wrapper is made only after
      // this null check passes.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Receives the included view rather than rootView, and the result is what the
      // invitationTitle field holds.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_exam_record;
      LinearLayout llExamRecord = rootView.findViewById(id);
      if (llExamRecord == null) {
        break missingId;
      }

      id = R.id.llc_fail_reanson;
      LinearLayoutCompat llcFailReanson = rootView.findViewById(id);
      if (llcFailReanson == null) {
        break missingId;
      }

      id = R.id.nest_metting_service;
      NestedScrollView nestMettingService = rootView.findViewById(id);
      if (nestMettingService == null) {
        break missingId;
      }

      id = R.id.recyclerview_menu_exam;
      RecyclerView recyclerviewMenuExam = rootView.findViewById(id);
      if (recyclerviewMenuExam == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_remark;
      TextView tvMeetingRemark = rootView.findViewById(id);
      if (tvMeetingRemark == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type_name;
      TextView tvMeetingTypeName = rootView.findViewById(id);
      if (tvMeetingTypeName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_zhuti;
      TextView tvMeetingZhuti = rootView.findViewById(id);
      if (tvMeetingZhuti == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_need_service;
      TextView tvNeedService = rootView.findViewById(id);
      if (tvNeedService == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = rootView.findViewById(id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_visitor_phone;
      TextView tvVisitorPhone = rootView.findViewById(id);
      if (tvVisitorPhone == null) {
        break missingId;
      }

      id = R.id.tv_yuhuirenshu;
      TextView tvYuhuirenshu = rootView.findViewById(id);
      if (tvYuhuirenshu == null) {
        break missingId;
      }

      // All lookups passed at this point. The argument order has to match the private
      // constructor's parameters one for one, since many are TextViews and a swap would still
      // compile.
      return new ActivitySubscribeExamUserLayoutBinding((RelativeLayout) rootView, btnSubmit,
          ctvExamType, examDescr, examTime, binding_invitationTitle, llExamRecord, llcFailReanson,
          nestMettingService, recyclerviewMenuExam, rlCancel, sllCallUser, tvCompany, tvExamType,
          tvFailReason, tvMeetingAddress, tvMeetingDate, tvMeetingName, tvMeetingRemark,
          tvMeetingTime, tvMeetingTypeName, tvMeetingZhuti, tvMoney, tvNeedService, tvProposer,
          tvVisitorPhone, tvYuhuirenshu);
    }
    // Converts the failing id back to its resource name for the message; this call can itself
    // throw Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exceptions, and a missing view surfaces at the
    // call site as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
