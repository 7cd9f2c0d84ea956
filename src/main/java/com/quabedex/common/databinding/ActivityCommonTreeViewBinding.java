/*
 * Binds activity_common_tree_view, a LinearLayoutCompat root with one RecyclerView found by
 * R.id.rv_common_list. bind is the single place that resolves the view; both inflate overloads
 * only create the tree, optionally add it to a parent, and delegate to it.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class ActivityCommonTreeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCommonList;

  private ActivityCommonTreeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCommonList) {
    this.rootView = rootView;
    this.rvCommonList = rvCommonList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent says, so bind always receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_common_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTreeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_common_list;
      RecyclerView rvCommonList = rootView.findViewById(id);
      if (rvCommonList == null) {
        break missingId;
      }

      // Returned only when rv_common_list exists; otherwise control falls to the throw with id
      // still set to that ID.
      return new ActivityCommonTreeViewBinding((LinearLayoutCompat) rootView, rvCommonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
