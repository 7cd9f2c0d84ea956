/*
 * Holds the inflated R.layout.item_qy_ml_top_choose_layout tree together with its single required
 * child, a ShapeTextView found by the stv_submit id. inflate produces the tree and delegates to
 * bind, which returns a binding only when that child exists and the root is a LinearLayout.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public final class ItemQyMlTopChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvSubmit;

  private ItemQyMlTopChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQyMlTopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQyMlTopChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qy_ml_top_choose_layout, parent, false);
    // Attaching is left to this branch because the inflater was told false; if attachToParent is
    // true the parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQyMlTopChooseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      return new ItemQyMlTopChooseLayoutBinding((LinearLayout) rootView, stvSubmit);
    }
    // Only a break reaches here, leaving id at R.id.stv_submit; the message carries its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
