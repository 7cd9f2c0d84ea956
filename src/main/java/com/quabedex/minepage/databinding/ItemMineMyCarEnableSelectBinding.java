/*
 * Wraps R.layout.item_mine_my_car_enable_select, whose RelativeLayout root holds two text views
 * and an image, as a typed binding. inflate hands the inflated root to bind, which resolves each
 * child ID in turn and stops at the first absent one with a NullPointerException naming it. The
 * root is exposed twice, through getRoot and the rootViewRl field, and both hold the same
 * RelativeLayout.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMineMyCarEnableSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNumTv;

  @NonNull
  public final TextView carSettingTv;

  /**
   * Same object as rootView: it is the layout root itself, not a child found by lookup.
   */
  @NonNull
  public final RelativeLayout rootViewRl;

  @NonNull
  public final ImageView selectIv;

  private ItemMineMyCarEnableSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNumTv, @NonNull TextView carSettingTv,
      @NonNull RelativeLayout rootViewRl, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.carNumTv = carNumTv;
    this.carSettingTv = carSettingTv;
    this.rootViewRl = rootViewRl;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMyCarEnableSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMyCarEnableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and attach stays false so the returned view is the
    // new root, which bind needs.
    View root = inflater.inflate(R.layout.item_mine_my_car_enable_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMyCarEnableSelectBinding bind(@NonNull View rootView) {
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

      // No lookup or null check happens here because the root is cast directly, so id still holds
      // car_setting_tv until the select_iv step reassigns it.
      RelativeLayout rootViewRl = (RelativeLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = (ImageView) rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new ItemMineMyCarEnableSelectBinding((RelativeLayout) rootView, carNumTv,
          carSettingTv, rootViewRl, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
