/*
 * Binds the item_file_download_show_layout view tree, a LinearLayout root with a file-name text
 * view and a CustomTextView for delete. Both inflate overloads inflate the layout and pass the
 * result to bind, which checks the two children in order and stores them. A binding exists only if
 * both children are present.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ItemFileDownloadShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final CustomTextView tvXaDelete;

  private ItemFileDownloadShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFileName, @NonNull CustomTextView tvXaDelete) {
    this.rootView = rootView;
    this.tvFileName = tvFileName;
    this.tvXaDelete = tvXaDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDownloadShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view whose root has no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDownloadShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_file_download_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDownloadShowLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report the ID that was being searched for.
    int id;
    missingId: {
      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_xa_delete;
      CustomTextView tvXaDelete = rootView.findViewById(id);
      if (tvXaDelete == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemFileDownloadShowLayoutBinding((LinearLayout) rootView, tvFileName,
          tvXaDelete);
    }
    // Example: if tv_file_name exists but tv_xa_delete does not, the message names tv_xa_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
