/*
 * Gives typed access to the views of the activity_pay_password_layout layout, including a nested
 * binding for the title bar included under common_bar. The inflate overloads create the tree from
 * that layout and pass its root to bind. bind finds each required child by id in order and stops
 * at the first one missing. The private constructor then keeps the references in final public
 * fields.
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

public final class ActivityPayPasswordLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot.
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
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind with every reference already checked non-null.
   */
  private ActivityPayPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull EditText editText,
      @NonNull PasswordNumKeyView keyboardview, @NonNull PasswordInputView passwordView,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvContent, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.editText = editText;
    this.keyboardview = keyboardview;
    this.passwordView = passwordView;
    this.stvSubmit = stvSubmit;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for that container. The false argument
    // keeps the root unattached until the check below.
    View root = inflater.inflate(R.layout.activity_pay_password_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // common_bar is looked up first, so if it is absent the error names it and no other lookup
    // runs. Otherwise each step sets id, searches, and breaks on null, so reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The raw View is passed to the nested binding only after the null check above. The title
      // bar's children are then reached through binding_commonBar, not through this root.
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

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException rather
      // than the missing-view error.
      return new ActivityPayPasswordLayoutBinding((LinearLayout) rootView, binding_commonBar,
          editText, keyboardview, passwordView, stvSubmit, tvContent, tvTopic);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the first
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
