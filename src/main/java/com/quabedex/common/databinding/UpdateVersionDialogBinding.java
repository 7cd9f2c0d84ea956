/*
 * Gives typed access to the update_version_dialog layout, whose RelativeLayout root holds a
 * progress bar, a list and three text views. The inflate overloads create the tree and delegate to
 * bind. bind resolves all five children in a fixed order and builds a holder whose public fields
 * are final and set once.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class UpdateVersionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final RecyclerView recyclerUpdate;

  @NonNull
  public final TextView tvUpdateClose;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateUpdate;

  private UpdateVersionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbUpdateProgress, @NonNull RecyclerView recyclerUpdate,
      @NonNull TextView tvUpdateClose, @NonNull TextView tvUpdateName,
      @NonNull TextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.pbUpdateProgress = pbUpdateProgress;
    this.recyclerUpdate = recyclerUpdate;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the inflater is told not to
    // attach, so it returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. If two views were absent, only the earlier one would be
    // reported, for example pb_update_progress before recycler_update, because the first null
    // breaks out at once.
    missingId: {
      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = rootView.findViewById(id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.recycler_update;
      RecyclerView recyclerUpdate = rootView.findViewById(id);
      if (recyclerUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      TextView tvUpdateClose = rootView.findViewById(id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = rootView.findViewById(id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      TextView tvUpdateUpdate = rootView.findViewById(id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or the
      // cast fails.
      return new UpdateVersionDialogBinding((RelativeLayout) rootView, pbUpdateProgress,
          recyclerUpdate, tvUpdateClose, tvUpdateName, tvUpdateUpdate);
    }
    // The exception reports the full resource name of the absent view rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
