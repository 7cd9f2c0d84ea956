/*
 * Binds activity_baobei_detail_layout, whose root is a RelativeLayout, to thirteen typed fields.
 * They are a CustomTextView, an included title bar binding, a LinearLayout, a RecyclerView and
 * nine TextViews. The two inflate methods build the tree and pass it to bind, which resolves every
 * id in turn and rejects a tree missing any of them. Nothing here is mutable after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityBaobeiDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ctvExamType and tvExamType come from different ids, ctv_exam_type and tv_exam_type, so they
   * are two separate views.
   */
  @NonNull
  public final CustomTextView ctvExamType;

  /**
   * Binding for the included title layout, built from the view found under invitation_title.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llExamRecord;

  @NonNull
  public final RecyclerView recyclerViewReplayList;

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

  private ActivityBaobeiDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvExamType,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout llExamRecord,
      @NonNull RecyclerView recyclerViewReplayList, @NonNull TextView tvApplyName,
      @NonNull TextView tvBuilding, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvCompany, @NonNull TextView tvExamType, @NonNull TextView tvParkTimes,
      @NonNull TextView tvPhone, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.llExamRecord = llExamRecord;
    this.recyclerViewReplayList = recyclerViewReplayList;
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

  /**
   * The return type is narrowed to RelativeLayout, so callers get the concrete container without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaobeiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaobeiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's RelativeLayout root comes back for bind; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_baobei_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaobeiDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose lookup returns null breaks out of this block. That id is then named in
    // the thrown exception, and later ids are not checked.
    missingId: {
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
      // Wrapping the include runs that layout's own checks, which can throw before the remaining
      // ids here are examined.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_exam_record;
      LinearLayout llExamRecord = rootView.findViewById(id);
      if (llExamRecord == null) {
        break missingId;
      }

      // The id is matched exactly as declared, recyclerView_replay_list, with its capital V.
      id = R.id.recyclerView_replay_list;
      RecyclerView recyclerViewReplayList = rootView.findViewById(id);
      if (recyclerViewReplayList == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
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

      id = R.id.tv_park_times;
      TextView tvParkTimes = rootView.findViewById(id);
      if (tvParkTimes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityBaobeiDetailLayoutBinding((RelativeLayout) rootView, ctvExamType,
          binding_invitationTitle, llExamRecord, recyclerViewReplayList, tvApplyName, tvBuilding,
          tvCarNumber, tvCarType, tvCompany, tvExamType, tvParkTimes, tvPhone, tvReason);
    }
    // Resolves the last id tried, which is the one that was missing, into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
