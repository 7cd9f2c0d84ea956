/*
 * Binds the item_member_in_layout view tree, a LinearLayout root with name and discount-label text
 * views. inflate builds the tree and passes it to bind, which requires both children and stores
 * them for direct access.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMemberInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhekou;

  private ItemMemberInLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvZhekou) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvZhekou = tvZhekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is detached and has no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the parent's layout parameters apply even when the view
    // is not attached.
    View root = inflater.inflate(R.layout.item_member_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberInLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, which the exception reports after a failed lookup.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = rootView.findViewById(id);
      if (tvZhekou == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; other root types throw ClassCastException here.
      return new ItemMemberInLayoutBinding((LinearLayout) rootView, tvName, tvZhekou);
    }
    // Example: tv_name found and tv_zhekou absent gives a message ending in tv_zhekou's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
