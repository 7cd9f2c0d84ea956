/*
 * Wraps an inflated activity_subscribe_exam_manager_layout tree in an object that exposes its
 * views as typed final fields. Callers either inflate through one of the two inflate methods,
 * which both end in bind, or call bind directly on a tree they already hold. bind looks up each
 * required id on the root in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find. Once
 * built, the instance holds no other state and its fields never change.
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
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

/**
 * ViewBinding implementation for {@code R.layout.activity_subscribe_exam_manager_layout}.
 */
public final class ActivitySubscribeExamManagerLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind fills it by casting the view it was given, so
   * the layout root has to be a RelativeLayout.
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
   * Holds a nested binding rather than a view, because bind hands the view found under
   * R.id.invitation_title to CommonLeftTitleLayoutBinding.bind and keeps the result.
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
  public final ShapeTextView stvShiyue;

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

  /**
   * Private so that instances come only from bind, which has already resolved every view; the
   * constructor itself only stores the references and checks nothing.
   */
  private ActivitySubscribeExamManagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvExamType,
      @NonNull TextView examDescr, @NonNull TextView examTime,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout llExamRecord,
      @NonNull LinearLayoutCompat llcFailReanson, @NonNull NestedScrollView nestMettingService,
      @NonNull RecyclerView recyclerviewMenuExam, @NonNull RelativeLayout rlCancel,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull ShapeTextView stvShiyue,
      @NonNull TextView tvCompany, @NonNull TextView tvExamType, @NonNull TextView tvFailReason,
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
    this.stvShiyue = stvShiyue;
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
   * Returns the same RelativeLayout on every call, the one bind received as its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent, and
   * the caller must add getRoot() to a container or set it as content itself.
   */
  @NonNull
  public static ActivitySubscribeExamManagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds the result. A null parent
   * together with attachToParent true reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivitySubscribeExamManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent without adding it yet, so the addView below is the only place it gets
    // attached.
    View root = inflater.inflate(R.layout.activity_subscribe_exam_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws while the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView and returns a binding, or throws if any is absent.
   * For example, if tv_company is the only id missing, the twelve lookups before it succeed, id is
   * left at R.id.tv_company, and the exception message carries that resource's name.
   */
  @NonNull
  public static ActivitySubscribeExamManagerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so at any break id names exactly the view that was
      // not found, and later ids are never looked up.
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
      // Looked up as a plain View because this id belongs to an included layout that gets its own
      // binding in the next step.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Only reached after the null check above, so the nested binder always receives a non-null
      // view.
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

      id = R.id.stv_shiyue;
      ShapeTextView stvShiyue = rootView.findViewById(id);
      if (stvShiyue == null) {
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

      // Reached only when all the lookups above returned non-null. The argument order must match
      // the constructor's parameters one for one, since most are TextViews and a swap would still
      // compile. The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySubscribeExamManagerLayoutBinding((RelativeLayout) rootView, btnSubmit,
          ctvExamType, examDescr, examTime, binding_invitationTitle, llExamRecord, llcFailReanson,
          nestMettingService, recyclerviewMenuExam, rlCancel, sllCallUser, stvShiyue, tvCompany,
          tvExamType, tvFailReason, tvMeetingAddress, tvMeetingDate, tvMeetingName, tvMeetingRemark,
          tvMeetingTime, tvMeetingTypeName, tvMeetingZhuti, tvMoney, tvNeedService, tvProposer,
          tvVisitorPhone, tvYuhuirenshu);
    }
    // Turns the int id into its full resource name for the message; Resources.getResourceName
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of bind and inflate are
    // not forced to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
