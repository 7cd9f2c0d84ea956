/*
 * Binds the coupon code entry layout: a ShapeEditText for the code and a ShapeTextView submit
 * button under a RelativeLayout root. inflate creates the layout and hands its root to bind. bind
 * finds both views by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ActivityCouponCodeVoucherLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText setCouponCode;

  @NonNull
  public final ShapeTextView stvSubmit;

  /**
   * Private, so a binding is only built by bind after both views were found.
   */
  private ActivityCouponCodeVoucherLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText setCouponCode, @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.setCouponCode = setCouponCode;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCodeVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCodeVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_code_voucher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCodeVoucherLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked before stv_submit, so when both views are missing the message names
      // set_coupon_code.
      id = R.id.set_coupon_code;
      ShapeEditText setCouponCode = (ShapeEditText) rootView.findViewById(id);
      if (setCouponCode == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = (ShapeTextView) rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new ActivityCouponCodeVoucherLayoutBinding((RelativeLayout) rootView, setCouponCode,
          stvSubmit);
    }
    // id still holds the ID whose lookup broke out, and getResourceName expands it to the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
