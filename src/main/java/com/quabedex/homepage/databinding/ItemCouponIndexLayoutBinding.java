/*
 * Binds the child views of item_coupon_index_layout, rooted in a FrameLayout, to public fields:
 * three image views, one ShapeTextView and six text views. Both inflate overloads produce the
 * tree, and bind turns any matching tree into an instance by resolving all ten ids in order.
 * Construction happens only after every lookup succeeds; the first missing id stops the process
 * with an exception naming it. getRoot exposes the FrameLayout so the item can be placed in a
 * container.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ItemCouponIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMengban;

  @NonNull
  public final ImageView imgQuanBg;

  @NonNull
  public final ImageView imgYilingqu;

  @NonNull
  public final ShapeTextView stvLingqu;

  @NonNull
  public final TextView tvByMoney;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvUnitYuan;

  /**
   * Every argument has already passed a null check in bind, which is the only caller of this
   * private constructor.
   */
  private ItemCouponIndexLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgMengban, @NonNull ImageView imgQuanBg, @NonNull ImageView imgYilingqu,
      @NonNull ShapeTextView stvLingqu, @NonNull TextView tvByMoney, @NonNull TextView tvContent,
      @NonNull TextView tvCouponName, @NonNull TextView tvDescription,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvUnitYuan) {
    this.rootView = rootView;
    this.imgMengban = imgMengban;
    this.imgQuanBg = imgQuanBg;
    this.imgYilingqu = imgYilingqu;
    this.stvLingqu = stvLingqu;
    this.tvByMoney = tvByMoney;
    this.tvContent = tvContent;
    this.tvCouponName = tvCouponName;
    this.tvDescription = tvDescription;
    this.tvStartEndTime = tvStartEndTime;
    this.tvUnitYuan = tvUnitYuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching. The root then has no layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated item and not the parent.
    // Attachment, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.item_coupon_index_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponIndexLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.img_mengban;
      ImageView imgMengban = rootView.findViewById(id);
      if (imgMengban == null) {
        break missingId;
      }

      id = R.id.img_quan_bg;
      ImageView imgQuanBg = rootView.findViewById(id);
      if (imgQuanBg == null) {
        break missingId;
      }

      id = R.id.img_yilingqu;
      ImageView imgYilingqu = rootView.findViewById(id);
      if (imgYilingqu == null) {
        break missingId;
      }

      id = R.id.stv_lingqu;
      // findViewById's generic result is cast to ShapeTextView at this assignment, so the layout
      // must declare that class or a subclass for stv_lingqu, otherwise ClassCastException is
      // thrown.
      ShapeTextView stvLingqu = rootView.findViewById(id);
      if (stvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_by_money;
      TextView tvByMoney = rootView.findViewById(id);
      if (tvByMoney == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_yuan;
      TextView tvUnitYuan = rootView.findViewById(id);
      if (tvUnitYuan == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast needs the bound root to be a FrameLayout.
      return new ItemCouponIndexLayoutBinding((FrameLayout) rootView, imgMengban, imgQuanBg,
          imgYilingqu, stvLingqu, tvByMoney, tvContent, tvCouponName, tvDescription,
          tvStartEndTime, tvUnitYuan);
    }
    // getResourceName maps the failing numeric id to a package:id/name string, for example ending
    // in id/tv_unit_yuan if that was the last lookup and it returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
