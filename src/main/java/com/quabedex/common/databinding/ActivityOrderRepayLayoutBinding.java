/*
 * Binds activity_order_repay_layout: a LinearLayout root with a CustomTextView, a RecyclerView and
 * a ShapeTextView. bind looks up ctv_ui_cancel, recyclerview_choose_pay and stv_submit in that
 * order and builds the binding only when all three are present; inflate just creates the tree,
 * attaches it when asked and hands it to bind.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ActivityOrderRepayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final RecyclerView recyclerviewChoosePay;

  @NonNull
  public final ShapeTextView stvSubmit;

  private ActivityOrderRepayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull RecyclerView recyclerviewChoosePay,
      @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
    this.recyclerviewChoosePay = recyclerviewChoosePay;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRepayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRepayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_repay_layout, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRepayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.ctv_ui_cancel is also bound by the pay-password layout; each binding searches only
      // its own root, so the two do not clash.
      id = R.id.ctv_ui_cancel;
      CustomTextView ctvUiCancel = rootView.findViewById(id);
      if (ctvUiCancel == null) {
        break missingId;
      }

      id = R.id.recyclerview_choose_pay;
      RecyclerView recyclerviewChoosePay = rootView.findViewById(id);
      if (recyclerviewChoosePay == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      return new ActivityOrderRepayLayoutBinding((LinearLayout) rootView, ctvUiCancel,
          recyclerviewChoosePay, stvSubmit);
    }
    // Reached only through a break; id then holds the first missing ID, for example stv_submit
    // when the first two lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
