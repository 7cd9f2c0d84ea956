/*
 * Holds typed references to the views of the activity_etc_fp_write_list_layout layout, whose root
 * is a LinearLayout. Both inflate methods end in bind. The bind method looks up twelve child ids
 * under the root and passes them to the private constructor. Since bind is the only way to reach
 * that constructor, every public field of a returned instance refers to a view that was found. Any
 * absent id stops binding with an exception, so no field is ever left null.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityEtcFpWriteListLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomTextView ctvCheckAll;

  /**
   * Not a view but the binding of an included layout, built from the view with id empty_rl_left;
   * its inner views are reached through that binding's own fields.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRlLeft;

  @NonNull
  public final LinearLayout llKekaipiao;

  @NonNull
  public final RecyclerView recyclerviewDataLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLeft;

  @NonNull
  public final RelativeLayout rlXaArrowsLeft;

  @NonNull
  public final RelativeLayout rlXaArrowsRight;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleLeftName;

  private ActivityEtcFpWriteListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CustomTextView ctvCheckAll,
      @NonNull CommonEmptyLayoutBinding emptyRlLeft, @NonNull LinearLayout llKekaipiao,
      @NonNull RecyclerView recyclerviewDataLeft, @NonNull SmartRefreshLayout refreshLayoutLeft,
      @NonNull RelativeLayout rlXaArrowsLeft, @NonNull RelativeLayout rlXaArrowsRight,
      @NonNull TextView tvAllMoney, @NonNull TextView tvCheckAll, @NonNull TextView tvDescription,
      @NonNull TextView tvTitleLeftName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvCheckAll = ctvCheckAll;
    this.emptyRlLeft = emptyRlLeft;
    this.llKekaipiao = llKekaipiao;
    this.recyclerviewDataLeft = recyclerviewDataLeft;
    this.refreshLayoutLeft = refreshLayoutLeft;
    this.rlXaArrowsLeft = rlXaArrowsLeft;
    this.rlXaArrowsRight = rlXaArrowsRight;
    this.tvAllMoney = tvAllMoney;
    this.tvCheckAll = tvCheckAll;
    this.tvDescription = tvDescription;
    this.tvTitleLeftName = tvTitleLeftName;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityEtcFpWriteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcFpWriteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while leaving
    // attachment to the explicit addView below, so the root handed to bind is always the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.activity_etc_fp_write_list_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcFpWriteListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out, id names the view that
    // was missing, and views later in the sequence are never searched.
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

      id = R.id.empty_rl_left;
      View emptyRlLeft = rootView.findViewById(id);
      if (emptyRlLeft == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      CommonEmptyLayoutBinding binding_emptyRlLeft = CommonEmptyLayoutBinding.bind(emptyRlLeft);

      id = R.id.ll_kekaipiao;
      LinearLayout llKekaipiao = rootView.findViewById(id);
      if (llKekaipiao == null) {
        break missingId;
      }

      id = R.id.recyclerview_data_left;
      RecyclerView recyclerviewDataLeft = rootView.findViewById(id);
      if (recyclerviewDataLeft == null) {
        break missingId;
      }

      id = R.id.refreshLayout_left;
      SmartRefreshLayout refreshLayoutLeft = rootView.findViewById(id);
      if (refreshLayoutLeft == null) {
        break missingId;
      }

      id = R.id.rl_xa_arrows_left;
      RelativeLayout rlXaArrowsLeft = rootView.findViewById(id);
      if (rlXaArrowsLeft == null) {
        break missingId;
      }

      id = R.id.rl_xa_arrows_right;
      RelativeLayout rlXaArrowsRight = rootView.findViewById(id);
      if (rlXaArrowsRight == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_left_name;
      TextView tvTitleLeftName = rootView.findViewById(id);
      if (tvTitleLeftName == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; any other view type fails this cast only after all
      // lookups have succeeded.
      return new ActivityEtcFpWriteListLayoutBinding((LinearLayout) rootView, btnSubmit,
          ctvCheckAll, binding_emptyRlLeft, llKekaipiao, recyclerviewDataLeft, refreshLayoutLeft,
          rlXaArrowsLeft, rlXaArrowsRight, tvAllMoney, tvCheckAll, tvDescription, tvTitleLeftName);
    }
    // Example: if every view up to ll_kekaipiao is found but recyclerview_data_left is not, id
    // still holds R.id.recyclerview_data_left and the message ends with its full resource name, in
    // the form package:id/recyclerview_data_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
