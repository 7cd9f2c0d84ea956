/*
 * Holds typed references to the child views of the item_coupon_expired_layout tree, whose root is
 * a FrameLayout: three image views and six text views. Both inflate overloads build the tree and
 * then call bind, and bind can also wrap a tree inflated elsewhere. It resolves every id before
 * constructing, so an instance exists only when all nine views were found. Callers fill the views
 * through the public fields and add getRoot to their container.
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

/**
 * Field order matches the constructor parameters and the lookup order in bind, so adding a view
 * means changing all three together.
 */
public final class ItemCouponExpiredLayoutBinding implements ViewBinding {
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

  private ItemCouponExpiredLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ItemCouponExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout item itself, while parent, when given, still
    // supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_coupon_expired_layout, parent, false);
    // Attaching is done by hand, and only on request. With attachToParent true, the parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponExpiredLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // findViewById searches rootView and all of its descendants, so these ids may sit at any depth
    // below the root.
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

      // The cast requires the bound view to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ItemCouponExpiredLayoutBinding((FrameLayout) rootView, imgMengban, imgQuanBg,
          imgYilingqu, tvByMoney, tvContent, tvCouponName, tvDescription, tvStartEndTime,
          tvUnitYuan);
    }
    // The id left by the failed step becomes its resource name, of the form package:id/tv_content
    // when tv_content was the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
