/*
 * Binds the views of the activity_etc_fp_record_list_layout screen to typed fields. Both inflate
 * overloads finish in bind, which checks six required ids in a fixed order. One id,
 * empty_rl_right, belongs to an included layout and is wrapped in its own common binding rather
 * than stored as a view. bind returns only when every lookup succeeds and otherwise throws with
 * the first missing id's name.
 */
package com.quabedex.minepage.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityEtcFpRecordListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created from the view with id empty_rl_right, not the view itself.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRlRight;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlXaArrowsLeft;

  @NonNull
  public final RelativeLayout rlXaArrowsRight;

  @NonNull
  public final TextView tvTitleLeftName;

  private ActivityEtcFpRecordListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRlRight, @NonNull RecyclerView recyclerviewData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlXaArrowsLeft,
      @NonNull RelativeLayout rlXaArrowsRight, @NonNull TextView tvTitleLeftName) {
    this.rootView = rootView;
    this.emptyRlRight = emptyRlRight;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlXaArrowsLeft = rlXaArrowsLeft;
    this.rlXaArrowsRight = rlXaArrowsRight;
    this.tvTitleLeftName = tvTitleLeftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcFpRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcFpRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only lends layout params to the new root. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_etc_fp_record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcFpRecordListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks out, skipping the rest. For
    // example, if rl_xa_arrows_left is missing, the message names it and rl_xa_arrows_right and
    // tv_title_left_name are never searched.
    missingId: {
      id = R.id.empty_rl_right;
      // Not cast, because it is only passed to the nested binding's bind.
      View emptyRlRight = rootView.findViewById(id);
      if (emptyRlRight == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRlRight = CommonEmptyLayoutBinding.bind(emptyRlRight);

      id = R.id.recyclerview_data;
      RecyclerView recyclerviewData = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_xa_arrows_left;
      RelativeLayout rlXaArrowsLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlXaArrowsLeft == null) {
        break missingId;
      }

      id = R.id.rl_xa_arrows_right;
      RelativeLayout rlXaArrowsRight = (RelativeLayout) rootView.findViewById(id);
      if (rlXaArrowsRight == null) {
        break missingId;
      }

      id = R.id.tv_title_left_name;
      TextView tvTitleLeftName = (TextView) rootView.findViewById(id);
      if (tvTitleLeftName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // six lookups have passed.
      return new ActivityEtcFpRecordListLayoutBinding((LinearLayout) rootView, binding_emptyRlRight,
          recyclerviewData, refreshLayout, rlXaArrowsLeft, rlXaArrowsRight, tvTitleLeftName);
    }
    // Reached only by a break. The resource name of the failing id makes the exception text point
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
