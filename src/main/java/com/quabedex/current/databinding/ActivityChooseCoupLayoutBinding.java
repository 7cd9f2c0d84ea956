/*
 * Holds typed references to three views of the activity_choose_coup_layout layout, rooted in a
 * LinearLayout: a RecyclerView, a TextView and a CustomTextView. You get an instance either from
 * inflate, which inflates the layout and then calls bind, or by passing an already inflated root
 * to bind. bind looks up each view by id and throws if any is absent, so every field of an
 * instance is non-null.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;

public final class ActivityChooseCoupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChooseCoup;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final CustomTextView tvUiCancel;

  private ActivityChooseCoupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChooseCoup, @NonNull TextView tvEmpty,
      @NonNull CustomTextView tvUiCancel) {
    this.rootView = rootView;
    this.recyclerChooseCoup = recyclerChooseCoup;
    this.tvEmpty = tvEmpty;
    this.tvUiCancel = tvUiCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCoupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCoupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches through addView only on request; with attachToParent
    // true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choose_coup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCoupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, and the code after the block reports that id.
    missingId: {
      id = R.id.recycler_choose_coup;
      RecyclerView recyclerChooseCoup = (RecyclerView) rootView.findViewById(id);
      if (recyclerChooseCoup == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      CustomTextView tvUiCancel = (CustomTextView) rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityChooseCoupLayoutBinding((LinearLayout) rootView, recyclerChooseCoup,
          tvEmpty, tvUiCancel);
    }
    // Reached only after a break; e.g. if tv_empty is absent, id is R.id.tv_empty and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
