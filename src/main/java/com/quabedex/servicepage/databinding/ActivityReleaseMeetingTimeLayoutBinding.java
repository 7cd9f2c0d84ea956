/*
 * Gives typed access to the views of R.layout.activity_release_meeting_time_layout: a submit
 * Button, a CustomTextView, two LinearLayout containers, a RecyclerView, a series of TextViews and
 * the included title layout wrapped in CommonLeftTitleLayoutBinding. inflate builds the tree
 * without attaching it, adds it to the parent on request and passes it to bind. bind looks up
 * every view by id in a fixed order and stops at the first one missing. Otherwise it passes all of
 * them positionally to the private constructor, so no field of a returned object is null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityReleaseMeetingTimeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * CustomTextView from the common widget package, separate from the plain TextView tvCheckAll;
   * the two are found under different ids, ctv_check_all and tv_check_all.
   */
  @NonNull
  public final CustomTextView ctvCheckAll;

  /**
   * Binding of the included title layout, built in bind from the view with id
   * invitation_create_top; the raw included view is not kept.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckAll;

  /**
   * Only stored; no adapter is attached here, so the list stays empty until the caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerViewReleaseTimes;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescription;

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
  public final TextView tvNeedService;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvVisitorPhone;

  /**
   * Arguments are matched by position and many share the type TextView. Two swapped TextView
   * arguments, here or in the call in bind, would compile yet fill the wrong fields.
   */
  private ActivityReleaseMeetingTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CustomTextView ctvCheckAll,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheckAll, @NonNull RecyclerView recyclerViewReleaseTimes,
      @NonNull TextView tvAllMoney, @NonNull TextView tvCheckAll, @NonNull TextView tvCompany,
      @NonNull TextView tvDescription, @NonNull TextView tvMeetingDate,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingRemark,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTypeName,
      @NonNull TextView tvMeetingZhuti, @NonNull TextView tvNeedService,
      @NonNull TextView tvProposer, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvVisitorPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvCheckAll = ctvCheckAll;
    this.invitationCreateTop = invitationCreateTop;
    this.llBottom = llBottom;
    this.llCheckAll = llCheckAll;
    this.recyclerViewReleaseTimes = recyclerViewReleaseTimes;
    this.tvAllMoney = tvAllMoney;
    this.tvCheckAll = tvCheckAll;
    this.tvCompany = tvCompany;
    this.tvDescription = tvDescription;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingRemark = tvMeetingRemark;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvNeedService = tvNeedService;
    this.tvProposer = tvProposer;
    this.tvRoomNumber = tvRoomNumber;
    this.tvVisitorPhone = tvVisitorPhone;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityReleaseMeetingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always told not to attach, so the returned root is the inflated layout rather than
   * the parent. When attachToParent is true, the root is added with addView, which needs parent to
   * be non-null.
   */
  @NonNull
  public static ActivityReleaseMeetingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_meeting_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseMeetingTimeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the failing id; the return
    // below runs only after every lookup. For example, with ll_bottom and tv_description both
    // absent, ll_bottom is checked first and is the one named.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_check_all;
      CustomTextView ctvCheckAll = rootView.findViewById(id);
      if (ctvCheckAll == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      // Looked up as a plain View and checked for null before wrapping, so the binding below is
      // never built from null.
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.recyclerView_release_times;
      RecyclerView recyclerViewReleaseTimes = rootView.findViewById(id);
      if (recyclerViewReleaseTimes == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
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

      // Argument order must follow the constructor's parameter order exactly; the cast to
      // LinearLayout throws ClassCastException if the layout's top element is another type.
      return new ActivityReleaseMeetingTimeLayoutBinding((LinearLayout) rootView, btnSubmit,
          ctvCheckAll, binding_invitationCreateTop, llBottom, llCheckAll, recyclerViewReleaseTimes,
          tvAllMoney, tvCheckAll, tvCompany, tvDescription, tvMeetingDate, tvMeetingName,
          tvMeetingRemark, tvMeetingTime, tvMeetingTypeName, tvMeetingZhuti, tvNeedService,
          tvProposer, tvRoomNumber, tvVisitorPhone);
    }
    // Resolves the failed numeric id to its package:type/entry name for a readable message; the
    // NullPointerException leaves both bind and inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
