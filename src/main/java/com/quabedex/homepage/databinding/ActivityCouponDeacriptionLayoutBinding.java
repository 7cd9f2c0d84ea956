/*
 * Binds the coupon description layout to typed fields: thirteen views under a LinearLayout root.
 * They cover the coupon names, merchant, time range, limit, content and description texts, plus a
 * submit area made of a RelativeLayout and a ShapeTextView. inflate builds the layout and passes
 * its root to bind. bind resolves the views one ID at a time, in constructor-parameter order, and
 * throws a NullPointerException naming the first ID not found, so a binding never holds a null
 * view.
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

public final class ActivityCouponDeacriptionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenkan;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * The same stv_submit ID appears in the coupon code layout, but here the lookup searches only
   * this root's hierarchy.
   */
  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponNameBig;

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
  public final TextView tvUnitYuan;

  /**
   * bind must pass the views in exactly this order. Most parameters share the TextView type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private ActivityCouponDeacriptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenkan, @NonNull RelativeLayout rlSubmit,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvActivityType,
      @NonNull TextView tvContent, @NonNull TextView tvCouponNameBig,
      @NonNull TextView tvCouponNameLittle, @NonNull TextView tvDescription,
      @NonNull TextView tvLimit, @NonNull TextView tvMchName, @NonNull TextView tvReceive,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvUnitYuan) {
    this.rootView = rootView;
    this.llMenkan = llMenkan;
    this.rlSubmit = rlSubmit;
    this.stvSubmit = stvSubmit;
    this.tvActivityType = tvActivityType;
    this.tvContent = tvContent;
    this.tvCouponNameBig = tvCouponNameBig;
    this.tvCouponNameLittle = tvCouponNameLittle;
    this.tvDescription = tvDescription;
    this.tvLimit = tvLimit;
    this.tvMchName = tvMchName;
    this.tvReceive = tvReceive;
    this.tvStartEndTime = tvStartEndTime;
    this.tvUnitYuan = tvUnitYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDeacriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form produces a root with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDeacriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps its layout params. Passing
    // attachToParent as true then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_deacription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDeacriptionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup. For example, if both tv_limit and tv_receive are missing, the
    // lookups stop at tv_limit and only that name reaches the message.
    missingId: {
      // Lookups run in ID-name order, which matches the constructor's parameter order.
      id = R.id.ll_menkan;
      LinearLayout llMenkan = (LinearLayout) rootView.findViewById(id);
      if (llMenkan == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = (RelativeLayout) rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = (ShapeTextView) rootView.findViewById(id);
      if (stvSubmit == null) {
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

      id = R.id.tv_coupon_name_big;
      TextView tvCouponNameBig = (TextView) rootView.findViewById(id);
      if (tvCouponNameBig == null) {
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

      id = R.id.tv_unit_yuan;
      TextView tvUnitYuan = (TextView) rootView.findViewById(id);
      if (tvUnitYuan == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast to LinearLayout throws
      // a ClassCastException if the root has another type.
      return new ActivityCouponDeacriptionLayoutBinding((LinearLayout) rootView, llMenkan,
          rlSubmit, stvSubmit, tvActivityType, tvContent, tvCouponNameBig, tvCouponNameLittle,
          tvDescription, tvLimit, tvMchName, tvReceive, tvStartEndTime, tvUnitYuan);
    }
    // After a break, id holds the failed ID, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
