/*
 * Binds the views of the person_info_layout resource to typed, public final fields so callers
 * avoid repeated findViewById calls. Both inflate overloads build the view tree and then hand the
 * root to bind, which is the only path to an instance. bind looks up 19 ids in a fixed order. It
 * stops at the first one not found and throws with that resource's name, so a successful instance
 * holds a non-null reference for every field. The common_bar view is wrapped in its own nested
 * binding rather than stored as a plain view.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.minepage.R;

public final class PersonInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding object for the included title bar layout, not a View. Its child views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final AppCompatImageView editHeadIv;

  @NonNull
  public final QMUIRadiusImageView imgHead;

  /**
   * Each profile row comes as a pair: a LinearLayout container, whose name ends in Ll, and the
   * TextView inside it, whose name ends in Tv. Callers set the text on the Tv field and attach
   * click handling to the Ll field.
   */
  @NonNull
  public final LinearLayout userAgeLl;

  @NonNull
  public final TextView userAgeTv;

  @NonNull
  public final LinearLayout userAuthLl;

  @NonNull
  public final TextView userAuthTv;

  @NonNull
  public final LinearLayout userCredentialNumberLl;

  @NonNull
  public final TextView userCredentialNumberTv;

  @NonNull
  public final LinearLayout userCredentialTypeLl;

  @NonNull
  public final TextView userCredentialTypeTv;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userNicknameLl;

  @NonNull
  public final TextView userNicknameTv;

  @NonNull
  public final LinearLayout userPhoneLl;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final LinearLayout userSexLl;

  @NonNull
  public final TextView userSexTv;

  /**
   * Stores the references as given, without checking them. The bind method has already verified
   * that none is null before calling this constructor.
   */
  private PersonInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull AppCompatImageView editHeadIv,
      @NonNull QMUIRadiusImageView imgHead, @NonNull LinearLayout userAgeLl,
      @NonNull TextView userAgeTv, @NonNull LinearLayout userAuthLl, @NonNull TextView userAuthTv,
      @NonNull LinearLayout userCredentialNumberLl, @NonNull TextView userCredentialNumberTv,
      @NonNull LinearLayout userCredentialTypeLl, @NonNull TextView userCredentialTypeTv,
      @NonNull LinearLayout userNameLl, @NonNull TextView userNameTv,
      @NonNull LinearLayout userNicknameLl, @NonNull TextView userNicknameTv,
      @NonNull LinearLayout userPhoneLl, @NonNull TextView userPhoneTv,
      @NonNull LinearLayout userSexLl, @NonNull TextView userSexTv) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.editHeadIv = editHeadIv;
    this.imgHead = imgHead;
    this.userAgeLl = userAgeLl;
    this.userAgeTv = userAgeTv;
    this.userAuthLl = userAuthLl;
    this.userAuthTv = userAuthTv;
    this.userCredentialNumberLl = userCredentialNumberLl;
    this.userCredentialNumberTv = userCredentialNumberTv;
    this.userCredentialTypeLl = userCredentialTypeLl;
    this.userCredentialTypeTv = userCredentialTypeTv;
    this.userNameLl = userNameLl;
    this.userNameTv = userNameTv;
    this.userNicknameLl = userNicknameLl;
    this.userNicknameTv = userNicknameTv;
    this.userPhoneLl = userPhoneLl;
    this.userPhoneTv = userPhoneTv;
    this.userSexLl = userSexLl;
    this.userSexTv = userSexTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout root rather
    // than the parent. Attaching is then done by hand below, and when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.person_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so a layout that lacks a required id can already sit
    // inside the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PersonInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: the first absent one
      // in this sequence is the one named.
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The nested bind validates the title bar's own children and can throw for ids inside it,
      // even though common_bar itself was found.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.edit_head_iv;
      AppCompatImageView editHeadIv = rootView.findViewById(id);
      if (editHeadIv == null) {
        break missingId;
      }

      id = R.id.img_head;
      QMUIRadiusImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.user_age_ll;
      LinearLayout userAgeLl = rootView.findViewById(id);
      if (userAgeLl == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeTv = rootView.findViewById(id);
      if (userAgeTv == null) {
        break missingId;
      }

      id = R.id.user_auth_ll;
      LinearLayout userAuthLl = rootView.findViewById(id);
      if (userAuthLl == null) {
        break missingId;
      }

      id = R.id.user_auth_tv;
      TextView userAuthTv = rootView.findViewById(id);
      if (userAuthTv == null) {
        break missingId;
      }

      id = R.id.user_credentialNumber_ll;
      LinearLayout userCredentialNumberLl = rootView.findViewById(id);
      if (userCredentialNumberLl == null) {
        break missingId;
      }

      id = R.id.user_credentialNumber_tv;
      TextView userCredentialNumberTv = rootView.findViewById(id);
      if (userCredentialNumberTv == null) {
        break missingId;
      }

      id = R.id.user_credentialType_ll;
      LinearLayout userCredentialTypeLl = rootView.findViewById(id);
      if (userCredentialTypeLl == null) {
        break missingId;
      }

      id = R.id.user_credentialType_tv;
      TextView userCredentialTypeTv = rootView.findViewById(id);
      if (userCredentialTypeTv == null) {
        break missingId;
      }

      id = R.id.user_name_ll;
      LinearLayout userNameLl = rootView.findViewById(id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_nickname_ll;
      LinearLayout userNicknameLl = rootView.findViewById(id);
      if (userNicknameLl == null) {
        break missingId;
      }

      id = R.id.user_nickname_tv;
      TextView userNicknameTv = rootView.findViewById(id);
      if (userNicknameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_ll;
      LinearLayout userPhoneLl = rootView.findViewById(id);
      if (userPhoneLl == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      id = R.id.user_sex_ll;
      LinearLayout userSexLl = rootView.findViewById(id);
      if (userSexLl == null) {
        break missingId;
      }

      id = R.id.user_sex_tv;
      TextView userSexTv = rootView.findViewById(id);
      if (userSexTv == null) {
        break missingId;
      }

      // This line runs only after all 19 lookups succeed. The cast requires the passed root to be
      // a ConstraintLayout and throws ClassCastException for any other view type.
      return new PersonInfoLayoutBinding((ConstraintLayout) rootView, binding_commonBar,
          editHeadIv, imgHead, userAgeLl, userAgeTv, userAuthLl, userAuthTv, userCredentialNumberLl,
          userCredentialNumberTv, userCredentialTypeLl, userCredentialTypeTv, userNameLl,
          userNameTv, userNicknameLl, userNicknameTv, userPhoneLl, userPhoneTv, userSexLl,
          userSexTv);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
