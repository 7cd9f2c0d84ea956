/*
 * Gives typed access to the views of the activity_write_receipt_list_layout layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads inflate that layout and pass its
 * root to bind, and callers holding an existing view tree can call bind directly. bind looks up
 * every required child by id and only then calls the private constructor, so each public field of
 * a returned instance is non-null and never changes. A missing view stops binding with a
 * NullPointerException that names that view's resource.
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

/**
 * Most views come in left and right pairs, each side with its own refresh layout, recycler view,
 * empty-state binding, arrow container and title text; recyclerviewSelect, the check-all views,
 * the money and description texts and btnSubmit appear once.
 */
public final class ActivityWriteReceiptListLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so this field is the same object callers
   * passed in or the inflater produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomTextView ctvCheckAll;

  /**
   * Holds the binding of an included layout rather than a plain view; reach the underlying view
   * through that binding's getRoot.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRlLeft;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRlRight;

  @NonNull
  public final LinearLayout llKekaipiao;

  @NonNull
  public final LinearLayout llYikaipiao;

  @NonNull
  public final RecyclerView recyclerviewDataLeft;

  @NonNull
  public final RecyclerView recyclerviewDataRight;

  @NonNull
  public final RecyclerView recyclerviewSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRight;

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

  @NonNull
  public final TextView tvTitleRightName;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned
   * non-null.
   */
  private ActivityWriteReceiptListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CustomTextView ctvCheckAll,
      @NonNull CommonEmptyLayoutBinding emptyRlLeft, @NonNull CommonEmptyLayoutBinding emptyRlRight,
      @NonNull LinearLayout llKekaipiao, @NonNull LinearLayout llYikaipiao,
      @NonNull RecyclerView recyclerviewDataLeft, @NonNull RecyclerView recyclerviewDataRight,
      @NonNull RecyclerView recyclerviewSelect, @NonNull SmartRefreshLayout refreshLayoutLeft,
      @NonNull SmartRefreshLayout refreshLayoutRight, @NonNull RelativeLayout rlXaArrowsLeft,
      @NonNull RelativeLayout rlXaArrowsRight, @NonNull TextView tvAllMoney,
      @NonNull TextView tvCheckAll, @NonNull TextView tvDescription, @NonNull TextView tvTitleLeftName,
      @NonNull TextView tvTitleRightName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvCheckAll = ctvCheckAll;
    this.emptyRlLeft = emptyRlLeft;
    this.emptyRlRight = emptyRlRight;
    this.llKekaipiao = llKekaipiao;
    this.llYikaipiao = llYikaipiao;
    this.recyclerviewDataLeft = recyclerviewDataLeft;
    this.recyclerviewDataRight = recyclerviewDataRight;
    this.recyclerviewSelect = recyclerviewSelect;
    this.refreshLayoutLeft = refreshLayoutLeft;
    this.refreshLayoutRight = refreshLayoutRight;
    this.rlXaArrowsLeft = rlXaArrowsLeft;
    this.rlXaArrowsRight = rlXaArrowsRight;
    this.tvAllMoney = tvAllMoney;
    this.tvCheckAll = tvCheckAll;
    this.tvDescription = tvDescription;
    this.tvTitleLeftName = tvTitleLeftName;
    this.tvTitleRightName = tvTitleRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteReceiptListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReceiptListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that container, but always with
    // attach false, so the inflater returns the layout's own root rather than the parent and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_write_receipt_list_layout, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteReceiptListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. The return at the end of the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView itself and all of its descendants, not only direct
      // children.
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
      // The included view is wrapped right after its null check, so CommonEmptyLayoutBinding.bind
      // is only ever given a non-null view.
      CommonEmptyLayoutBinding binding_emptyRlLeft = CommonEmptyLayoutBinding.bind(emptyRlLeft);

      id = R.id.empty_rl_right;
      View emptyRlRight = rootView.findViewById(id);
      if (emptyRlRight == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRlRight = CommonEmptyLayoutBinding.bind(emptyRlRight);

      id = R.id.ll_kekaipiao;
      LinearLayout llKekaipiao = rootView.findViewById(id);
      if (llKekaipiao == null) {
        break missingId;
      }

      id = R.id.ll_yikaipiao;
      LinearLayout llYikaipiao = rootView.findViewById(id);
      if (llYikaipiao == null) {
        break missingId;
      }

      id = R.id.recyclerview_data_left;
      RecyclerView recyclerviewDataLeft = rootView.findViewById(id);
      if (recyclerviewDataLeft == null) {
        break missingId;
      }

      id = R.id.recyclerview_data_right;
      RecyclerView recyclerviewDataRight = rootView.findViewById(id);
      if (recyclerviewDataRight == null) {
        break missingId;
      }

      id = R.id.recyclerview_select;
      RecyclerView recyclerviewSelect = rootView.findViewById(id);
      if (recyclerviewSelect == null) {
        break missingId;
      }

      id = R.id.refreshLayout_left;
      SmartRefreshLayout refreshLayoutLeft = rootView.findViewById(id);
      if (refreshLayoutLeft == null) {
        break missingId;
      }

      id = R.id.refreshLayout_right;
      SmartRefreshLayout refreshLayoutRight = rootView.findViewById(id);
      if (refreshLayoutRight == null) {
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

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = rootView.findViewById(id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all lookups. A root of another type whose
      // children are all present therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityWriteReceiptListLayoutBinding((LinearLayout) rootView, btnSubmit,
          ctvCheckAll, binding_emptyRlLeft, binding_emptyRlRight, llKekaipiao, llYikaipiao,
          recyclerviewDataLeft, recyclerviewDataRight, recyclerviewSelect, refreshLayoutLeft,
          refreshLayoutRight, rlXaArrowsLeft, rlXaArrowsRight, tvAllMoney, tvCheckAll, tvDescription,
          tvTitleLeftName, tvTitleRightName);
    }
    // Example: if every view up to rl_xa_arrows_right is found but tv_all_money is not, id holds
    // R.id.tv_all_money at the break. getResourceName then gives a name of the form
    // package:id/tv_all_money. Only the first missing view in the order above is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
