/*
 * Holds typed references to the root ConstraintLayout and the one ImageView of the
 * activity_big_image_layout tree. Both inflate methods end in bind, which looks the image up by ID
 * and throws if it is absent, so a returned object never has a null field.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class ActivityBigImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigIamge;

  private ActivityBigImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bigIamge) {
    this.rootView = rootView;
    this.bigIamge = bigIamge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params; attaching, when
    // asked, is done by addView so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_big_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.big_iamge;
      ImageView bigIamge = rootView.findViewById(id);
      if (bigIamge == null) {
        break missingId;
      }

      return new ActivityBigImageLayoutBinding((ConstraintLayout) rootView, bigIamge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
