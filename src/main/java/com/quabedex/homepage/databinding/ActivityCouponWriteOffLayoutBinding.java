/*
 * Collects the ten required views of activity_coupon_write_off_layout under a RelativeLayout root,
 * among them the ShapeTextView stv_submit and the LinearLayout ll_mianzhi. Both inflate overloads
 * end in bind, and bind can also wrap a root inflated elsewhere. bind checks each id in
 * declaration order and either builds the binding or throws a NullPointerException carrying the
 * resource name of the first id that is absent.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ActivityCouponWriteOffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMianzhi;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponNameLittle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMchName;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnitYuan;

  private ActivityCouponWriteOffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMianzhi, @NonNull ShapeTextView stvSubmit,
      @NonNull TextView tvActivityType, @NonNull TextView tvContent,
      @NonNull TextView tvCouponNameLittle, @NonNull TextView tvDescription,
      @NonNull TextView tvMchName, @NonNull TextView tvStartEndTime, @NonNull TextView tvStatus,
      @NonNull TextView tvUnitYuan) {
    this.rootView = rootView;
    this.llMianzhi = llMianzhi;
    this.stvSubmit = stvSubmit;
    this.tvActivityType = tvActivityType;
    this.tvContent = tvContent;
    this.tvCouponNameLittle = tvCouponNameLittle;
    this.tvDescription = tvDescription;
    this.tvMchName = tvMchName;
    this.tvStartEndTime = tvStartEndTime;
    this.tvStatus = tvStatus;
    this.tvUnitYuan = tvUnitYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponWriteOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponWriteOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding the view to it happens in the next
    // step and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_write_off_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponWriteOffLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_mianzhi;
      LinearLayout llMianzhi = rootView.findViewById(id);
      if (llMianzhi == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      // findViewById returns whatever view carries stv_submit, cast to ShapeTextView; a plain
      // TextView there would throw ClassCastException rather than take the missing-view path.
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_little;
      TextView tvCouponNameLittle = rootView.findViewById(id);
      if (tvCouponNameLittle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unit_yuan;
      TextView tvUnitYuan = rootView.findViewById(id);
      if (tvUnitYuan == null) {
        break missingId;
      }

      // Only reached once all ten lookups return non-null; rootView must be a RelativeLayout or
      // the cast fails.
      return new ActivityCouponWriteOffLayoutBinding((RelativeLayout) rootView, llMianzhi, stvSubmit,
          tvActivityType, tvContent, tvCouponNameLittle, tvDescription, tvMchName, tvStartEndTime,
          tvStatus, tvUnitYuan);
    }
    // Example: a root that has ll_mianzhi through tv_status but no tv_unit_yuan leaves id at
    // R.id.tv_unit_yuan, so the thrown message names that id. Because ids are checked in order,
    // each call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
