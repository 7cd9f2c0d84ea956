/*
 * Binds item_baoming_radio_layout: a LinearLayout root holding a RadioGroup, two RadioButtons
 * named radioOption1 and radioOption2, and the TextViews tvImport and tvKey. Construction goes
 * through bind, either directly or by way of the inflate overloads. bind looks up each of the five
 * children by ID and throws a NullPointerException with the resource name of the first one not
 * found.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemBaomingRadioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Both buttons are found by searching the whole tree from the root rather than from radioGroup,
   * so bind does not check that they sit inside the group.
   */
  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvKey;

  private ItemBaomingRadioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOption1,
      @NonNull RadioButton radioOption2, @NonNull TextView tvImport, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.tvImport = tvImport;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation, so the parent only supplies layout params. The explicit
    // addView runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_baoming_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingRadioLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order radio_group, radio_option1, radio_option2, tv_import,
    // tv_key. A break at any step skips the rest, so only the first missing ID is ever reported.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_option1;
      RadioButton radioOption1 = (RadioButton) rootView.findViewById(id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = R.id.radio_option2;
      RadioButton radioOption2 = (RadioButton) rootView.findViewById(id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      return new ItemBaomingRadioLayoutBinding((LinearLayout) rootView, radioGroup, radioOption1,
          radioOption2, tvImport, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
