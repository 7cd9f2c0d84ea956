/*
 * Maps the item_coupon_has_use_layout tree, rooted in a FrameLayout, onto nine public view fields:
 * three image views and six text views. inflate creates the tree with the given inflater and
 * forwards its root to bind. bind fetches each child by id in a fixed order and builds the
 * instance only once none is null; otherwise it throws with the name of the first id it could not
 * find. getRoot returns the same view bind received.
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

import com.quabedex.homepage.R;

public final class ItemCouponHasUseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMengban;

  @NonNull
  public final ImageView imgQuanBg;

  @NonNull
  public final ImageView imgYilingqu;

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
   * Private, so the only way to get an instance is through bind, which passes in views already
   * checked for null.
   */
  private ItemCouponHasUseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgMengban, @NonNull ImageView imgQuanBg, @NonNull ImageView imgYilingqu,
      @NonNull TextView tvByMoney, @NonNull TextView tvContent, @NonNull TextView tvCouponName,
      @NonNull TextView tvDescription, @NonNull TextView tvStartEndTime,
      @NonNull TextView tvUnitYuan) {
    this.rootView = rootView;
    this.imgMengban = imgMengban;
    this.imgQuanBg = imgQuanBg;
    this.imgYilingqu = imgYilingqu;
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
  public static ItemCouponHasUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponHasUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_coupon_has_use_layout, parent, false);
    // A null parent is accepted only when attachToParent is false, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponHasUseLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Each step overwrites id before its lookup. For example, if img_mengban and img_quan_bg
    // resolve but img_yilingqu does not, the break leaves id set to R.id.img_yilingqu, and the
    // error names that id.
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

      // Reached only when all nine lookups returned views. The FrameLayout cast fails if the bound
      // root is of another type.
      return new ItemCouponHasUseLayoutBinding((FrameLayout) rootView, imgMengban, imgQuanBg,
          imgYilingqu, tvByMoney, tvContent, tvCouponName, tvDescription, tvStartEndTime,
          tvUnitYuan);
    }
    // The NullPointerException carries the resource name so that the layout missing the id can be
    // found from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
