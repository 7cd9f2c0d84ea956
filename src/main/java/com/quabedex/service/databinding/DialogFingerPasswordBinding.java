/*
 * Wraps the password dialog layout, whose root is a LinearLayout, and keeps direct references to
 * its password field and two text views. Either inflate overload inflates the layout and hands the
 * root to bind, and a caller that inflated the view itself can call bind directly. bind resolves
 * each child by id once, so later code reads the fields instead of searching the view tree.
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

import com.hjq.widget.view.PasswordEditText;
import com.quabedex.service.R;

public final class DialogFingerPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgotPassword;

  private DialogFingerPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText etLoginPassword, @NonNull TextView tvConfirm,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.etLoginPassword = etLoginPassword;
    this.tvConfirm = tvConfirm;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and attaching happens
    // in the next step, so bind receives the layout's own root rather than the parent. Passing
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_finger_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children were found.
      return new DialogFingerPasswordBinding((LinearLayout) rootView, etLoginPassword, tvConfirm,
          tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
