/*
 * Wraps the fragment_my_coupon_layout view tree in one object whose final fields hold the
 * RelativeLayout root, a nested CommonEmptyLayoutBinding, a RecyclerView and a SmartRefreshLayout.
 * Either inflate overload builds the tree and hands it to bind, or a caller can pass an existing
 * tree to bind directly. bind looks up each child once and throws if any is absent, so every field
 * of a returned instance is set.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.homepage.R;

public final class FragmentMyCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerviewMycoupon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyCouponLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull RecyclerView recyclerviewMycoupon,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.recyclerviewMycoupon = recyclerviewMycoupon;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params for the root. Attaching is
    // then decided by the caller's flag below, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id always holds the last
    // ID tried, so the exception names the first missing view; for example, if refreshLayout is
    // missing after both earlier lookups succeed, the message names R.id.refreshLayout.
    missingId: {
      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_mycoupon;
      RecyclerView recyclerviewMycoupon = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewMycoupon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMyCouponLayoutBinding((RelativeLayout) rootView, binding_emptyRl,
          recyclerviewMycoupon, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
