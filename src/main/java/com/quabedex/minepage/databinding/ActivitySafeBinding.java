/*
 * Collects the ten required child views of the activity_safe layout into one holder with a
 * ConstraintLayout root. Three of them are LinearLayouts, three are RelativeLayouts and three are
 * TextViews, and the included title bar is held as its own binding. The inflate overloads inflate
 * the layout detached, attach it when asked and delegate to bind. bind resolves the ids one after
 * another in a fixed order and builds the holder only when all ten are found. Otherwise it throws
 * with the name of the first missing id.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout changePasswordLl;

  @NonNull
  public final LinearLayout changePhoneLl;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final RelativeLayout rlFinger;

  @NonNull
  public final RelativeLayout rlPayFree;

  @NonNull
  public final RelativeLayout rlPayPass;

  @NonNull
  public final TextView tvFingerStatus;

  @NonNull
  public final TextView tvFreeStatus;

  @NonNull
  public final LinearLayout unregisterLl;

  @NonNull
  public final TextView userPhoneTv;

  /**
   * Takes the views in the same order bind finds them, alphabetical by field name. Several
   * arguments share a type, so a swapped argument would still compile and bind the wrong view to a
   * field.
   */
  private ActivitySafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changePasswordLl, @NonNull LinearLayout changePhoneLl,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull RelativeLayout rlFinger,
      @NonNull RelativeLayout rlPayFree, @NonNull RelativeLayout rlPayPass,
      @NonNull TextView tvFingerStatus, @NonNull TextView tvFreeStatus,
      @NonNull LinearLayout unregisterLl, @NonNull TextView userPhoneTv) {
    this.rootView = rootView;
    this.changePasswordLl = changePasswordLl;
    this.changePhoneLl = changePhoneLl;
    this.commonBar = commonBar;
    this.rlFinger = rlFinger;
    this.rlPayFree = rlPayFree;
    this.rlPayPass = rlPayPass;
    this.tvFingerStatus = tvFingerStatus;
    this.tvFreeStatus = tvFreeStatus;
    this.unregisterLl = unregisterLl;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.change_password_ll;
      LinearLayout changePasswordLl = rootView.findViewById(id);
      if (changePasswordLl == null) {
        break missingId;
      }

      id = R.id.change_phone_ll;
      LinearLayout changePhoneLl = rootView.findViewById(id);
      if (changePhoneLl == null) {
        break missingId;
      }

      id = R.id.common_bar;
      // Looked up as a plain View because the included title bar is then wrapped by
      // CommonLeftTitleLayoutBinding.bind.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      // Lookups stop at the first null. With rl_finger and user_phone_tv both missing, the
      // exception names only rl_finger.
      id = R.id.rl_finger;
      RelativeLayout rlFinger = rootView.findViewById(id);
      if (rlFinger == null) {
        break missingId;
      }

      id = R.id.rl_pay_free;
      RelativeLayout rlPayFree = rootView.findViewById(id);
      if (rlPayFree == null) {
        break missingId;
      }

      id = R.id.rl_pay_pass;
      RelativeLayout rlPayPass = rootView.findViewById(id);
      if (rlPayPass == null) {
        break missingId;
      }

      id = R.id.tv_finger_status;
      TextView tvFingerStatus = rootView.findViewById(id);
      if (tvFingerStatus == null) {
        break missingId;
      }

      id = R.id.tv_free_status;
      TextView tvFreeStatus = rootView.findViewById(id);
      if (tvFreeStatus == null) {
        break missingId;
      }

      id = R.id.unregister_ll;
      LinearLayout unregisterLl = rootView.findViewById(id);
      if (unregisterLl == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what lets every field be
      // marked NonNull; the cast needs the layout root to be a ConstraintLayout.
      return new ActivitySafeBinding((ConstraintLayout) rootView, changePasswordLl, changePhoneLl,
          binding_commonBar, rlFinger, rlPayFree, rlPayPass, tvFingerStatus, tvFreeStatus,
          unregisterLl, userPhoneTv);
    }
    // getResourceName returns the package-qualified name of the id, for example one ending in
    // :id/unregister_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
