/*
 * Binds the activity_user_bind_car_layout resource: a LinearLayout root with a
 * CustomCarNumberKeyboard, two EditTexts, three ImageViews, a RelativeLayout, a ShapeLinearLayout
 * and a nested binding for an included title layout. Both inflate overloads end in bind, which
 * resolves the nine ids in a fixed order and throws on the first one absent, so every field of a
 * returned instance is non-null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.servicepage.R;

public final class ActivityUserBindCarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomCarNumberKeyboard, so the view under activity_lpv must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCarNumberKeyboard activityLpv;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  /**
   * imgXsz1, imgXsz2 and imgXsz3 are independent views; bind checks them in numeric order and
   * reports the first one missing.
   */
  @NonNull
  public final ImageView imgXsz1;

  @NonNull
  public final ImageView imgXsz2;

  @NonNull
  public final ImageView imgXsz3;

  /**
   * Binding of the included layout under invitation_title, not the included view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final RelativeLayout mainRlContainer;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  /**
   * Private: bind is the only caller, and it passes nothing but views that were found.
   */
  private ActivityUserBindCarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCarNumberKeyboard activityLpv, @NonNull EditText etUserName,
      @NonNull EditText etUserPhone, @NonNull ImageView imgXsz1, @NonNull ImageView imgXsz2,
      @NonNull ImageView imgXsz3, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull RelativeLayout mainRlContainer, @NonNull ShapeLinearLayout sllCallUser) {
    this.rootView = rootView;
    this.activityLpv = activityLpv;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.imgXsz1 = imgXsz1;
    this.imgXsz2 = imgXsz2;
    this.imgXsz3 = imgXsz3;
    this.invitationTitle = invitationTitle;
    this.mainRlContainer = mainRlContainer;
    this.sllCallUser = sllCallUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_user_bind_car_layout, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBindCarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.activity_lpv;
      CustomCarNumberKeyboard activityLpv = rootView.findViewById(id);
      if (activityLpv == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.img_xsz1;
      ImageView imgXsz1 = rootView.findViewById(id);
      if (imgXsz1 == null) {
        break missingId;
      }

      id = R.id.img_xsz2;
      ImageView imgXsz2 = rootView.findViewById(id);
      if (imgXsz2 == null) {
        break missingId;
      }

      id = R.id.img_xsz3;
      ImageView imgXsz3 = rootView.findViewById(id);
      if (imgXsz3 == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Created right after its view is found, and dropped if any later lookup fails.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.main_rl_container;
      RelativeLayout mainRlContainer = rootView.findViewById(id);
      if (mainRlContainer == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityUserBindCarLayoutBinding((LinearLayout) rootView, activityLpv, etUserName,
          etUserPhone, imgXsz1, imgXsz2, imgXsz3, binding_invitationTitle, mainRlContainer,
          sllCallUser);
    }
    // If img_xsz2 is absent, the break happens with id at R.id.img_xsz2, and img_xsz3 and later
    // ids are never checked. The message ends with a name of the form package:id/img_xsz2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
