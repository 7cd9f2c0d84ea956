/*
 * Inflates or wraps the fragment_records_moment_layout layout and keeps its LinearLayout root and
 * one RecyclerView, recordsMonentRecyclerview. Either inflate overload passes the inflated view to
 * bind, and bind is the only place an instance is built.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.current.R;

public final class FragmentRecordsMomentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordsMonentRecyclerview;

  private FragmentRecordsMomentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordsMonentRecyclerview) {
    this.rootView = rootView;
    this.recordsMonentRecyclerview = recordsMonentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordsMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the root then has no layout parameters from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordsMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_records_moment_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordsMomentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.records_monent_recyclerview;
      // findViewById checks rootView itself as well as its descendants; a null result leaves id at
      // records_monent_recyclerview for the throw below.
      RecyclerView recordsMonentRecyclerview = rootView.findViewById(id);
      if (recordsMonentRecyclerview == null) {
        break missingId;
      }

      return new FragmentRecordsMomentLayoutBinding((LinearLayout) rootView,
          recordsMonentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
