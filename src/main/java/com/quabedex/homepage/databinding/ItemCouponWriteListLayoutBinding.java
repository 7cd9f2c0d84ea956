/*
 * Gives typed access to the views of item_coupon_write_list_layout, whose root is a RelativeLayout
 * holding an image view, a LinearLayout and six text views. inflate builds the tree and calls
 * bind, and bind can also be used on a view inflated by other code. bind resolves all eight ids in
 * a fixed order before constructing, so every public field of a returned instance is non-null. A
 * missing id ends bind with an exception naming it.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemCouponWriteListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTypes;

  @NonNull
  public final LinearLayout llHexiaodianpuOut;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNameLittle;

  @NonNull
  public final TextView tvMchName;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvTypes;

  /**
   * Private; bind is the only caller, and it supplies views that have already been found.
   */
  private ItemCouponWriteListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTypes, @NonNull LinearLayout llHexiaodianpuOut,
      @NonNull TextView tvCouponCode, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponNameLittle, @NonNull TextView tvMchName,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.imgTypes = imgTypes;
    this.llHexiaodianpuOut = llHexiaodianpuOut;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponName = tvCouponName;
    this.tvCouponNameLittle = tvCouponNameLittle;
    this.tvMchName = tvMchName;
    this.tvStartEndTime = tvStartEndTime;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponWriteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponWriteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RelativeLayout item itself for bind, while a non-null parent still
    // provides layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_coupon_write_list_layout, parent, false);
    // Attaching is a separate, optional step, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponWriteListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The order of the steps decides which id is reported when several are missing: img_types is
    // checked first and tv_types last.
    missingId: {
      id = R.id.img_types;
      ImageView imgTypes = rootView.findViewById(id);
      if (imgTypes == null) {
        break missingId;
      }

      id = R.id.ll_hexiaodianpu_out;
      LinearLayout llHexiaodianpuOut = rootView.findViewById(id);
      if (llHexiaodianpuOut == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      // tv_coupon_name_little is a separate id from tv_coupon_name, so the layout must contain
      // both views.
      id = R.id.tv_coupon_name_little;
      TextView tvCouponNameLittle = rootView.findViewById(id);
      if (tvCouponNameLittle == null) {
        break missingId;
      }

      id = R.id.tv_mch_name;
      TextView tvMchName = rootView.findViewById(id);
      if (tvMchName == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView tvTypes = rootView.findViewById(id);
      if (tvTypes == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind was given a root of another
      // type.
      return new ItemCouponWriteListLayoutBinding((RelativeLayout) rootView, imgTypes,
          llHexiaodianpuOut, tvCouponCode, tvCouponName, tvCouponNameLittle, tvMchName,
          tvStartEndTime, tvTypes);
    }
    // The message holds the resource name of the id from the step that broke out, such as one
    // ending in id/tv_mch_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
