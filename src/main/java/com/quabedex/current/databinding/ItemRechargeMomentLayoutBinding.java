/*
 * Inflates or wraps the item_recharge_moment_layout layout and keeps typed references to its
 * LinearLayout root, one ImageView, one CustomTextView and three TextViews. Both inflate overloads
 * end in bind, which looks up the five children in order. bind builds the instance only when all
 * five are found, and otherwise throws naming the first missing id.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;

public final class ItemRechargeMomentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final CustomTextView tvHeadName;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemRechargeMomentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeadBg, @NonNull CustomTextView tvHeadName,
      @NonNull TextView tvPayCount, @NonNull TextView tvPayTime, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.imgHeadBg = imgHeadBg;
    this.tvHeadName = tvHeadName;
    this.tvPayCount = tvPayCount;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_moment_layout, parent, false);
    // Attaching happens here, after inflation with false, because inflate with true returns parent
    // rather than the LinearLayout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMomentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so on a null result id still holds the view that was
    // not found. For example, a missing tv_pay_time leaves id at tv_pay_time and skips
    // tv_pay_type.
    missingId: {
      id = R.id.img_head_bg;
      ImageView imgHeadBg = rootView.findViewById(id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      // findViewById is generic; a view with this id that is not a CustomTextView throws
      // ClassCastException here instead of returning null.
      CustomTextView tvHeadName = rootView.findViewById(id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = rootView.findViewById(id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      return new ItemRechargeMomentLayoutBinding((LinearLayout) rootView, imgHeadBg, tvHeadName,
          tvPayCount, tvPayTime, tvPayType);
    }
    // The leftover id is turned into a package:id/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
