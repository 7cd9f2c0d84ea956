/*
 * Holds typed references to the views of the activity_coupon_has_write_layout layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and pass it to bind,
 * which finds each required child by id in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so an instance keeps pointing at the views it was bound to. A missing child ends
 * bind with an exception rather than a partly filled instance.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.homepage.R;

public final class ActivityCouponHasWriteLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; typed as RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child found under the matching id in bind. Only bind calls
   * the constructor, and only after every lookup passed its null check, so none of these is null
   * on a live instance.
   */
  @NonNull
  public final ImageView imgHasUsed;

  @NonNull
  public final ImageView imgUseQrcode;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llMianzhi;

  /**
   * bind casts the view under srl_copy_code to ShapeRelativeLayout, so the layout must declare
   * that class or a subclass there.
   */
  @NonNull
  public final ShapeRelativeLayout srlCopyCode;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponNameLittle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMchName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvToekctNumName;

  @NonNull
  public final TextView tvToekctNumValue;

  @NonNull
  public final TextView tvUnitYuan;

  @NonNull
  public final TextView tvWriteName;

  @NonNull
  public final TextView tvWriteTime;

  /**
   * Private, so every instance comes from bind and its field values come from lookups that
   * succeeded.
   */
  private ActivityCouponHasWriteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHasUsed, @NonNull ImageView imgUseQrcode, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llMianzhi, @NonNull ShapeRelativeLayout srlCopyCode,
      @NonNull TextView tvActivityType, @NonNull TextView tvContent,
      @NonNull TextView tvCouponNameLittle, @NonNull TextView tvDescription,
      @NonNull TextView tvLimit, @NonNull TextView tvMchName, @NonNull TextView tvReceive,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvToekctNumName,
      @NonNull TextView tvToekctNumValue, @NonNull TextView tvUnitYuan,
      @NonNull TextView tvWriteName, @NonNull TextView tvWriteTime) {
    this.rootView = rootView;
    this.imgHasUsed = imgHasUsed;
    this.imgUseQrcode = imgUseQrcode;
    this.llLimit = llLimit;
    this.llMianzhi = llMianzhi;
    this.srlCopyCode = srlCopyCode;
    this.tvActivityType = tvActivityType;
    this.tvContent = tvContent;
    this.tvCouponNameLittle = tvCouponNameLittle;
    this.tvDescription = tvDescription;
    this.tvLimit = tvLimit;
    this.tvMchName = tvMchName;
    this.tvReceive = tvReceive;
    this.tvStartEndTime = tvStartEndTime;
    this.tvToekctNumName = tvToekctNumName;
    this.tvToekctNumValue = tvToekctNumValue;
    this.tvUnitYuan = tvUnitYuan;
    this.tvWriteName = tvWriteName;
    this.tvWriteTime = tvWriteTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityCouponHasWriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponHasWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root, which bind
    // needs. Passing parent still lets the inflater derive layout params from it, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_coupon_has_write_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root is already attached to parent when
    // the exception leaves.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponHasWriteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this block through break and skips the return, so the throw below
    // is reached with id holding the first missing view's id. For example, if img_use_qrcode is
    // absent, img_has_used is found, id becomes R.id.img_use_qrcode, the null check breaks, and
    // the message names that id; the later ids are never tried.
    missingId: {
      id = R.id.img_has_used;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of reaching the null check.
      ImageView imgHasUsed = (ImageView) rootView.findViewById(id);
      if (imgHasUsed == null) {
        break missingId;
      }

      id = R.id.img_use_qrcode;
      ImageView imgUseQrcode = (ImageView) rootView.findViewById(id);
      if (imgUseQrcode == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = (LinearLayout) rootView.findViewById(id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_mianzhi;
      LinearLayout llMianzhi = (LinearLayout) rootView.findViewById(id);
      if (llMianzhi == null) {
        break missingId;
      }

      id = R.id.srl_copy_code;
      ShapeRelativeLayout srlCopyCode = (ShapeRelativeLayout) rootView.findViewById(id);
      if (srlCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = (TextView) rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_little;
      TextView tvCouponNameLittle = (TextView) rootView.findViewById(id);
      if (tvCouponNameLittle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_mch_name;
      TextView tvMchName = (TextView) rootView.findViewById(id);
      if (tvMchName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = (TextView) rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_toekct_num_name;
      TextView tvToekctNumName = (TextView) rootView.findViewById(id);
      if (tvToekctNumName == null) {
        break missingId;
      }

      id = R.id.tv_toekct_num_value;
      TextView tvToekctNumValue = (TextView) rootView.findViewById(id);
      if (tvToekctNumValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_yuan;
      TextView tvUnitYuan = (TextView) rootView.findViewById(id);
      if (tvUnitYuan == null) {
        break missingId;
      }

      id = R.id.tv_write_name;
      TextView tvWriteName = (TextView) rootView.findViewById(id);
      if (tvWriteName == null) {
        break missingId;
      }

      id = R.id.tv_write_time;
      TextView tvWriteTime = (TextView) rootView.findViewById(id);
      if (tvWriteTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a different root type fails with
      // ClassCastException even when every child was found.
      return new ActivityCouponHasWriteLayoutBinding((RelativeLayout) rootView, imgHasUsed,
          imgUseQrcode, llLimit, llMianzhi, srlCopyCode, tvActivityType, tvContent,
          tvCouponNameLittle, tvDescription, tvLimit, tvMchName, tvReceive, tvStartEndTime,
          tvToekctNumName, tvToekctNumValue, tvUnitYuan, tvWriteName, tvWriteTime);
    }
    // Converts the numeric id into its full resource name, so the message names the view as the
    // layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
