/*
 * Holds typed references to the views of activity_file_show_list_layout: its title bar and one
 * RecyclerView. Either inflate overload builds the view tree and hands the root to bind. bind
 * looks up each required id once. It throws a NullPointerException naming the first id it cannot
 * find, and otherwise calls the private constructor, so callers can read the public final fields
 * and getRoot without repeating lookups.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityFileShowListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final RecyclerView recyclerviewFile;

  private ActivityFileShowListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull RecyclerView recyclerviewFile) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.recyclerviewFile = recyclerviewFile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileShowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileShowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params, and this
    // method attaches it itself. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_file_show_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileShowListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The included title bar is wrapped by its own binding class, so commonBar exposes that
      // binding rather than a bare View.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.recyclerview_file;
      RecyclerView recyclerviewFile = rootView.findViewById(id);
      if (recyclerviewFile == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityFileShowListLayoutBinding((LinearLayoutCompat) rootView, binding_commonBar,
          recyclerviewFile);
    }
    // Only reached through a break, so id holds the lookup that failed. With common_bar present
    // but recyclerview_file absent, the message names recyclerview_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
