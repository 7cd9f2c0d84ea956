/*
 * Wraps a LinearLayout row holding a single ShapeTextView, built from
 * R.layout.item_feed_type_layout by inflate or taken from an existing view by bind.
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

public final class ItemFeedTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvTypeName;

  private ItemFeedTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvTypeName) {
    this.rootView = rootView;
    this.stvTypeName = stvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_feed_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTypeLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block; a missing stv_type_name
    // throws with its resource name.
    int id = R.id.stv_type_name;
    ShapeTextView stvTypeName = rootView.findViewById(id);
    if (stvTypeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemFeedTypeLayoutBinding((LinearLayout) rootView, stvTypeName);
  }
}
