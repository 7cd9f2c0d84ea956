/*
 * Binds the top spinners bar, a ShapeLinearLayout root with four Spinner fields and three
 * ShapeTextView fields labelled left, middle and right. The inflate overloads produce the tree and
 * delegate to bind. bind resolves seven ids in a fixed order and throws a NullPointerException
 * with the resource name of the first missing one; otherwise it returns an instance holding every
 * child.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;

/**
 * The getRoot override narrows the return type to ShapeLinearLayout, so callers reach the root's
 * own type without casting.
 */
public final class CommonTopSpinnersLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The four spinners are separate fields numbered 1 to 4 rather than an array, so code that
   * handles them together must name each one.
   */
  @NonNull
  public final Spinner homeShopSpinner1;

  @NonNull
  public final Spinner homeShopSpinner2;

  @NonNull
  public final Spinner homeShopSpinner3;

  @NonNull
  public final Spinner homeShopSpinner4;

  @NonNull
  public final ShapeTextView stvChecksLeft;

  @NonNull
  public final ShapeTextView stvChecksMiddle;

  @NonNull
  public final ShapeTextView stvChecksRight;

  private CommonTopSpinnersLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull Spinner homeShopSpinner1, @NonNull Spinner homeShopSpinner2,
      @NonNull Spinner homeShopSpinner3, @NonNull Spinner homeShopSpinner4,
      @NonNull ShapeTextView stvChecksLeft, @NonNull ShapeTextView stvChecksMiddle,
      @NonNull ShapeTextView stvChecksRight) {
    this.rootView = rootView;
    this.homeShopSpinner1 = homeShopSpinner1;
    this.homeShopSpinner2 = homeShopSpinner2;
    this.homeShopSpinner3 = homeShopSpinner3;
    this.homeShopSpinner4 = homeShopSpinner4;
    this.stvChecksLeft = stvChecksLeft;
    this.stvChecksMiddle = stvChecksMiddle;
    this.stvChecksRight = stvChecksRight;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopSpinnersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopSpinnersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned value the layout root,
    // which is the tree bind expects to receive.
    View root = inflater.inflate(R.layout.common_top_spinners_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopSpinnersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With seven lookups the reported id is the earliest missing in this order; a layout lacking
    // home_shop_spinner3 and stv_checks_left reports home_shop_spinner3.
    missingId: {
      id = R.id.home_shop_spinner1;
      Spinner homeShopSpinner1 = rootView.findViewById(id);
      if (homeShopSpinner1 == null) {
        break missingId;
      }

      id = R.id.home_shop_spinner2;
      Spinner homeShopSpinner2 = rootView.findViewById(id);
      if (homeShopSpinner2 == null) {
        break missingId;
      }

      id = R.id.home_shop_spinner3;
      Spinner homeShopSpinner3 = rootView.findViewById(id);
      if (homeShopSpinner3 == null) {
        break missingId;
      }

      id = R.id.home_shop_spinner4;
      Spinner homeShopSpinner4 = rootView.findViewById(id);
      if (homeShopSpinner4 == null) {
        break missingId;
      }

      id = R.id.stv_checks_left;
      ShapeTextView stvChecksLeft = rootView.findViewById(id);
      if (stvChecksLeft == null) {
        break missingId;
      }

      id = R.id.stv_checks_middle;
      ShapeTextView stvChecksMiddle = rootView.findViewById(id);
      if (stvChecksMiddle == null) {
        break missingId;
      }

      id = R.id.stv_checks_right;
      ShapeTextView stvChecksRight = rootView.findViewById(id);
      if (stvChecksRight == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, spinners first and then the three shape text
      // views; the cast throws ClassCastException if the root is another type.
      return new CommonTopSpinnersLayoutBinding((ShapeLinearLayout) rootView, homeShopSpinner1,
          homeShopSpinner2, homeShopSpinner3, homeShopSpinner4, stvChecksLeft, stvChecksMiddle,
          stvChecksRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
