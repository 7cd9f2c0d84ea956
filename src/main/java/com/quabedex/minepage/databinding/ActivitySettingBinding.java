/*
 * Connects the activity_setting layout to typed fields. inflate builds the view tree from the
 * layout resource and then calls bind. bind looks up each required child by id and either passes
 * all of them to the private constructor or throws, naming the first one that is absent. Every
 * field is final and set once, so an instance exists only when all eighteen lookups succeeded and
 * the root is a ConstraintLayout. The included title bar is exposed as its own binding object
 * rather than as a raw view.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top element, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cacheLl;

  /**
   * Not a view but the binding of the included title layout, built in bind from the view found
   * under common_bar.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final CustomTextView ctvSwitchMessageOff;

  @NonNull
  public final CustomTextView ctvSwitchMessageOn;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final LinearLayout personalInfoListLl;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final ShapeTextView qmuiLoginOut;

  @NonNull
  public final LinearLayout questionnaireLl;

  @NonNull
  public final LinearLayout safeLl;

  @NonNull
  public final LinearLayout thirdPartyShareLl;

  @NonNull
  public final LinearLayout tuisongLl;

  @NonNull
  public final TextView tvShowVersion;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView userCacheSize;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final TextView versionCode;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * checked for null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cacheLl,
      @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull CustomTextView ctvSwitchMessageOff, @NonNull CustomTextView ctvSwitchMessageOn,
      @NonNull LinearLayout llVersionUpdate, @NonNull LinearLayout personalInfoListLl,
      @NonNull LinearLayout privacyLl, @NonNull ShapeTextView qmuiLoginOut,
      @NonNull LinearLayout questionnaireLl, @NonNull LinearLayout safeLl,
      @NonNull LinearLayout thirdPartyShareLl, @NonNull LinearLayout tuisongLl,
      @NonNull TextView tvShowVersion, @NonNull TextView tvTest, @NonNull TextView userCacheSize,
      @NonNull TextView userNameTv, @NonNull TextView userPhoneTv, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.cacheLl = cacheLl;
    this.commonBar = commonBar;
    this.ctvSwitchMessageOff = ctvSwitchMessageOff;
    this.ctvSwitchMessageOn = ctvSwitchMessageOn;
    this.llVersionUpdate = llVersionUpdate;
    this.personalInfoListLl = personalInfoListLl;
    this.privacyLl = privacyLl;
    this.qmuiLoginOut = qmuiLoginOut;
    this.questionnaireLl = questionnaireLl;
    this.safeLl = safeLl;
    this.thirdPartyShareLl = thirdPartyShareLl;
    this.tuisongLl = tuisongLl;
    this.tvShowVersion = tvShowVersion;
    this.tvTest = tvTest;
    this.userCacheSize = userCacheSize;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
    this.versionCode = versionCode;
  }

  /**
   * Returns the view bind received, which is the layout's top element; a caller attaches this, not
   * any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to be resolved
   * against and the view is left unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws even though the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds the required ids; findViewById searches
   * the root and all its descendants.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the view that was not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.cache_ll;
      LinearLayout cacheLl = rootView.findViewById(id);
      if (cacheLl == null) {
        break missingId;
      }

      id = R.id.common_bar;
      // Found as a plain View because it is the root of an included layout; its typed children are
      // resolved by the nested binding's bind.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.ctv_switch_message_off;
      CustomTextView ctvSwitchMessageOff = rootView.findViewById(id);
      if (ctvSwitchMessageOff == null) {
        break missingId;
      }

      id = R.id.ctv_switch_message_on;
      CustomTextView ctvSwitchMessageOn = rootView.findViewById(id);
      if (ctvSwitchMessageOn == null) {
        break missingId;
      }

      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = rootView.findViewById(id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.personal_info_list_ll;
      LinearLayout personalInfoListLl = rootView.findViewById(id);
      if (personalInfoListLl == null) {
        break missingId;
      }

      id = R.id.privacy_ll;
      LinearLayout privacyLl = rootView.findViewById(id);
      if (privacyLl == null) {
        break missingId;
      }

      id = R.id.qmui_login_out;
      ShapeTextView qmuiLoginOut = rootView.findViewById(id);
      if (qmuiLoginOut == null) {
        break missingId;
      }

      id = R.id.questionnaire_ll;
      LinearLayout questionnaireLl = rootView.findViewById(id);
      if (questionnaireLl == null) {
        break missingId;
      }

      id = R.id.safe_ll;
      LinearLayout safeLl = rootView.findViewById(id);
      if (safeLl == null) {
        break missingId;
      }

      id = R.id.third_party_share_ll;
      LinearLayout thirdPartyShareLl = rootView.findViewById(id);
      if (thirdPartyShareLl == null) {
        break missingId;
      }

      id = R.id.tuisong_ll;
      LinearLayout tuisongLl = rootView.findViewById(id);
      if (tuisongLl == null) {
        break missingId;
      }

      id = R.id.tv_show_version;
      TextView tvShowVersion = rootView.findViewById(id);
      if (tvShowVersion == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.user_cache_size;
      TextView userCacheSize = rootView.findViewById(id);
      if (userCacheSize == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast needs the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, cacheLl, binding_commonBar,
          ctvSwitchMessageOff, ctvSwitchMessageOn, llVersionUpdate, personalInfoListLl, privacyLl,
          qmuiLoginOut, questionnaireLl, safeLl, thirdPartyShareLl, tuisongLl, tvShowVersion,
          tvTest, userCacheSize, userNameTv, userPhoneTv, versionCode);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if tv_test is
    // absent, the lookups from cache_ll through tv_show_version succeed, id holds R.id.tv_test,
    // and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
