/*
 * Holds the seven named views of the activity_order_submit_layout layout under a RelativeLayout
 * root: two ShapeTextViews, an ImageView, a LinearLayout, a RelativeLayout and two TextViews. You
 * get an instance from inflate, which inflates the layout detached, adds the root to the parent if
 * asked and calls bind, or from bind on an existing root. bind checks the ids in a fixed order, so
 * the thrown NullPointerException names the first absent one. Every returned binding has all
 * fields set.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.current.R;

public final class ActivityOrderSubmitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView checkMyCarOrder;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final ShapeTextView navToThere;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final TextView tvCarParkCode;

  @NonNull
  public final TextView tvCarParkName;

  /**
   * Private, so views reach the fields only after bind's null checks.
   */
  private ActivityOrderSubmitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView checkMyCarOrder, @NonNull ImageView imgClose,
      @NonNull LinearLayout llParkName, @NonNull ShapeTextView navToThere,
      @NonNull RelativeLayout rlCarOrder, @NonNull TextView tvCarParkCode,
      @NonNull TextView tvCarParkName) {
    this.rootView = rootView;
    this.checkMyCarOrder = checkMyCarOrder;
    this.imgClose = imgClose;
    this.llParkName = llParkName;
    this.navToThere = navToThere;
    this.rlCarOrder = rlCarOrder;
    this.tvCarParkCode = tvCarParkCode;
    this.tvCarParkName = tvCarParkName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply LayoutParams without attaching; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_order_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSubmitLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.check_my_car_order;
      ShapeTextView checkMyCarOrder = (ShapeTextView) rootView.findViewById(id);
      if (checkMyCarOrder == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Each cast assumes the view with this id has the declared type; a view of another type
      // throws ClassCastException instead of the NullPointerException below.
      id = R.id.ll_park_name;
      LinearLayout llParkName = (LinearLayout) rootView.findViewById(id);
      if (llParkName == null) {
        break missingId;
      }

      id = R.id.nav_to_there;
      ShapeTextView navToThere = (ShapeTextView) rootView.findViewById(id);
      if (navToThere == null) {
        break missingId;
      }

      id = R.id.rl_car_order;
      RelativeLayout rlCarOrder = (RelativeLayout) rootView.findViewById(id);
      if (rlCarOrder == null) {
        break missingId;
      }

      id = R.id.tv_car_park_code;
      TextView tvCarParkCode = (TextView) rootView.findViewById(id);
      if (tvCarParkCode == null) {
        break missingId;
      }

      id = R.id.tv_car_park_name;
      TextView tvCarParkName = (TextView) rootView.findViewById(id);
      if (tvCarParkName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root must be a
      // RelativeLayout for this cast.
      return new ActivityOrderSubmitLayoutBinding((RelativeLayout) rootView, checkMyCarOrder,
          imgClose, llParkName, navToThere, rlCarOrder, tvCarParkCode, tvCarParkName);
    }
    // For example, if nav_to_there is missing, the first three lookups pass and id holds
    // R.id.nav_to_there. getResourceName then turns that id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
