/*
 * Binds the item_radio_match_layout resource: inflate builds its view tree, then bind checks for
 * the single required stv_content view and keeps it beside the RelativeLayout root, which getRoot
 * returns.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;

public final class ItemRadioMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView stvContent;

  private ItemRadioMatchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView stvContent) {
    this.rootView = rootView;
    this.stvContent = stvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the root is added through addView below only when
    // asked, and parent still shapes its layout params. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_radio_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioMatchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.stv_content;
      // findViewById searches rootView and its descendants; a null result skips the return and
      // falls through to the exception.
      ShapeTextView stvContent = rootView.findViewById(id);
      if (stvContent == null) {
        break missingId;
      }

      return new ItemRadioMatchLayoutBinding((RelativeLayout) rootView, stvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
