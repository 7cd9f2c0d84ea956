/*
 * Wraps the layout activity_my_parking_order_layout, whose root must be a LinearLayoutCompat, and
 * exposes its single FrameLayout child, visitorContent. inflate builds the tree and hands it to
 * bind. bind throws a NullPointerException naming visitor_content if that view is absent, so an
 * instance always holds both views.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ActivityMyParkingOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout visitorContent;

  private ActivityMyParkingOrderLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout visitorContent) {
    this.rootView = rootView;
    this.visitorContent = visitorContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyParkingOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyParkingOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own root rather than the parent. Attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_parking_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyParkingOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.visitor_content;
      FrameLayout visitorContent = rootView.findViewById(id);
      if (visitorContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityMyParkingOrderLayoutBinding((LinearLayoutCompat) rootView,
          visitorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
