/*
 * Binds the activity_subscribe_shenpi_layout resource under a RelativeLayout root, exposing
 * twenty-three views and one nested binding for an included title layout. Most members are
 * TextViews; the rest include an AppCompatButton, two RecyclerViews, a NestedScrollView, a
 * ShapeLinearLayout, a ShapeTextView and one EditText. inflate creates the tree and hands it to
 * bind. bind checks all twenty-four ids one after another, then either builds the instance through
 * the private constructor or throws naming the first id it could not resolve. Nothing here sets
 * text, adapters or listeners; callers do that through the public fields.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivitySubscribeShenpiLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * chooseRightWrong and recyclerviewMenuExam are separate RecyclerViews with distinct ids; this
   * class only locates them and configures neither.
   */
  @NonNull
  public final RecyclerView chooseRightWrong;

  /**
   * ctvExamType (id ctv_exam_type, a CustomTextView) and tvExamType (id tv_exam_type, a TextView)
   * are two different views, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final CustomTextView ctvExamType;

  /**
   * Holds the binding of the included layout found under invitation_title rather than the view
   * itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final NestedScrollView nestMettingService;

  @NonNull
  public final RecyclerView recyclerviewMenuExam;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final ShapeTextView stvShiyue;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingName;

  /**
   * Declared as EditText despite the tv prefix, so getText() on it returns an Editable; it is the
   * only field in this binding typed EditText.
   */
  @NonNull
  public final EditText tvMeetingReason;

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
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvVisitorPhone;

  @NonNull
  public final TextView tvYuhuirenshu;

  /**
   * Parameter order follows the field order. Adding a view means changing the field, this
   * signature, the lookup in bind and the constructor call at its end together.
   */
  private ActivitySubscribeShenpiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView chooseRightWrong,
      @NonNull CustomTextView ctvExamType, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull NestedScrollView nestMettingService, @NonNull RecyclerView recyclerviewMenuExam,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull ShapeTextView stvShiyue,
      @NonNull TextView tvCompany, @NonNull TextView tvExamType, @NonNull TextView tvMeetingAddress,
      @NonNull TextView tvMeetingDate, @NonNull TextView tvMeetingName,
      @NonNull EditText tvMeetingReason, @NonNull TextView tvMeetingRemark,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTypeName,
      @NonNull TextView tvMeetingZhuti, @NonNull TextView tvMoney,
      @NonNull TextView tvNeedService, @NonNull TextView tvProposer,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvVisitorPhone,
      @NonNull TextView tvYuhuirenshu) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chooseRightWrong = chooseRightWrong;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.nestMettingService = nestMettingService;
    this.recyclerviewMenuExam = recyclerviewMenuExam;
    this.sllCallUser = sllCallUser;
    this.stvShiyue = stvShiyue;
    this.tvCompany = tvCompany;
    this.tvExamType = tvExamType;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingReason = tvMeetingReason;
    this.tvMeetingRemark = tvMeetingRemark;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvMoney = tvMoney;
    this.tvNeedService = tvNeedService;
    this.tvProposer = tvProposer;
    this.tvRoomNumber = tvRoomNumber;
    this.tvVisitorPhone = tvVisitorPhone;
    this.tvYuhuirenshu = tvYuhuirenshu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than the parent. When a
    // parent is given, it only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_subscribe_shenpi_layout, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeShenpiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Ids are checked in the order written, so when several are missing only the earliest is
    // reported. With tv_money and tv_proposer both absent, the break happens at tv_money and
    // tv_proposer is never looked up.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.choose_right_wrong;
      RecyclerView chooseRightWrong = rootView.findViewById(id);
      if (chooseRightWrong == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Built right after its view is found; a failure at any later id throws away this nested
      // binding along with the rest.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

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

      id = R.id.tv_meeting_reason;
      // The result of findViewById is cast to the declared type at this assignment. A view under
      // tv_meeting_reason that is not an EditText therefore fails here with ClassCastException
      // rather than reaching the null check.
      EditText tvMeetingReason = rootView.findViewById(id);
      if (tvMeetingReason == null) {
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

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivitySubscribeShenpiLayoutBinding((RelativeLayout) rootView, btnSubmit,
          chooseRightWrong, ctvExamType, binding_invitationTitle, nestMettingService,
          recyclerviewMenuExam, sllCallUser, stvShiyue, tvCompany, tvExamType, tvMeetingAddress,
          tvMeetingDate, tvMeetingName, tvMeetingReason, tvMeetingRemark, tvMeetingTime,
          tvMeetingTypeName, tvMeetingZhuti, tvMoney, tvNeedService, tvProposer, tvRoomNumber,
          tvVisitorPhone, tvYuhuirenshu);
    }
    // Only the break reaches this point, with id left at the lookup that failed. If just
    // tv_yuhuirenshu is missing, the message ends with a name of the form
    // package:id/tv_yuhuirenshu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
