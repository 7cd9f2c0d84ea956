/*
 * Exposes the recyclerview_money_choose list and the stv_submit view of the
 * activity_recharge_layout layout through final fields set once by the private constructor. Every
 * public entry point ends in bind, which finds the two views by id in the given root and throws a
 * NullPointerException naming the first one missing.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

public final class ActivityRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMoneyChoose;

  @NonNull
  public final ShapeTextView stvSubmit;

  private ActivityRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewMoneyChoose, @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.recyclerviewMoneyChoose = recyclerviewMoneyChoose;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself; with true the inflater would
    // hand back the parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.activity_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerview_money_choose;
      RecyclerView recyclerviewMoneyChoose = rootView.findViewById(id);
      if (recyclerviewMoneyChoose == null) {
        break missingId;
      }

      // The id stv_submit is also used by the pay-secret-free binding; each binding searches only
      // within its own root, so the two do not clash.
      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRechargeLayoutBinding((LinearLayout) rootView, recyclerviewMoneyChoose,
          stvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
