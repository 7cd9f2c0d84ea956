/*
 * Gives typed access to the item_person_info_layout tree, a LinearLayout root with two TextViews.
 * The inflate methods build the tree and pass it to bind, which finds both text views in order and
 * wraps them with the root. If either is absent, a NullPointerException names the missing
 * resource, so callers never receive a half-filled holder.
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

public final class ItemPersonInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleKey;

  @NonNull
  public final TextView tvTitleValue;

  private ItemPersonInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleKey, @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.tvTitleKey = tvTitleKey;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_info_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent, because no check
      // precedes this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title_key is checked first, so when both views are missing the message names
      // tv_title_key and tv_title_value is never looked up.
      id = R.id.tv_title_key;
      TextView tvTitleKey = rootView.findViewById(id);
      if (tvTitleKey == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = rootView.findViewById(id);
      if (tvTitleValue == null) {
        break missingId;
      }

      return new ItemPersonInfoLayoutBinding((LinearLayout) rootView, tvTitleKey, tvTitleValue);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
