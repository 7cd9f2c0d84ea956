/*
 * Binds the single RecyclerView of activity_buy_park_time_list_layout, under a LinearLayout root,
 * to a public field. Both inflate methods inflate the layout and hand the root to bind, which
 * throws a NullPointerException naming the ID when recyclerview_shenqing is absent.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ActivityBuyParkTimeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewShenqing;

  private ActivityBuyParkTimeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewShenqing) {
    this.rootView = rootView;
    this.recyclerviewShenqing = recyclerviewShenqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyParkTimeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyParkTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what gets returned; attaching happens only
    // through attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_park_time_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyParkTimeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block holds one check, and a null result breaks out with id still
    // set to R.id.recyclerview_shenqing.
    missingId: {
      id = R.id.recyclerview_shenqing;
      RecyclerView recyclerviewShenqing = rootView.findViewById(id);
      if (recyclerviewShenqing == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBuyParkTimeListLayoutBinding((LinearLayout) rootView,
          recyclerviewShenqing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
