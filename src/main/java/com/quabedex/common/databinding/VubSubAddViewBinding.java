/*
 * Gives typed access to the vub_sub_add_view layout: a LinearLayout root with two CustomTextView
 * fields, ctvAdd and ctvSub, and the TextView tvCount. Both inflate overloads pass the new tree to
 * bind, which resolves the three views by ID and throws on the first one that is absent.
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
import com.quabedex.common.widget.CustomTextView;

public final class VubSubAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvAdd;

  @NonNull
  public final CustomTextView ctvSub;

  @NonNull
  public final TextView tvCount;

  private VubSubAddViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView ctvAdd,
      @NonNull CustomTextView ctvSub, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ctvAdd = ctvAdd;
    this.ctvSub = ctvSub;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VubSubAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VubSubAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the return value is the new root, which bind needs;
    // attaching to parent is done separately afterwards.
    View root = inflater.inflate(R.layout.vub_sub_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VubSubAddViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as ctv_add, ctv_sub, tv_count; the break leaves id on whichever failed first,
    // for use in the message below.
    missingId: {
      id = R.id.ctv_add;
      CustomTextView ctvAdd = rootView.findViewById(id);
      if (ctvAdd == null) {
        break missingId;
      }

      id = R.id.ctv_sub;
      CustomTextView ctvSub = rootView.findViewById(id);
      if (ctvSub == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and kept as the value getRoot() returns.
      return new VubSubAddViewBinding((LinearLayout) rootView, ctvAdd, ctvSub, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
