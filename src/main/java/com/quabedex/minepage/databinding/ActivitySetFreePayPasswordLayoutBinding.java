/*
 * Gives typed access to the five views of the activity_set_free_pay_password_layout layout under a
 * LinearLayout root. These are a CustomTextView, an EditText, a PasswordNumKeyView, a
 * PasswordInputView and a TextView. Both inflate overloads delegate to bind, which resolves each
 * id within the given root and throws on the first one missing. The lookup order is ctv_ui_cancel,
 * editText, keyboardview, passwordView, tv_message. The binding only holds the references and
 * connects none of the views to one another.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.view.passwordView.PasswordInputView;
import com.quabedex.common.view.passwordView.PasswordNumKeyView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivitySetFreePayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final PasswordNumKeyView keyboardview;

  @NonNull
  public final PasswordInputView passwordView;

  @NonNull
  public final TextView tvMessage;

  private ActivitySetFreePayPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull EditText editText,
      @NonNull PasswordNumKeyView keyboardview, @NonNull PasswordInputView passwordView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
    this.editText = editText;
    this.keyboardview = keyboardview;
    this.passwordView = passwordView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFreePayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFreePayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root, which is what bind expects to
    // receive and cast.
    View root = inflater.inflate(R.layout.activity_set_free_pay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFreePayPasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ctv_ui_cancel;
      CustomTextView ctvUiCancel = rootView.findViewById(id);
      if (ctvUiCancel == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is camelCase, and the field name matches it
      // directly.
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

      // Only reached when all five lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ActivitySetFreePayPasswordLayoutBinding((LinearLayout) rootView, ctvUiCancel,
          editText, keyboardview, passwordView, tvMessage);
    }
    // If passwordView is the first absent view, the message ends in :id/passwordView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
