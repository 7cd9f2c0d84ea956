/*
 * Holds typed references to the pay-item layout: a check view, the sl_has_pay shape container and
 * a value label. Inflation goes through bind, which checks the three IDs in order and throws
 * naming the first one missing. A returned holder therefore never carries a null field.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ItemHasPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvCheck;

  @NonNull
  public final ShapeLinearLayout slHasPay;

  @NonNull
  public final TextView tvValue;

  private ItemHasPayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvCheck, @NonNull ShapeLinearLayout slHasPay,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ctvCheck = ctvCheck;
    this.slHasPay = slHasPay;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means the method returns the inflated row
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_has_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one id variable. Breaking out jumps past the constructor call
    // straight to the error path.
    missingId: {
      id = R.id.ctv_check;
      CustomTextView ctvCheck = rootView.findViewById(id);
      if (ctvCheck == null) {
        break missingId;
      }

      id = R.id.sl_has_pay;
      ShapeLinearLayout slHasPay = rootView.findViewById(id);
      if (slHasPay == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with ClassCastException, after all the IDs have been found.
      return new ItemHasPayLayoutBinding((LinearLayout) rootView, ctvCheck, slHasPay, tvValue);
    }
    // getResourceName turns the numeric id back into its resource name. For a missing tv_value the
    // message ends in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
