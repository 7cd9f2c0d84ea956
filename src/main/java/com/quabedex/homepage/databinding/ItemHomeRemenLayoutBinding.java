/*
 * Binds item_home_remen_layout to typed fields: a ConstraintLayout root plus seven children, among
 * them a CustomTextView, a ShapeTextView and an AppCompatImageView. inflate creates the view tree
 * and bind resolves every child by ID in a fixed order. The result is either a complete immutable
 * binding or a NullPointerException that names the first ID not found.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class ItemHomeRemenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView ctvLike;

  @NonNull
  public final AppCompatImageView imgHomeRemen;

  @NonNull
  public final ShapeTextView stvDirection;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOritation;

  @NonNull
  public final TextView tvParse;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; bind is the only caller, and it runs only once every child has been found.
   */
  private ItemHomeRemenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView ctvLike, @NonNull AppCompatImageView imgHomeRemen,
      @NonNull ShapeTextView stvDirection, @NonNull TextView tvMonth,
      @NonNull TextView tvOritation, @NonNull TextView tvParse, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ctvLike = ctvLike;
    this.imgHomeRemen = imgHomeRemen;
    this.stvDirection = stvDirection;
    this.tvMonth = tvMonth;
    this.tvOritation = tvOritation;
    this.tvParse = tvParse;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRemenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRemenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build fitting layout params without attaching the
    // view; attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_remen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRemenLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run from ctv_like through tv_title in this order. If the root lacks stv_direction,
    // the first two lookups succeed, id is set to R.id.stv_direction, and the break skips the
    // return and the remaining lookups.
    missingId: {
      id = R.id.ctv_like;
      CustomTextView ctvLike = rootView.findViewById(id);
      if (ctvLike == null) {
        break missingId;
      }

      id = R.id.img_home_remen;
      AppCompatImageView imgHomeRemen = rootView.findViewById(id);
      if (imgHomeRemen == null) {
        break missingId;
      }

      id = R.id.stv_direction;
      ShapeTextView stvDirection = rootView.findViewById(id);
      if (stvDirection == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_oritation;
      TextView tvOritation = rootView.findViewById(id);
      if (tvOritation == null) {
        break missingId;
      }

      id = R.id.tv_parse;
      TextView tvParse = rootView.findViewById(id);
      if (tvParse == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a ClassCastException here means
      // every ID was present but the root was not a ConstraintLayout.
      return new ItemHomeRemenLayoutBinding((ConstraintLayout) rootView, ctvLike, imgHomeRemen,
          stvDirection, tvMonth, tvOritation, tvParse, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
