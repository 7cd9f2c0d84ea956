/*
 * Binds the dialog_finger_no_open_tips layout: a LinearLayout root with the TextViews tv_confirm
 * and tv_forgot_password. inflate builds the tree and passes it to bind, which finds both
 * TextViews by ID and refuses to build the binding if either is absent.
 */
package com.quabedex.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.service.R;

public final class DialogFingerNoOpenTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgotPassword;

  private DialogFingerNoOpenTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerNoOpenTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerNoOpenTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root. A supplied parent is used for layout params
    // and receives the view through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_finger_no_open_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerNoOpenTipsBinding bind(@NonNull View rootView) {
    int id;
    // tv_confirm is looked up first; if it is missing, tv_forgot_password is never searched and
    // the message names the resource ending in id/tv_confirm. If only tv_forgot_password is
    // missing, the message names that ID instead.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      return new DialogFingerNoOpenTipsBinding((LinearLayout) rootView, tvConfirm,
          tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
