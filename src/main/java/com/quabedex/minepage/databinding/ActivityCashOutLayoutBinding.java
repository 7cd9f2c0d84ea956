/*
 * Binds the cash-out layout, whose root is a LinearLayout, to typed fields for a shape edit box, a
 * shape text button, an amount EditText and one TextView. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a root they
 * inflated themselves. bind looks up each child by id and builds the object only once all four are
 * found; otherwise it throws with the first missing id.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

public final class ActivityCashOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText setReason;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final EditText tvCanMoney;

  @NonNull
  public final TextView tvZhanghuyue;

  private ActivityCashOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText setReason, @NonNull ShapeTextView stvSubmit,
      @NonNull EditText tvCanMoney, @NonNull TextView tvZhanghuyue) {
    this.rootView = rootView;
    this.setReason = setReason;
    this.stvSubmit = stvSubmit;
    this.tvCanMoney = tvCanMoney;
    this.tvZhanghuyue = tvZhanghuyue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout parameters from
    // the parent while leaving the attach to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_cash_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.set_reason;
      ShapeEditText setReason = (ShapeEditText) rootView.findViewById(id);
      if (setReason == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = (ShapeTextView) rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_can_money;
      EditText tvCanMoney = (EditText) rootView.findViewById(id);
      if (tvCanMoney == null) {
        break missingId;
      }

      id = R.id.tv_zhanghuyue;
      TextView tvZhanghuyue = (TextView) rootView.findViewById(id);
      if (tvZhanghuyue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException even when every child was found.
      return new ActivityCashOutLayoutBinding((LinearLayout) rootView, setReason, stvSubmit,
          tvCanMoney, tvZhanghuyue);
    }
    // Reached only through a break, so id holds the id tried last: if set_reason is found but
    // stv_submit is not, the message carries the resource name of stv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
