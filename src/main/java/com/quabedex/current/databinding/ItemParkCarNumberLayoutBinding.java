/*
 * Inflates or wraps the item_park_car_number_layout layout and keeps its LinearLayoutCompat root
 * and one AppCompatTextView, actvCarNormalNumber. Both inflate overloads end in bind, which
 * returns a binding when that view is found and throws otherwise.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.current.R;

public final class ItemParkCarNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvCarNormalNumber;

  private ItemParkCarNumberLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvCarNormalNumber) {
    this.rootView = rootView;
    this.actvCarNormalNumber = actvCarNormalNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container layout parameters until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_park_car_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkCarNumberLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id the exception can name is actv_car_normal_number.
    missingId: {
      id = R.id.actv_car_normal_number;
      AppCompatTextView actvCarNormalNumber = rootView.findViewById(id);
      if (actvCarNormalNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another type throws ClassCastException here.
      return new ItemParkCarNumberLayoutBinding((LinearLayoutCompat) rootView,
          actvCarNormalNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
