/*
 * Binds the activity_showroom_shenpi_layout resource to typed fields, so callers reach its views
 * without repeated lookups. Callers either use one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or call bind directly on a view that already holds this
 * layout. bind finds eighteen child views by ID in a fixed order and wraps the invitation_title
 * view in its own CommonLeftTitleLayoutBinding. Only after every lookup succeeds does it call the
 * private constructor, so no partly filled instance is ever returned. An instance keeps no other
 * state and does no work after construction.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ActivityShowroomShenpiLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to RelativeLayout, so a root of any other
   * type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RecyclerView chooseRightWrong;

  @NonNull
  public final CustomTextView ctvExamType;

  /**
   * This is not a view but the binding of the included title layout, built in bind from the view
   * with ID invitation_title. Reach that layout's children through this object.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final ShapeTextView stvShiyue;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvMeetingDate;

  /**
   * Typed as EditText despite its tv prefix. A layout element of another type under
   * tv_meeting_reason would make bind fail with ClassCastException.
   */
  @NonNull
  public final EditText tvMeetingReason;

  @NonNull
  public final TextView tvMeetingRemark;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingZhuti;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvVisitorPhone;

  @NonNull
  public final TextView tvVisitors;

  /**
   * Private, so bind is the only way to create an instance. It receives views already checked for
   * null and only stores them.
   */
  private ActivityShowroomShenpiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView chooseRightWrong,
      @NonNull CustomTextView ctvExamType, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull ShapeTextView stvShiyue,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyType, @NonNull TextView tvExamType,
      @NonNull TextView tvMeetingDate, @NonNull EditText tvMeetingReason,
      @NonNull TextView tvMeetingRemark, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvMeetingZhuti, @NonNull TextView tvProposer, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvVisitorPhone, @NonNull TextView tvVisitors) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chooseRightWrong = chooseRightWrong;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.sllCallUser = sllCallUser;
    this.stvShiyue = stvShiyue;
    this.tvCompany = tvCompany;
    this.tvCompanyType = tvCompanyType;
    this.tvExamType = tvExamType;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingReason = tvMeetingReason;
    this.tvMeetingRemark = tvMeetingRemark;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvProposer = tvProposer;
    this.tvRoomNumber = tvRoomNumber;
    this.tvVisitorPhone = tvVisitorPhone;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params until something
   * adds the root to a parent.
   */
  @NonNull
  public static ActivityShowroomShenpiLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowroomShenpiLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout's own root rather than
    // parent. When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_showroom_shenpi_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from the inflate methods or any RelativeLayout whose descendants carry this
   * layout's IDs with the expected types. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivityShowroomShenpiLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id
    // naming the view that was not found. For example, if btn_submit is absent, the first check
    // breaks and no later ID is searched.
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

      // The included title is first found as a plain View and then wrapped. That wrapping bind
      // runs before the later lookups, so any exception it throws surfaces before sll_call_user
      // and the rest are checked.
      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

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

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_reason;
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

      id = R.id.tv_meeting_zhuti;
      TextView tvMeetingZhuti = rootView.findViewById(id);
      if (tvMeetingZhuti == null) {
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

      id = R.id.tv_visitors;
      TextView tvVisitors = rootView.findViewById(id);
      if (tvVisitors == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast ties this binding to a
      // RelativeLayout root.
      return new ActivityShowroomShenpiLayoutBinding((RelativeLayout) rootView, btnSubmit,
          chooseRightWrong, ctvExamType, binding_invitationTitle, sllCallUser, stvShiyue,
          tvCompany, tvCompanyType, tvExamType, tvMeetingDate, tvMeetingReason, tvMeetingRemark,
          tvMeetingTime, tvMeetingZhuti, tvProposer, tvRoomNumber, tvVisitorPhone, tvVisitors);
    }
    // Turns the failing integer ID into its resource name in package:id/entry form, such as an
    // entry of tv_visitors, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
