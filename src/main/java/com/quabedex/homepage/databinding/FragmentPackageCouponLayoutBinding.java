/*
 * Binds fragment_package_coupon_layout, whose ConstraintLayout root holds a single required
 * RecyclerView. Both inflate overloads build the tree without letting the inflater attach it, then
 * pass it to bind. bind throws a NullPointerException naming the ID when that RecyclerView is not
 * in the tree.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class FragmentPackageCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentPackageCouponRecyclerview;

  private FragmentPackageCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentPackageCouponRecyclerview) {
    this.rootView = rootView;
    this.fragmentPackageCouponRecyclerview = fragmentPackageCouponRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. The root is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_package_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_package_coupon_recyclerview;
      RecyclerView fragmentPackageCouponRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (fragmentPackageCouponRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root of another type
      // throws ClassCastException.
      return new FragmentPackageCouponLayoutBinding((ConstraintLayout) rootView,
          fragmentPackageCouponRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
