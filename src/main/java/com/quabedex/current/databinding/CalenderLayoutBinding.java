/*
 * Binds calender_layout to an object that exposes its single MonthDateView under a LinearLayout
 * root. inflate creates the tree and passes the root to bind. bind returns the binding when the
 * month view is present and otherwise throws a NullPointerException naming its id.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.mcalender.MonthDateView;
import com.quabedex.current.R;

public final class CalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthDateView monthDateView;

  private CalenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MonthDateView monthDateView) {
    this.rootView = rootView;
    this.monthDateView = monthDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned. Attaching
    // happens next only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.monthDateView;
      MonthDateView monthDateView = rootView.findViewById(id);
      if (monthDateView == null) {
        break missingId;
      }

      // With only one required view, reaching this line means monthDateView is non-null. The root
      // is cast to LinearLayout here.
      return new CalenderLayoutBinding((LinearLayout) rootView, monthDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
