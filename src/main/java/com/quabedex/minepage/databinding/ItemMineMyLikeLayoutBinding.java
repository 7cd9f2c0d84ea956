/*
 * Binds R.layout.item_mine_my_like_layout, a ConstraintLayout with an image, a CustomTextView, a
 * ShapeTextView and four plain text views, to public final fields. bind checks the seven children
 * in a fixed order, from img_home_remen to tv_title_name, and builds the binding only when all are
 * found. When one is absent, the labeled block is left with id still set to it, and the thrown
 * NullPointerException names that resource. getRoot returns the ConstraintLayout so it can be
 * placed in a list item or container.
 */
package com.quabedex.minepage.databinding;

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
import com.quabedex.minepage.R;

public final class ItemMineMyLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHomeRemen;

  /**
   * Declared as CustomTextView, so the view with ID item_like_icon_iv must be of that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView itemLikeIconIv;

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

  private ItemMineMyLikeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHomeRemen, @NonNull CustomTextView itemLikeIconIv,
      @NonNull ShapeTextView stvDirection, @NonNull TextView tvMonth, @NonNull TextView tvOritation,
      @NonNull TextView tvParse, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgHomeRemen = imgHomeRemen;
    this.itemLikeIconIv = itemLikeIconIv;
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
  public static ItemMineMyLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMyLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to the inflater, so the
    // return value stays the root that bind expects.
    View root = inflater.inflate(R.layout.item_mine_my_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMyLikeLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.img_home_remen;
      AppCompatImageView imgHomeRemen = (AppCompatImageView) rootView.findViewById(id);
      if (imgHomeRemen == null) {
        break missingId;
      }

      id = R.id.item_like_icon_iv;
      // The cast runs before the null check; a null result casts without error, so only a view of
      // the wrong type fails at this point.
      CustomTextView itemLikeIconIv = (CustomTextView) rootView.findViewById(id);
      if (itemLikeIconIv == null) {
        break missingId;
      }

      id = R.id.stv_direction;
      ShapeTextView stvDirection = (ShapeTextView) rootView.findViewById(id);
      if (stvDirection == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_oritation;
      TextView tvOritation = (TextView) rootView.findViewById(id);
      if (tvOritation == null) {
        break missingId;
      }

      id = R.id.tv_parse;
      TextView tvParse = (TextView) rootView.findViewById(id);
      if (tvParse == null) {
        break missingId;
      }

      // tv_title_name is checked last, so a layout missing several views reports whichever comes
      // first in this order; a layout lacking both tv_month and tv_title_name reports tv_month.
      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemMineMyLikeLayoutBinding((ConstraintLayout) rootView, imgHomeRemen,
          itemLikeIconIv, stvDirection, tvMonth, tvOritation, tvParse, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
