/*
 * Gives typed access to the three key text views and three value text views of a layout whose root
 * is a ShapeLinearLayout. inflate produces the view tree and hands its root to bind. bind finds
 * all six children before calling the private constructor, so every field of a returned instance
 * is non-null. Each bind call searches the tree afresh and returns a new instance.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.homepage.R;

public final class ItemWeatherBottomBinding implements ViewBinding {
  @NonNull
    private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView itemKey1;

  @NonNull
  public final TextView itemKey2;

  @NonNull
  public final TextView itemKey3;

  @NonNull
  public final TextView itemValue1;

  @NonNull
  public final TextView itemValue2;

  @NonNull
  public final TextView itemValue3;

  private ItemWeatherBottomBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView itemKey1,
      @NonNull TextView itemKey2, @NonNull TextView itemKey3, @NonNull TextView itemValue1,
      @NonNull TextView itemValue2, @NonNull TextView itemValue3) {
    this.rootView = rootView;
    this.itemKey1 = itemKey1;
    this.itemKey2 = itemKey2;
    this.itemKey3 = itemKey3;
    this.itemValue1 = itemValue1;
    this.itemValue2 = itemValue2;
    this.itemValue3 = itemValue3;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot().
   */
  @NonNull
  public static ItemWeatherBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, which is what bind
    // needs. parent only supplies layout parameters, and the manual addView below requires it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weather_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBottomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups go keys 1 to 3, then values 1 to 3, and stop at the first miss. If item_key_1 is
    // found but item_key_2 is not, id equals item_key_2 when the break reaches the throw.
    // item_key_3 and the value views are never searched.
    missingId: {
      id = R.id.item_key_1;
      TextView itemKey1 = rootView.findViewById(id);
      if (itemKey1 == null) {
        break missingId;
      }

      id = R.id.item_key_2;
      TextView itemKey2 = rootView.findViewById(id);
      if (itemKey2 == null) {
        break missingId;
      }

      id = R.id.item_key_3;
      TextView itemKey3 = rootView.findViewById(id);
      if (itemKey3 == null) {
        break missingId;
      }

      id = R.id.item_value_1;
      TextView itemValue1 = rootView.findViewById(id);
      if (itemValue1 == null) {
        break missingId;
      }

      id = R.id.item_value_2;
      TextView itemValue2 = rootView.findViewById(id);
      if (itemValue2 == null) {
        break missingId;
      }

      id = R.id.item_value_3;
      TextView itemValue3 = rootView.findViewById(id);
      if (itemValue3 == null) {
        break missingId;
      }

      // If the root is not a ShapeLinearLayout, this cast throws ClassCastException, even when all
      // six children exist.
      return new ItemWeatherBottomBinding((ShapeLinearLayout) rootView, itemKey1, itemKey2,
          itemKey3, itemValue1, itemValue2, itemValue3);
    }
    // The ID is turned into its package:type/entry name so the message is readable. The failure is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
