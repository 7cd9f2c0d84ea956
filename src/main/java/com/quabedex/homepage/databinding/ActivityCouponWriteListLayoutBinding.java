/*
 * Collects the views of activity_coupon_write_list_layout, whose root must be a LinearLayout, into
 * one object of final fields. Both inflate overloads inflate that layout and hand the root to
 * bind, and callers can also call bind on a root they inflated themselves. bind looks up eight
 * required ids in a fixed order, wraps the empty_rl view in its own nested binding, and throws
 * naming the first id it cannot find.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityCouponWriteListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponWriteRecyclerview;

  /**
   * Holds the nested binding built from the view under empty_rl, not that view itself.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopType;

  @NonNull
  public final ShapeRelativeLayout srlToHexiao;

  @NonNull
  public final TextView tvTotal;

  /**
   * Holds the stub itself, so bind only succeeds while the stub is still in the tree under
   * view_stub_tab.
   */
  @NonNull
  public final ViewStub viewStubTab;

  private ActivityCouponWriteListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponWriteRecyclerview, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView recyclerviewTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTopType, @NonNull ShapeRelativeLayout srlToHexiao,
      @NonNull TextView tvTotal, @NonNull ViewStub viewStubTab) {
    this.rootView = rootView;
    this.couponWriteRecyclerview = couponWriteRecyclerview;
    this.emptyRl = emptyRl;
    this.recyclerviewTitle = recyclerviewTitle;
    this.refreshLayout = refreshLayout;
    this.rlTopType = rlTopType;
    this.srlToHexiao = srlToHexiao;
    this.tvTotal = tvTotal;
    this.viewStubTab = viewStubTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponWriteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponWriteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is
    // forced off here and done by addView below when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_write_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponWriteListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_write_recyclerview;
      // The result of findViewById is cast to the declared type, so a view of another type under
      // this id throws ClassCastException instead of breaking out.
      RecyclerView couponWriteRecyclerview = rootView.findViewById(id);
      if (couponWriteRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // An exception from the nested bind propagates before any later id is looked up.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_title;
      RecyclerView recyclerviewTitle = rootView.findViewById(id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_type;
      RelativeLayout rlTopType = rootView.findViewById(id);
      if (rlTopType == null) {
        break missingId;
      }

      id = R.id.srl_to_hexiao;
      ShapeRelativeLayout srlToHexiao = rootView.findViewById(id);
      if (srlToHexiao == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_stub_tab;
      ViewStub viewStubTab = rootView.findViewById(id);
      if (viewStubTab == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityCouponWriteListLayoutBinding((LinearLayout) rootView,
          couponWriteRecyclerview, binding_emptyRl, recyclerviewTitle, refreshLayout, rlTopType,
          srlToHexiao, tvTotal, viewStubTab);
    }
    // Example: if every view through refreshLayout exists but rl_top_type does not, id holds
    // R.id.rl_top_type and the message ends with that id's resource name in package:id/rl_top_type
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
