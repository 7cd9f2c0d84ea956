/*
 * Binds a dialog layout whose root is a RelativeLayout to two children: a CustomTextView and a
 * LinearLayout container. The inflate overloads create the view tree and hand it to bind. bind
 * resolves both children and returns the binding only when both exist.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class DialogShareToWxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvCancel;

  @NonNull
  public final LinearLayout llShare;

  private DialogShareToWxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvCancel, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ctvCancel = ctvCancel;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareToWxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareToWxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_to_wx_layout, parent, false);
    // attachToParent is honoured here rather than by the inflater, so bind always runs on a root
    // whose children already exist.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareToWxLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ctv_cancel;
      // findViewById searches the root and its descendants. A view whose id matches but whose
      // class is not CustomTextView makes this assignment throw ClassCastException.
      CustomTextView ctvCancel = rootView.findViewById(id);
      if (ctvCancel == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field of the new binding is non-null. The cast requires
      // the bound root to be a RelativeLayout.
      return new DialogShareToWxLayoutBinding((RelativeLayout) rootView, ctvCancel, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
