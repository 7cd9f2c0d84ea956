/*
 * Wraps item_horizontal_image_layout, a RelativeLayout root with a single AppCompatImageView, in
 * typed fields. Both inflate overloads end in bind, which looks up that one view by ID and either
 * returns the binding or throws naming the missing resource.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemHorizontalImageLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acImageview;

  private ItemHorizontalImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acImageview) {
    this.rootView = rootView;
    this.acImageview = acImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalImageLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by resource name.
    int id;
    // With a single lookup, a failure always leaves id at R.id.ac_imageview, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.ac_imageview;
      AppCompatImageView acImageview = rootView.findViewById(id);
      if (acImageview == null) {
        break missingId;
      }

      return new ItemHorizontalImageLayoutBinding((RelativeLayout) rootView, acImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
