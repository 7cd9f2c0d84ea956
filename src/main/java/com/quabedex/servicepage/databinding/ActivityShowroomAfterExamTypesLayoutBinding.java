/*
 * Builds the activity_showroom_after_exam_types_layout tree and binds nineteen of its views to
 * typed, final fields. The inflate methods create the tree and call bind, which looks up each id
 * in a fixed order, casts the result to the field's declared class and stops at the first id it
 * cannot find, reporting it in a NullPointerException. The constructor runs only after every
 * lookup succeeds, so a partly filled holder never exists. The invitation_title view is a nested
 * layout and is kept as the binding returned by CommonLeftTitleLayoutBinding.bind; every other
 * field is the view itself.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityShowroomAfterExamTypesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final TextView examDescr;

  @NonNull
  public final TextView examTime;

  /**
   * Holds a binding rather than a view: callers reach the widgets inside the invitation_title
   * layout through this object's own fields.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llExamRecord;

  @NonNull
  public final LinearLayoutCompat llcFailReanson;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingRemark;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTypeName;

  @NonNull
  public final TextView tvMeetingZhuti;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvVisitorPhone;

  @NonNull
  public final TextView tvVisitors;

  /**
   * Takes its arguments in the same order as the field list; adding or removing a view means
   * changing the fields, this signature and the call at the end of bind together.
   */
  private ActivityShowroomAfterExamTypesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvExamType, @NonNull TextView examDescr,
      @NonNull TextView examTime, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayout llExamRecord, @NonNull LinearLayoutCompat llcFailReanson,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyType, @NonNull TextView tvExamType, @NonNull TextView tvFailReason,
      @NonNull TextView tvMeetingDate, @NonNull TextView tvMeetingRemark,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTypeName,
      @NonNull TextView tvMeetingZhuti, @NonNull TextView tvProposer,
      @NonNull TextView tvVisitorPhone, @NonNull TextView tvVisitors) {
    this.rootView = rootView;
    this.ctvExamType = ctvExamType;
    this.examDescr = examDescr;
    this.examTime = examTime;
    this.invitationTitle = invitationTitle;
    this.llExamRecord = llExamRecord;
    this.llcFailReanson = llcFailReanson;
    this.sllCallUser = sllCallUser;
    this.tvCompany = tvCompany;
    this.tvCompanyType = tvCompanyType;
    this.tvExamType = tvExamType;
    this.tvFailReason = tvFailReason;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingRemark = tvMeetingRemark;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvProposer = tvProposer;
    this.tvVisitorPhone = tvVisitorPhone;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowroomAfterExamTypesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowroomAfterExamTypesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching by hand below rather than through the
    // inflater keeps the return value of inflate equal to the layout root, which bind needs for
    // the cast at its end.
    View root = inflater.inflate(R.layout.activity_showroom_after_exam_types_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowroomAfterExamTypesLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the code after the labeled block can name the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first one met is
      // reported; a tree lacking both ctv_exam_type and tv_visitors reports ctv_exam_type.
      id = R.id.ctv_exam_type;
      // findViewById searches rootView and its descendants; the cast means a view with this id but
      // of another class throws ClassCastException before the null check.
      CustomTextView ctvExamType = (CustomTextView) rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.exam_descr;
      TextView examDescr = (TextView) rootView.findViewById(id);
      if (examDescr == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = (TextView) rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Not cast, because the found view is only passed on to CommonLeftTitleLayoutBinding.bind,
      // which builds the nested binding from it.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_exam_record;
      LinearLayout llExamRecord = (LinearLayout) rootView.findViewById(id);
      if (llExamRecord == null) {
        break missingId;
      }

      id = R.id.llc_fail_reanson;
      // The field type is LinearLayoutCompat, so the view at llc_fail_reanson must be that class
      // or a subclass for the cast to succeed.
      LinearLayoutCompat llcFailReanson = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcFailReanson == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      // ShapeLinearLayout comes from a shape-drawing layout library; the view declared at
      // sll_call_user must be of that class.
      ShapeLinearLayout sllCallUser = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = (TextView) rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = (TextView) rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = (TextView) rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = (TextView) rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_remark;
      TextView tvMeetingRemark = (TextView) rootView.findViewById(id);
      if (tvMeetingRemark == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = (TextView) rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type_name;
      TextView tvMeetingTypeName = (TextView) rootView.findViewById(id);
      if (tvMeetingTypeName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_zhuti;
      TextView tvMeetingZhuti = (TextView) rootView.findViewById(id);
      if (tvMeetingZhuti == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = (TextView) rootView.findViewById(id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_visitor_phone;
      TextView tvVisitorPhone = (TextView) rootView.findViewById(id);
      if (tvVisitorPhone == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      TextView tvVisitors = (TextView) rootView.findViewById(id);
      if (tvVisitors == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root must be a RelativeLayout for
      // this cast, matching the type getRoot returns.
      return new ActivityShowroomAfterExamTypesLayoutBinding((RelativeLayout) rootView, ctvExamType,
          examDescr, examTime, binding_invitationTitle, llExamRecord, llcFailReanson, sllCallUser,
          tvCompany, tvCompanyType, tvExamType, tvFailReason, tvMeetingDate, tvMeetingRemark,
          tvMeetingTime, tvMeetingTypeName, tvMeetingZhuti, tvProposer, tvVisitorPhone, tvVisitors);
    }
    // Only a break reaches here, with id still set to the failing lookup; for example, a tree
    // lacking tv_visitors gets here after eighteen successful lookups, and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
