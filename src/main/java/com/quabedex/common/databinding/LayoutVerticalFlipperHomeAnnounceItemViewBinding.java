/*
 * Binds a LinearLayout item layout that holds one TextView, content1, and gives callers typed
 * access to it. Both inflate overloads build
 * R.layout.layout_vertical_flipper_home_announce_item_view and pass its root to bind. bind returns
 * the binding when content1 is found anywhere under that root, and otherwise throws a
 * NullPointerException naming that ID.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class LayoutVerticalFlipperHomeAnnounceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content1;

  private LayoutVerticalFlipperHomeAnnounceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content1) {
    this.rootView = rootView;
    this.content1 = content1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalFlipperHomeAnnounceItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalFlipperHomeAnnounceItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the item root itself reaches bind. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_vertical_flipper_home_announce_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalFlipperHomeAnnounceItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view if it is missing.
    int id;
    missingId: {
      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after content1 is found; a root of another type fails
      // here with a ClassCastException.
      return new LayoutVerticalFlipperHomeAnnounceItemViewBinding((LinearLayout) rootView,
          content1);
    }
    // Because content1 is the only lookup, any failure reaching this point always names content1's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
