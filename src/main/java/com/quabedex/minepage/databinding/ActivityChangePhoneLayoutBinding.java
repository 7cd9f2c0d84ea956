/*
 * Binds the change-phone layout under a LinearLayout root: an included title bar, a CountdownView,
 * an AppCompatEditText, an EditText, a TextView and a shape text button. Inflation through either
 * inflate method ends in bind, which resolves six ids one after another and builds the object only
 * when all are present. The title bar is wrapped in its own CommonLeftTitleLayoutBinding before
 * the remaining ids are tried. The first absent id is reported by its resource name.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CountdownView;
import com.quabedex.minepage.R;

public final class ActivityChangePhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * Typed as the common module's CountdownView, so the cast in bind fails if the layout places
   * another view type under this id.
   */
  @NonNull
  public final CountdownView cvPasswordForgetCountdown;

  /**
   * Declared as AppCompatEditText, so the view inflated under this id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etPasswordForgetCode;

  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final ShapeTextView stvSubmit;

  private ActivityChangePhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull CountdownView cvPasswordForgetCountdown,
      @NonNull AppCompatEditText etPasswordForgetCode, @NonNull EditText etPhoneNew,
      @NonNull TextView phoneNumTv, @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    this.etPasswordForgetCode = etPasswordForgetCode;
    this.etPhoneNew = etPhoneNew;
    this.phoneNumTv = phoneNumTv;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // Wrapping happens before cv_password_forget_countdown is looked up, so the nested binding
      // is built even if a later id turns out to be missing.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = (CountdownView) rootView.findViewById(id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      id = R.id.et_password_forget_code;
      AppCompatEditText etPasswordForgetCode = (AppCompatEditText) rootView.findViewById(id);
      if (etPasswordForgetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_new;
      EditText etPhoneNew = (EditText) rootView.findViewById(id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = (TextView) rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = (ShapeTextView) rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; every value here has passed its
      // null check.
      return new ActivityChangePhoneLayoutBinding((LinearLayout) rootView, binding_commonBar,
          cvPasswordForgetCountdown, etPasswordForgetCode, etPhoneNew, phoneNumTv, stvSubmit);
    }
    // id still holds the last id assigned: with common_bar and the countdown found but
    // et_password_forget_code absent, the message names et_password_forget_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
