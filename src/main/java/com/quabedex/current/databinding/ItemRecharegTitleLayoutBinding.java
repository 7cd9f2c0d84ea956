/*
 * Inflates or wraps the item_rechareg_title_layout layout and keeps its RelativeLayout root, one
 * AppCompatImageView and one TextView. Both inflate overloads pass the new root to bind. bind
 * resolves the two children and builds the instance, or throws with the id it could not find.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.current.R;

public final class ItemRecharegTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecharge;

  @NonNull
  public final TextView tvTitleName;

  private ItemRecharegTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRecharge, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgRecharge = imgRecharge;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ItemRecharegTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecharegTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, so bind gets the
    // RelativeLayout; the add to parent follows only when requested.
    View root = inflater.inflate(R.layout.item_rechareg_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecharegTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // img_recharge is checked first: if it is missing, tv_title_name is never searched and the
    // message names img_recharge even when both are absent.
    missingId: {
      id = R.id.img_recharge;
      AppCompatImageView imgRecharge = rootView.findViewById(id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // bind needs a RelativeLayout root, or this cast throws ClassCastException.
      return new ItemRecharegTitleLayoutBinding((RelativeLayout) rootView, imgRecharge,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
