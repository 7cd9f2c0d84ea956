/*
 * Gives typed access to the views of activity_coupon_index_layout, including a nested
 * CommonEmptyLayoutBinding for the empty_rl section. inflate builds the tree and hands it to bind.
 * bind resolves five children in a fixed order and throws on the first one that is absent.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityCouponIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores a binding built from the child under empty_rl rather than the view itself, so that
   * section's views are reached through this object.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final ImageView imgYouhuiquanzhuanchang;

  @NonNull
  public final RecyclerView recyclerviewYouhuiquan;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMyCoupon;

  private ActivityCouponIndexLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull ImageView imgYouhuiquanzhuanchang,
      @NonNull RecyclerView recyclerviewYouhuiquan, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMyCoupon) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.imgYouhuiquanzhuanchang = imgYouhuiquanzhuanchang;
    this.recyclerviewYouhuiquan = recyclerviewYouhuiquan;
    this.refreshLayout = refreshLayout;
    this.tvMyCoupon = tvMyCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponIndexLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_rl;
      // Fetched as a plain View with no cast, because here only its presence is checked before it
      // goes to the nested bind.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If this call throws, the exception propagates from here
      // and img_youhuiquanzhuanchang and the later ids are never looked up.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.img_youhuiquanzhuanchang;
      ImageView imgYouhuiquanzhuanchang = (ImageView) rootView.findViewById(id);
      if (imgYouhuiquanzhuanchang == null) {
        break missingId;
      }

      id = R.id.recyclerview_youhuiquan;
      RecyclerView recyclerviewYouhuiquan = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewYouhuiquan == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast requires the view under R.id.refreshLayout to be a SmartRefreshLayout, or bind
      // throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon;
      TextView tvMyCoupon = (TextView) rootView.findViewById(id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCouponIndexLayoutBinding((RelativeLayout) rootView, binding_emptyRl,
          imgYouhuiquanzhuanchang, recyclerviewYouhuiquan, refreshLayout, tvMyCoupon);
    }
    // id holds the last value assigned in the block, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
