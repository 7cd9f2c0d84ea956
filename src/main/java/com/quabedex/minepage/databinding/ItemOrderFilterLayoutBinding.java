/*
 * Wraps the item_order_filter_layout tree in a typed holder: a RelativeLayout root with one
 * ShapeTextView child. Both inflate methods build the tree and pass it to bind, which looks up the
 * ShapeTextView and throws a NullPointerException naming its resource if it is absent.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

public final class ItemOrderFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView stvFilterItem;

  private ItemOrderFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView stvFilterItem) {
    this.rootView = rootView;
    this.stvFilterItem = stvFilterItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_filter_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stv_filter_item;
      ShapeTextView stvFilterItem = rootView.findViewById(id);
      if (stvFilterItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException even when the child is found.
      return new ItemOrderFilterLayoutBinding((RelativeLayout) rootView, stvFilterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
