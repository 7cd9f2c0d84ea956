/*
 * Binds the activity_etc_order_list_layout resource, whose LinearLayout root must contain a
 * TextView with id tv_total_count. That view is the only field besides the root. inflate builds
 * the tree and hands it to bind, which returns a binding or throws.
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

import com.quabedex.servicepage.R;

public final class ActivityEtcOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalCount;

  private ActivityEtcOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own view
    // and not parent.
    View root = inflater.inflate(R.layout.activity_etc_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcOrderListLayoutBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to skip, so the missing-id check throws directly
    // instead of breaking out of a labelled block.
    int id = R.id.tv_total_count;
    TextView tvTotalCount = rootView.findViewById(id);
    if (tvTotalCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This cast needs the root to be a LinearLayout, or it throws ClassCastException after the
    // text view lookup has succeeded.
    return new ActivityEtcOrderListLayoutBinding((LinearLayout) rootView, tvTotalCount);
  }
}
