/*
 * Holds typed references into R.layout.item_mine_my_car_layout: two text views and the
 * RelativeLayout root, which appears both through getRoot and as rootViewRl. Either inflate
 * overload ends in bind, which finds car_num_tv and then car_setting_tv, and constructs the
 * binding only when both are present. A layout whose root is not a RelativeLayout fails with
 * ClassCastException at the casts in bind.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMineMyCarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNumTv;

  @NonNull
  public final TextView carSettingTv;

  @NonNull
  public final RelativeLayout rootViewRl;

  private ItemMineMyCarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView carNumTv,
      @NonNull TextView carSettingTv, @NonNull RelativeLayout rootViewRl) {
    this.rootView = rootView;
    this.carNumTv = carNumTv;
    this.carSettingTv = carSettingTv;
    this.rootViewRl = rootViewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMyCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMyCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_my_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMyCarLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.car_num_tv;
      TextView carNumTv = (TextView) rootView.findViewById(id);
      if (carNumTv == null) {
        break missingId;
      }

      id = R.id.car_setting_tv;
      TextView carSettingTv = (TextView) rootView.findViewById(id);
      if (carSettingTv == null) {
        break missingId;
      }

      // The root view is reused as rootViewRl without a search, which is why no ID is recorded for
      // it.
      RelativeLayout rootViewRl = (RelativeLayout) rootView;

      return new ItemMineMyCarLayoutBinding((RelativeLayout) rootView, carNumTv, carSettingTv,
          rootViewRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
