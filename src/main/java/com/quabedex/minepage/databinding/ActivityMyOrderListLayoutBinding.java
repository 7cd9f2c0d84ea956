/*
 * Binds the activity_my_order_list_layout layout: a view found by empty_rl and wrapped in
 * CommonEmptyLayoutBinding, two RecyclerViews, a SmartRefreshLayout from the scwang refresh
 * library, two RelativeLayouts and two TextViews. inflate builds the tree and hands the root to
 * bind, which looks up the eight ids in order. It either returns a holder with every field set or
 * throws a NullPointerException naming the first id that is absent. The fields are final, so the
 * binding stays tied to the tree passed to bind.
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

public final class ActivityMyOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object made by CommonEmptyLayoutBinding.bind from the view with id empty_rl, not that
   * view itself.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  /**
   * recyclerviewOrderList and recyclerviewOrderTagList are two separate lists, bound from
   * recyclerview_order_list and recyclerview_order_tag_list.
   */
  @NonNull
  public final RecyclerView recyclerviewOrderList;

  @NonNull
  public final RecyclerView recyclerviewOrderTagList;

  /**
   * Typed as SmartRefreshLayout, so the view with id refreshLayout must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlXaArrowsLeft and rlXaArrowsRight come from rl_xa_arrows_left and rl_xa_arrows_right and are
   * both required.
   */
  @NonNull
  public final RelativeLayout rlXaArrowsLeft;

  @NonNull
  public final RelativeLayout rlXaArrowsRight;

  @NonNull
  public final TextView tvTitleLeftName;

  @NonNull
  public final TextView tvTitleRightName;

  /**
   * Private; bind is the only caller, and it passes a found view for each argument.
   */
  private ActivityMyOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull RecyclerView recyclerviewOrderList,
      @NonNull RecyclerView recyclerviewOrderTagList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlXaArrowsLeft, @NonNull RelativeLayout rlXaArrowsRight,
      @NonNull TextView tvTitleLeftName, @NonNull TextView tvTitleRightName) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.recyclerviewOrderList = recyclerviewOrderList;
    this.recyclerviewOrderTagList = recyclerviewOrderTagList;
    this.refreshLayout = refreshLayout;
    this.rlXaArrowsLeft = rlXaArrowsLeft;
    this.rlXaArrowsRight = rlXaArrowsRight;
    this.tvTitleLeftName = tvTitleLeftName;
    this.tvTitleRightName = tvTitleRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout params from a parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout's root, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_my_order_list_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break leaves id on the failed lookup and skips the return, landing on the error path
    // below.
    missingId: {
      id = R.id.empty_rl;
      // Kept as a plain View because it only becomes the root for CommonEmptyLayoutBinding.bind,
      // which runs before any other lookup.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_order_list;
      RecyclerView recyclerviewOrderList = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewOrderList == null) {
        break missingId;
      }

      id = R.id.recyclerview_order_tag_list;
      RecyclerView recyclerviewOrderTagList = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewOrderTagList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The id here is refreshLayout in camel case, unlike the underscore ids around it.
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

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = (TextView) rootView.findViewById(id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a LinearLayout or this
      // cast throws.
      return new ActivityMyOrderListLayoutBinding((LinearLayout) rootView, binding_emptyRl,
          recyclerviewOrderList, recyclerviewOrderTagList, refreshLayout, rlXaArrowsLeft,
          rlXaArrowsRight, tvTitleLeftName, tvTitleRightName);
    }
    // For example, if only tv_title_right_name is missing, id still holds R.id.tv_title_right_name
    // here, the last lookup, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
