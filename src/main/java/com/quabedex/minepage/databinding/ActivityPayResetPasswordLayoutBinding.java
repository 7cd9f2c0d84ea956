/*
 * Gives typed access to the views of the activity_pay_reset_password_layout layout. It has the
 * same fields as the pay password binding plus tv_message, and includes a nested binding for the
 * title bar under common_bar. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up each required child by id in order, stopping at the first missing one. The
 * private constructor then stores the results in final public fields.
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

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.view.passwordView.PasswordInputView;
import com.quabedex.common.view.passwordView.PasswordNumKeyView;
import com.quabedex.minepage.R;

public final class ActivityPayResetPasswordLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final PasswordNumKeyView keyboardview;

  @NonNull
  public final PasswordInputView passwordView;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind after all eight child references were found
   * non-null.
   */
  private ActivityPayResetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull EditText editText,
      @NonNull PasswordNumKeyView keyboardview, @NonNull PasswordInputView passwordView,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvContent, @NonNull TextView tvMessage,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.editText = editText;
    this.keyboardview = keyboardview;
    this.passwordView = passwordView;
    this.stvSubmit = stvSubmit;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that container. The false argument
    // keeps the root unattached until the check below.
    View root = inflater.inflate(R.layout.activity_pay_reset_password_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out, so only one
    // missing id is ever reported. Example: if tv_content and tv_message are both absent, the
    // break happens at tv_content, id holds that id, and tv_message is never searched.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets the found view. Its
      // children are reached through binding_commonBar instead of this root.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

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

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityPayResetPasswordLayoutBinding((LinearLayout) rootView, binding_commonBar,
          editText, keyboardview, passwordView, stvSubmit, tvContent, tvMessage, tvTopic);
    }
    // Reached only through a break. getResourceName turns the first missing id into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so a missing view fails at bind time rather than later,
    // when a caller reads a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
