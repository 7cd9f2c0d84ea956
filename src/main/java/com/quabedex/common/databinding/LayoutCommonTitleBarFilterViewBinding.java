/*
 * Binds the layout_common_title_bar_filter_view resource: inflate builds the tree, and bind pairs
 * its RelativeLayout root with the one required ctv_filter view, which callers reach through a
 * public field.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class LayoutCommonTitleBarFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvFilter;

  private LayoutCommonTitleBarFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvFilter) {
    this.rootView = rootView;
    this.ctvFilter = ctvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_common_title_bar_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ctv_filter;
      CustomTextView ctvFilter = rootView.findViewById(id);
      if (ctvFilter == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another root type throws ClassCastException.
      return new LayoutCommonTitleBarFilterViewBinding((RelativeLayout) rootView, ctvFilter);
    }
    // Reached only if ctv_filter is absent; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
