/*
 * Gives typed access to R.layout.item_my_parking_order_title_layout: an AppCompatImageView and a
 * text view inside a RelativeLayout root. bind looks up img_recharge and then tv_title_name, and
 * constructs the binding only if both are found. Otherwise the first missing ID is turned into its
 * resource name and thrown as a NullPointerException.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMyParkingOrderTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecharge;

  @NonNull
  public final TextView tvTitleName;

  private ItemMyParkingOrderTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRecharge, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgRecharge = imgRecharge;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyParkingOrderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyParkingOrderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below with addView, so root
    // stays the inflated item that bind needs.
    View root = inflater.inflate(R.layout.item_my_parking_order_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyParkingOrderTitleLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      // img_recharge is tried first, so a layout lacking both children reports img_recharge.
      id = R.id.img_recharge;
      AppCompatImageView imgRecharge = (AppCompatImageView) rootView.findViewById(id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, and another root type throws ClassCastException
      // even when both children exist.
      return new ItemMyParkingOrderTitleLayoutBinding((RelativeLayout) rootView, imgRecharge,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
