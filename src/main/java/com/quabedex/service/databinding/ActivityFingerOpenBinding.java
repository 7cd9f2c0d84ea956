/*
 * Binds the activity_finger_open layout, holding its LinearLayout root and the ImageView with ID
 * finger_open_iv. Both inflate overloads end in bind, which does the lookup.
 */
package com.quabedex.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.service.R;

public final class ActivityFingerOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fingerOpenIv;

  private ActivityFingerOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fingerOpenIv) {
    this.rootView = rootView;
    this.fingerOpenIv = fingerOpenIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_finger_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerOpenBinding bind(@NonNull View rootView) {
    int id;
    // If finger_open_iv is absent, the break skips the constructor and the exception names the
    // resource ending in id/finger_open_iv. A root of another type fails the LinearLayout cast
    // instead.
    missingId: {
      id = R.id.finger_open_iv;
      ImageView fingerOpenIv = rootView.findViewById(id);
      if (fingerOpenIv == null) {
        break missingId;
      }

      return new ActivityFingerOpenBinding((LinearLayout) rootView, fingerOpenIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
