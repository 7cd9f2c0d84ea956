/*
 * Binds two RecyclerViews and one RelativeLayout of activity_buy_park_time_manage_list_layout,
 * under a LinearLayout root, to public fields. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks recyclerView_has_pay, recyclerview_shenqing and rl_has_pay in that
 * order and throws naming the first one it does not find.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ActivityBuyParkTimeManageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHasPay;

  @NonNull
  public final RecyclerView recyclerviewShenqing;

  @NonNull
  public final RelativeLayout rlHasPay;

  private ActivityBuyParkTimeManageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewHasPay, @NonNull RecyclerView recyclerviewShenqing,
      @NonNull RelativeLayout rlHasPay) {
    this.rootView = rootView;
    this.recyclerViewHasPay = recyclerViewHasPay;
    this.recyclerviewShenqing = recyclerviewShenqing;
    this.rlHasPay = rlHasPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyParkTimeManageListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyParkTimeManageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned; attaching is done by addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_park_time_manage_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyParkTimeManageListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView_has_pay is present but recyclerview_shenqing is not, the break leaves id at
    // R.id.recyclerview_shenqing, and rl_has_pay is never looked up.
    missingId: {
      id = R.id.recyclerView_has_pay;
      RecyclerView recyclerViewHasPay = rootView.findViewById(id);
      if (recyclerViewHasPay == null) {
        break missingId;
      }

      // This is the same ID the list layout binds; since IDs are app-wide, dropping the view from
      // this layout still compiles and fails only in this lookup.
      id = R.id.recyclerview_shenqing;
      RecyclerView recyclerviewShenqing = rootView.findViewById(id);
      if (recyclerviewShenqing == null) {
        break missingId;
      }

      id = R.id.rl_has_pay;
      RelativeLayout rlHasPay = rootView.findViewById(id);
      if (rlHasPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ActivityBuyParkTimeManageListLayoutBinding((LinearLayout) rootView,
          recyclerViewHasPay, recyclerviewShenqing, rlHasPay);
    }
    // Reached only through a break; the message carries the resource name of the ID that was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
