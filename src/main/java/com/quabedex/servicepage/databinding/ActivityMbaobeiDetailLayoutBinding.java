/*
 * Holds typed references to every required view of a detail layout rooted in a relative layout:
 * refuse and submit buttons, a recycler view, a nested title binding, a shape-styled container and
 * a set of text views. inflate builds the tree and passes it to bind, which checks each id in
 * order and either constructs the binding or throws naming the first absent id. All fields are
 * final and point into that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityMbaobeiDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvExamType;

  /**
   * A nested binding rather than a view; the included title layout's own views are reached through
   * it.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llExamRecord;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  /**
   * A list container only; its adapter and layout manager are not set here, so the screen using
   * this binding must supply them before items can show.
   */
  @NonNull
  public final RecyclerView recyclerViewReplayList;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvParkTimes;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  /**
   * Reached only from bind after every lookup succeeded; argument order must match the field order
   * exactly.
   */
  private ActivityMbaobeiDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRefuse, @NonNull AppCompatButton btnSubmit,
      @NonNull CustomTextView ctvExamType, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayout llExamRecord, @NonNull LinearLayoutCompat llcBottom,
      @NonNull RecyclerView recyclerViewReplayList, @NonNull ShapeLinearLayout sllCallUser,
      @NonNull TextView tvApplyName, @NonNull TextView tvBuilding, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarType, @NonNull TextView tvCompany, @NonNull TextView tvExamType,
      @NonNull TextView tvParkTimes, @NonNull TextView tvPhone, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnRefuse = btnRefuse;
    this.btnSubmit = btnSubmit;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.llExamRecord = llExamRecord;
    this.llcBottom = llcBottom;
    this.recyclerViewReplayList = recyclerViewReplayList;
    this.sllCallUser = sllCallUser;
    this.tvApplyName = tvApplyName;
    this.tvBuilding = tvBuilding;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvExamType = tvExamType;
    this.tvParkTimes = tvParkTimes;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbaobeiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbaobeiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind then
    // casts; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mbaobei_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbaobeiDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Each lookup overwrites id first, so a break leaves the id of the first view not found; if
    // tv_car_type and tv_reason are both absent, only tv_car_type is reported.
    missingId: {
      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = (AppCompatButton) rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = (CustomTextView) rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Taken as a plain View because it is the root of an included layout, passed whole to the
      // nested bind below.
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

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      // This id mixes camel case and underscores; the field name is derived from it, so renaming
      // the id in the layout means changing this lookup and the field together.
      id = R.id.recyclerView_replay_list;
      RecyclerView recyclerViewReplayList = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewReplayList == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = (TextView) rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = (TextView) rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = (TextView) rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = (TextView) rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_park_times;
      TextView tvParkTimes = (TextView) rootView.findViewById(id);
      if (tvParkTimes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Last required lookup; past this point every view exists and has the expected type, or a
      // ClassCastException has already been thrown.
      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Since most arguments are TextViews, swapping two here would still compile but tie each
      // field to the other's view.
      return new ActivityMbaobeiDetailLayoutBinding((RelativeLayout) rootView, btnRefuse, btnSubmit,
          ctvExamType, binding_invitationTitle, llExamRecord, llcBottom, recyclerViewReplayList,
          sllCallUser, tvApplyName, tvBuilding, tvCarNumber, tvCarType, tvCompany, tvExamType,
          tvParkTimes, tvPhone, tvReason);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // view as named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
