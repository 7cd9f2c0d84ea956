/*
 * Wraps the finger-confirm dialog layout, whose root is a RelativeLayout, exposing a LinearLayout
 * container and an ImageView. Both inflate overloads end in bind, which looks up the two children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.quabedex.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.service.R;

public final class DialogShowFingerConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fingerLoginLl;

  @NonNull
  public final ImageView ivCancel;

  private DialogShowFingerConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fingerLoginLl, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.fingerLoginLl = fingerLoginLl;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowFingerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowFingerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_finger_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowFingerConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block early skips the constructor, so the code after the block runs
    // only when a lookup returned null. id then holds the id that failed. For example, if
    // finger_login_ll is found but iv_cancel is not, the message names iv_cancel.
    missingId: {
      id = R.id.finger_login_ll;
      LinearLayout fingerLoginLl = rootView.findViewById(id);
      if (fingerLoginLl == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other view type fails at this cast with
      // ClassCastException.
      return new DialogShowFingerConfirmBinding((RelativeLayout) rootView, fingerLoginLl, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
