/*
 * Inflates or wraps the item_car_number_layout layout and keeps typed references to its
 * LinearLayoutCompat root, two AppCompatTextViews and two RelativeLayouts. The inflate overloads
 * produce the root, and bind resolves the four children in order. bind returns a binding only when
 * all four are present; otherwise it throws with the first missing id.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.current.R;

public final class ItemCarNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvCarNewNumber;

  @NonNull
  public final AppCompatTextView actvCarNormalNumber;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlNormal;

  private ItemCarNumberLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvCarNewNumber,
      @NonNull AppCompatTextView actvCarNormalNumber, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlNormal) {
    this.rootView = rootView;
    this.actvCarNewNumber = actvCarNewNumber;
    this.actvCarNormalNumber = actvCarNormalNumber;
    this.rlNew = rlNew;
    this.rlNormal = rlNormal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; adding to parent happens only below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarNumberLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only rl_normal is missing, the first three lookups succeed, id ends at rl_normal, and the
    // exception names rl_normal.
    missingId: {
      id = R.id.actv_car_new_number;
      AppCompatTextView actvCarNewNumber = rootView.findViewById(id);
      if (actvCarNewNumber == null) {
        break missingId;
      }

      id = R.id.actv_car_normal_number;
      AppCompatTextView actvCarNormalNumber = rootView.findViewById(id);
      if (actvCarNormalNumber == null) {
        break missingId;
      }

      id = R.id.rl_new;
      RelativeLayout rlNew = rootView.findViewById(id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayoutCompat, or this cast throws
      // ClassCastException before any binding exists.
      return new ItemCarNumberLayoutBinding((LinearLayoutCompat) rootView, actvCarNewNumber,
          actvCarNormalNumber, rlNew, rlNormal);
    }
    // getResourceName maps the leftover id to a package:id/entry name so the message shows which
    // view was absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
