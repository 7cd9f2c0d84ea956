/*
 * Binds activity_input_pay_password_layout, whose LinearLayout root holds a CustomTextView, an
 * EditText, a PasswordInputView, a PasswordNumKeyView and two TextViews. bind resolves the six IDs
 * in a fixed order and either returns a binding with every field set or throws naming the first ID
 * it could not find. Both inflate methods route through bind, so a layout missing any of these
 * views fails at inflation time rather than on first use.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.view.passwordView.PasswordInputView;
import com.quabedex.common.view.passwordView.PasswordNumKeyView;
import com.quabedex.common.widget.CustomTextView;

public final class ActivityInputPayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final EditText editText;

  /**
   * Typed as PasswordNumKeyView; findViewById returns the view as that type, so a view of another
   * class under this ID would fail with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PasswordNumKeyView keyboardview;

  @NonNull
  public final PasswordInputView passwordView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTradamount;

  private ActivityInputPayPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull EditText editText,
      @NonNull PasswordNumKeyView keyboardview, @NonNull PasswordInputView passwordView,
      @NonNull TextView tvMessage, @NonNull TextView tvTradamount) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
    this.editText = editText;
    this.keyboardview = keyboardview;
    this.passwordView = passwordView;
    this.tvMessage = tvMessage;
    this.tvTradamount = tvTradamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attachToRoot stays false
    // so the returned View is the root itself.
    View root = inflater.inflate(R.layout.activity_input_pay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPayPasswordLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; for example, if passwordView is missing, ctv_ui_cancel,
    // editText and keyboardview succeed, the break leaves the block, and the message names
    // passwordView's resource.
    int id;
    missingId: {
      id = R.id.ctv_ui_cancel;
      CustomTextView ctvUiCancel = rootView.findViewById(id);
      if (ctvUiCancel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.keyboardview;
      PasswordNumKeyView keyboardview = rootView.findViewById(id);
      if (keyboardview == null) {
        break missingId;
      }

      id = R.id.passwordView;
      PasswordInputView passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tradamount;
      TextView tvTradamount = rootView.findViewById(id);
      if (tvTradamount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityInputPayPasswordLayoutBinding((LinearLayout) rootView, ctvUiCancel,
          editText, keyboardview, passwordView, tvMessage, tvTradamount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
