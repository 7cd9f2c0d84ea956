/*
 * Holds typed references to the twenty-three id-bound views of the login screen layout, whose root
 * is a ShapeRelativeLayout: input fields for phone, code and password, a countdown view, several
 * RelativeLayout sections and the text and image views around them. Both inflate overloads produce
 * a root and pass it to bind, which searches it once per field in a fixed order and stores the
 * results through the private constructor. If any view is absent, no instance is built and a
 * NullPointerException names the first missing id.
 */
package com.quabedex.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.quabedex.common.widget.CountdownView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.service.R;

public final class SignActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ShapeRelativeLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CustomTextView ctvCode;

  @NonNull
  public final CustomTextView ctvPassword;

  @NonNull
  public final CustomTextView ctvPhone;

  @NonNull
  public final AppCompatEditText etLoginCode;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final LinearLayout fingerLoginLl;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout llLoginCode;

  @NonNull
  public final RelativeLayout llLoginpsd;

  @NonNull
  public final RelativeLayout rlLoginTypeFinger;

  @NonNull
  public final RelativeLayout rlLoginTypeOld;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final ShapeTextView stvLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvLoginTypeNew;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView userNameFingerChange;

  @NonNull
  public final TextView userNameFingerTv;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each public
   * field is non-null for the life of the instance.
   */
  private SignActivityLoginBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView agreementTv, @NonNull ImageView checkbox, @NonNull CustomTextView ctvCode,
      @NonNull CustomTextView ctvPassword, @NonNull CustomTextView ctvPhone,
      @NonNull AppCompatEditText etLoginCode, @NonNull PasswordEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull LinearLayout fingerLoginLl,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout llLoginCode,
      @NonNull RelativeLayout llLoginpsd, @NonNull RelativeLayout rlLoginTypeFinger,
      @NonNull RelativeLayout rlLoginTypeOld, @NonNull RelativeLayout rlPhone,
      @NonNull ShapeTextView stvLogin, @NonNull TextView tvForgotPassword,
      @NonNull CountdownView tvGetCode, @NonNull TextView tvLoginType,
      @NonNull TextView tvLoginTypeNew, @NonNull TextView tvRegister,
      @NonNull TextView userNameFingerChange, @NonNull TextView userNameFingerTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.checkbox = checkbox;
    this.ctvCode = ctvCode;
    this.ctvPassword = ctvPassword;
    this.ctvPhone = ctvPhone;
    this.etLoginCode = etLoginCode;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.fingerLoginLl = fingerLoginLl;
    this.imgLogo = imgLogo;
    this.llLoginCode = llLoginCode;
    this.llLoginpsd = llLoginpsd;
    this.rlLoginTypeFinger = rlLoginTypeFinger;
    this.rlLoginTypeOld = rlLoginTypeOld;
    this.rlPhone = rlPhone;
    this.stvLogin = stvLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGetCode = tvGetCode;
    this.tvLoginType = tvLoginType;
    this.tvLoginTypeNew = tvLoginTypeNew;
    this.tvRegister = tvRegister;
    this.userNameFingerChange = userNameFingerChange;
    this.userNameFingerTv = userNameFingerTv;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and its layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given, because inflating with attach true
    // would return the parent rather than the layout's own root, and bind needs the latter. The
    // parent still supplies layout params, and attaching happens in the next step. attachToParent
    // true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sign_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block before the constructor call, leaving id set to
    // that lookup's resource id. The order matters when several views are absent: only the first
    // one checked is reported, so agreement_tv is named before checkbox.
    missingId: {
      id = R.id.agreement_tv;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id appears twice in the layout, only the first view found is bound.
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ctv_code;
      CustomTextView ctvCode = rootView.findViewById(id);
      if (ctvCode == null) {
        break missingId;
      }

      id = R.id.ctv_password;
      CustomTextView ctvPassword = rootView.findViewById(id);
      if (ctvPassword == null) {
        break missingId;
      }

      id = R.id.ctv_phone;
      CustomTextView ctvPhone = rootView.findViewById(id);
      if (ctvPhone == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      AppCompatEditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.finger_login_ll;
      LinearLayout fingerLoginLl = rootView.findViewById(id);
      if (fingerLoginLl == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      RelativeLayout llLoginCode = rootView.findViewById(id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.ll_loginpsd;
      RelativeLayout llLoginpsd = rootView.findViewById(id);
      if (llLoginpsd == null) {
        break missingId;
      }

      id = R.id.rl_login_type_finger;
      RelativeLayout rlLoginTypeFinger = rootView.findViewById(id);
      if (rlLoginTypeFinger == null) {
        break missingId;
      }

      id = R.id.rl_login_type_old;
      RelativeLayout rlLoginTypeOld = rootView.findViewById(id);
      if (rlLoginTypeOld == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.stv_login;
      ShapeTextView stvLogin = rootView.findViewById(id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // findViewById is generic, so if the view in the layout has a different type from the
      // declared one, this assignment throws ClassCastException instead of returning null.
      CountdownView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_login_type_new;
      TextView tvLoginTypeNew = rootView.findViewById(id);
      if (tvLoginTypeNew == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.user_name_finger_change;
      TextView userNameFingerChange = rootView.findViewById(id);
      if (userNameFingerChange == null) {
        break missingId;
      }

      id = R.id.user_name_finger_tv;
      TextView userNameFingerTv = rootView.findViewById(id);
      if (userNameFingerTv == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout; bind called on any other view type fails at this
      // cast even if every child was found.
      return new SignActivityLoginBinding((ShapeRelativeLayout) rootView, agreementTv, checkbox,
          ctvCode, ctvPassword, ctvPhone, etLoginCode, etLoginPassword, etLoginPhone, fingerLoginLl,
          imgLogo, llLoginCode, llLoginpsd, rlLoginTypeFinger, rlLoginTypeOld, rlPhone, stvLogin,
          tvForgotPassword, tvGetCode, tvLoginType, tvLoginTypeNew, tvRegister, userNameFingerChange,
          userNameFingerTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. For example, it ends in id/tv_register when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
