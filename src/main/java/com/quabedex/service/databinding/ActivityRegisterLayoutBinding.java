/*
 * Binds the activity_register_layout screen: a LinearLayout root with an agreement TextView, an
 * ImageView named checkbox, a CountdownView, a code input, a PasswordEditText, a phone EditText, a
 * RelativeLayout, a ShapeTextView button and a prompt TextView. inflate builds the tree and hands
 * its root to bind. bind finds all nine views by ID, in declaration order, and builds the binding
 * only when none is missing.
 */
package com.quabedex.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.PasswordEditText;
import com.quabedex.common.widget.CountdownView;
import com.quabedex.service.R;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CountdownView cvGetCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final RelativeLayout llLoginpsd;

  @NonNull
  public final ShapeTextView registerBtn;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private so every instance comes from bind with all nine views found; the fields are final and
   * public for direct access.
   */
  private ActivityRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTv, @NonNull ImageView checkbox,
      @NonNull CountdownView cvGetCode, @NonNull AppCompatEditText etCode,
      @NonNull PasswordEditText etLoginPassword, @NonNull EditText etRegisterPhone,
      @NonNull RelativeLayout llLoginpsd, @NonNull ShapeTextView registerBtn,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.checkbox = checkbox;
    this.cvGetCode = cvGetCode;
    this.etCode = etCode;
    this.etLoginPassword = etLoginPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.llLoginpsd = llLoginpsd;
    this.registerBtn = registerBtn;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. The
    // root is added to the parent afterwards only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before findViewById, so a break leaves id at the first
    // missing view. For example, if the first six views are found but ll_loginpsd is missing,
    // register_btn and tv_prompt are never searched and the message names the resource ending in
    // id/ll_loginpsd.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      // IDs such as cv_get_code, et_code and et_register_phone also appear in
      // ActivityFrogetPasswordLayoutBinding. Each lookup searches only this root and its
      // descendants, so views from another layout cannot be matched.
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cv_get_code;
      CountdownView cvGetCode = rootView.findViewById(id);
      if (cvGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = rootView.findViewById(id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ll_loginpsd;
      RelativeLayout llLoginpsd = rootView.findViewById(id);
      if (llLoginpsd == null) {
        break missingId;
      }

      id = R.id.register_btn;
      ShapeTextView registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new ActivityRegisterLayoutBinding((LinearLayout) rootView, agreementTv, checkbox,
          cvGetCode, etCode, etLoginPassword, etRegisterPhone, llLoginpsd, registerBtn, tvPrompt);
    }
    // Reached only after a break; the name is read through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
