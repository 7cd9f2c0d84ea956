/*
 * Gives typed access to three views of the activity_failed_pay_layout layout, whose root is a
 * RelativeLayout: a LinearLayout, a RelativeLayout and a ShapeTextView. The inflate methods
 * inflate the layout detached, add it to the parent only on request and pass the root to bind.
 * bind finds each view by id and throws NullPointerException naming the first id it cannot find.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.current.R;

public final class ActivityFailedPayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final ShapeTextView stvFreshPay;

  private ActivityFailedPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParkName, @NonNull RelativeLayout rlCarOrder,
      @NonNull ShapeTextView stvFreshPay) {
    this.rootView = rootView;
    this.llParkName = llParkName;
    this.rlCarOrder = rlCarOrder;
    this.stvFreshPay = stvFreshPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailedPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so the parent only supplies
    // layout params; addView does the attaching.
    View root = inflater.inflate(R.layout.activity_failed_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailedPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; reaching the return inside it
    // means all three views were found.
    missingId: {
      id = R.id.ll_park_name;
      LinearLayout llParkName = (LinearLayout) rootView.findViewById(id);
      if (llParkName == null) {
        break missingId;
      }

      id = R.id.rl_car_order;
      RelativeLayout rlCarOrder = (RelativeLayout) rootView.findViewById(id);
      if (rlCarOrder == null) {
        break missingId;
      }

      id = R.id.stv_fresh_pay;
      ShapeTextView stvFreshPay = (ShapeTextView) rootView.findViewById(id);
      if (stvFreshPay == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, the type getRoot returns; another root type throws
      // ClassCastException.
      return new ActivityFailedPayLayoutBinding((RelativeLayout) rootView, llParkName, rlCarOrder,
          stvFreshPay);
    }
    // For example, if stv_fresh_pay is absent, the first two lookups pass and id ends as
    // R.id.stv_fresh_pay, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
