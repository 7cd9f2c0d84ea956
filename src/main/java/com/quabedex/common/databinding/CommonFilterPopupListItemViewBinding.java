/*
 * Wraps the inflated filter popup list item layout, a ConstraintLayout holding a confirm text view
 * and a title text view, and gives typed access to both. Both inflate overloads end in bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it builds the binding around the root.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

/**
 * Instances exist only through bind, since the constructor is private, so each field is set once
 * to a view found in the same hierarchy.
 */
public final class CommonFilterPopupListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView ctvConfirm;

  @NonNull
  public final TextView tvFilterTitle;

  private CommonFilterPopupListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView ctvConfirm, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.ctvConfirm = ctvConfirm;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterPopupListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterPopupListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false here lets the parent's layout parameters apply to the
    // root without adding it; adding happens next only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.common_filter_popup_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterPopupListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in declaration order, so if both views are missing the message names ctv_confirm,
    // the first one looked up.
    missingId: {
      id = R.id.ctv_confirm;
      CustomTextView ctvConfirm = rootView.findViewById(id);
      if (ctvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CommonFilterPopupListItemViewBinding((ConstraintLayout) rootView, ctvConfirm,
          tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
