/*
 * Wraps the item_pageradapter_layout tree in a typed holder: a RelativeLayout root with one
 * ImageView. The inflate methods build the tree and pass it to bind, which looks up the ImageView
 * and throws a NullPointerException naming its resource if it is missing.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemPageradapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGrade;

  private ItemPageradapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGrade) {
    this.rootView = rootView;
    this.imgGrade = imgGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageradapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageradapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated item itself for bind, while the parent, if any, still supplies
    // layout parameters; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.item_pageradapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageradapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_grade;
      ImageView imgGrade = rootView.findViewById(id);
      if (imgGrade == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires a RelativeLayout root; another root type
      // throws ClassCastException after the lookup succeeds.
      return new ItemPageradapterLayoutBinding((RelativeLayout) rootView, imgGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
