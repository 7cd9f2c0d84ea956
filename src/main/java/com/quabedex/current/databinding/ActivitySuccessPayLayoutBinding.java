/*
 * Binds activity_success_pay_layout to an object that exposes its four required children. Unlike
 * the other bindings in this package, its root is a RelativeLayout. inflate builds the tree and
 * passes the root to bind. bind fetches the LinearLayout, the RelativeLayout and the two
 * ShapeTextView views in order, and returns an instance only if all four exist.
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

public final class ActivitySuccessPayLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind. Changing the layout's root element type
   * requires changing this field, the constructor and getRoot together.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final ShapeTextView stvCheckBack;

  @NonNull
  public final ShapeTextView stvCheckRecord;

  private ActivitySuccessPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParkName, @NonNull RelativeLayout rlCarOrder,
      @NonNull ShapeTextView stvCheckBack, @NonNull ShapeTextView stvCheckRecord) {
    this.rootView = rootView;
    this.llParkName = llParkName;
    this.rlCarOrder = rlCarOrder;
    this.stvCheckBack = stvCheckBack;
    this.stvCheckRecord = stvCheckRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success_pay_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessPayLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The first null lookup sets the reported id. For example, with ll_park_name and rl_car_order
    // present but stv_check_back absent, the message names stv_check_back, and stv_check_record is
    // never checked.
    missingId: {
      id = R.id.ll_park_name;
      LinearLayout llParkName = rootView.findViewById(id);
      if (llParkName == null) {
        break missingId;
      }

      id = R.id.rl_car_order;
      RelativeLayout rlCarOrder = rootView.findViewById(id);
      if (rlCarOrder == null) {
        break missingId;
      }

      id = R.id.stv_check_back;
      ShapeTextView stvCheckBack = rootView.findViewById(id);
      if (stvCheckBack == null) {
        break missingId;
      }

      id = R.id.stv_check_record;
      ShapeTextView stvCheckRecord = rootView.findViewById(id);
      if (stvCheckRecord == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a non-RelativeLayout root
      // fails with a ClassCastException here.
      return new ActivitySuccessPayLayoutBinding((RelativeLayout) rootView, llParkName, rlCarOrder,
          stvCheckBack, stvCheckRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
