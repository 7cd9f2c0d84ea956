/*
 * Binds the activity_froget_password_layout screen: a LinearLayout root holding a CountdownView, a
 * code input, a password input, a phone input, a ShapeTextView and two TextViews. inflate creates
 * the view tree and passes it to bind. bind looks up all seven views by ID in a fixed order and
 * builds the binding only when every one is found.
 */
package com.quabedex.service.databinding;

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
import com.quabedex.common.widget.CountdownView;
import com.quabedex.service.R;

public final class ActivityFrogetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvGetCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvTitlebar;

  /**
   * Private so instances come only from bind, which guarantees every field is a found, non-null
   * view.
   */
  private ActivityFrogetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvGetCode, @NonNull AppCompatEditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etRegisterPhone,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvPrompt1, @NonNull TextView tvTitlebar) {
    this.rootView = rootView;
    this.cvGetCode = cvGetCode;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.stvSubmit = stvSubmit;
    this.tvPrompt1 = tvPrompt1;
    this.tvTitlebar = tvTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrogetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrogetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand below, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_froget_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrogetPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on the first null the break leaves id at the
    // missing view. For example, if cv_get_code and et_code are found but et_password is not, the
    // message names the resource ending in id/et_password and the later four views are never
    // searched.
    missingId: {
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

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = rootView.findViewById(id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_prompt1;
      TextView tvPrompt1 = rootView.findViewById(id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_titlebar;
      TextView tvTitlebar = rootView.findViewById(id);
      if (tvTitlebar == null) {
        break missingId;
      }

      return new ActivityFrogetPasswordLayoutBinding((LinearLayout) rootView, cvGetCode, etCode,
          etPassword, etRegisterPhone, stvSubmit, tvPrompt1, tvTitlebar);
    }
    // getResourceName gives the full package:id/name form of the missing ID, so the message points
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
