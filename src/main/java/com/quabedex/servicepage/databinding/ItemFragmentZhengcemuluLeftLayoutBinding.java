/*
 * Wraps a LinearLayout row with one TextView, built from
 * R.layout.item_fragment_zhengcemulu_left_layout by inflate or taken from an existing view by
 * bind. llOut and getRoot() both return the root view.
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

import com.quabedex.servicepage.R;

public final class ItemFragmentZhengcemuluLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvName;

  private ItemFragmentZhengcemuluLeftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOut, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llOut = llOut;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentZhengcemuluLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentZhengcemuluLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView attaches the
    // row and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_zhengcemulu_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentZhengcemuluLeftLayoutBinding bind(@NonNull View rootView) {
    // llOut is the root itself rather than a child found by id. The cast runs before tv_name is
    // searched, so a root of another type fails with ClassCastException first.
    LinearLayout llOut = (LinearLayout) rootView;

    // findViewById covers the root and its descendants; a missing tv_name ends in an exception
    // naming its full resource name.
    int id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFragmentZhengcemuluLeftLayoutBinding((LinearLayout) rootView, llOut, tvName);
  }
}
