/*
 * Turns the item_radio_button_value_layout resource into an object with typed fields: inflate
 * builds the view tree and passes its root to bind, which finds the two required children and
 * wraps them with the root.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ItemRadioButtonValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvName;

  @NonNull
  public final TextView tvName;

  private ItemRadioButtonValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ctvName = ctvName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that parent still supplies layout params. Passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_radio_button_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonValueLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's ID: if
    // ctv_name is found but tv_name is not, id is R.id.tv_name.
    missingId: {
      id = R.id.ctv_name;
      CustomTextView ctvName = rootView.findViewById(id);
      if (ctvName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRadioButtonValueLayoutBinding((LinearLayout) rootView, ctvName, tvName);
    }
    // The numeric ID is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
