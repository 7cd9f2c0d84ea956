/*
 * Binds R.layout.item_release_meeting_time_layout: one inflated LinearLayout root plus a
 * ShapeLinearLayout and two TextViews looked up by id. Callers either let an inflate overload
 * create the tree or pass an existing one to bind. Both paths end in bind, which checks the three
 * ids in declaration order and only then builds the object, so every public field is non-null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.servicepage.R;

public final class ItemReleaseMeetingTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllTimes;

  @NonNull
  public final TextView stvTimes;

  @NonNull
  public final TextView tvReleaseType;

  private ItemReleaseMeetingTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllTimes, @NonNull TextView stvTimes,
      @NonNull TextView tvReleaseType) {
    this.rootView = rootView;
    this.sllTimes = sllTimes;
    this.stvTimes = stvTimes;
    this.tvReleaseType = tvReleaseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseMeetingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseMeetingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams; attaching the root to it is done by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_release_meeting_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseMeetingTimeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing, so on a break id names the failed lookup. With
    // stv_times missing, sllTimes resolves, id becomes R.id.stv_times, and the exception reports
    // that name.
    missingId: {
      id = R.id.sll_times;
      ShapeLinearLayout sllTimes = rootView.findViewById(id);
      if (sllTimes == null) {
        break missingId;
      }

      id = R.id.stv_times;
      // findViewById casts its result to the variable's type, so a stv_times view that is not a
      // TextView fails with ClassCastException rather than a break.
      TextView stvTimes = rootView.findViewById(id);
      if (stvTimes == null) {
        break missingId;
      }

      id = R.id.tv_release_type;
      TextView tvReleaseType = rootView.findViewById(id);
      if (tvReleaseType == null) {
        break missingId;
      }

      return new ItemReleaseMeetingTimeLayoutBinding((LinearLayout) rootView, sllTimes, stvTimes,
          tvReleaseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
