/*
 * Binds activity_recharge_layout to an object that exposes a ShapeButton, a FrameLayout and a
 * RecyclerView under a LinearLayout root. inflate creates the view tree and passes its root to
 * bind. bind fetches the three views in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws, naming the first one missing. The references are fixed at
 * construction, and the class holds no other state.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.quabedex.current.R;

public final class ActivityRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView rechargeRecyclerview;

  private ActivityRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnPay, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView rechargeRecyclerview) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.fragmentContainer = fragmentContainer;
    this.rechargeRecyclerview = rechargeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The order matters only for the error message. If both btn_pay and recharge_recyclerview
      // are missing, the message names btn_pay, because the block exits at the first null.
      id = R.id.btn_pay;
      ShapeButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recharge_recyclerview;
      RecyclerView rechargeRecyclerview = rootView.findViewById(id);
      if (rechargeRecyclerview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast to LinearLayout fails with a
      // ClassCastException if the layout's root is another type.
      return new ActivityRechargeLayoutBinding((LinearLayout) rootView, btnPay, fragmentContainer,
          rechargeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
