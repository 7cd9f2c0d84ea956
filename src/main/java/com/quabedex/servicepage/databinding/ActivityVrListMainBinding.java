/*
 * Binds the activity_vr_list_main layout, whose RelativeLayout root must hold a RecyclerView under
 * recycler_vr_list; inflate builds the tree and bind finds that single view or throws.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ActivityVrListMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerVrList;

  private ActivityVrListMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerVrList) {
    this.rootView = rootView;
    this.recyclerVrList = recyclerVrList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own RelativeLayout; the parent, if
    // any, supplies layout parameters and then receives the view through addView.
    View root = inflater.inflate(R.layout.activity_vr_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrListMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With one lookup, the only ID this path can report as missing is recycler_vr_list.
    missingId: {
      id = R.id.recycler_vr_list;
      RecyclerView recyclerVrList = rootView.findViewById(id);
      if (recyclerVrList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityVrListMainBinding((RelativeLayout) rootView, recyclerVrList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
