/*
 * Binds the views of the activity_user_sign_intent_layout layout, rooted in a LinearLayout, to
 * nine final fields. Inflating through either overload ends in bind, which can also be called
 * directly on an already inflated root. bind resolves every child by id in a fixed order and
 * throws naming the first one missing, so a returned instance has no null fields. invitationTitle
 * is the only included layout and is wrapped in its own binding class. Every other field is a
 * direct view reference.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityUserSignIntentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayoutCompat llHasSubmit;

  @NonNull
  public final ShapeRelativeLayout sllSubmit;

  @NonNull
  public final ShapeRelativeLayout sllToPay;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Parameters follow the same order as the fields. bind must pass them in that order, and with
   * three TextViews in a row a swapped argument would still compile.
   */
  private ActivityUserSignIntentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etYanzhengma, @NonNull ImageView imgRight,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayoutCompat llHasSubmit, @NonNull ShapeRelativeLayout sllSubmit,
      @NonNull ShapeRelativeLayout sllToPay, @NonNull TextView tvGetCode,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.etYanzhengma = etYanzhengma;
    this.imgRight = imgRight;
    this.invitationTitle = invitationTitle;
    this.llHasSubmit = llHasSubmit;
    this.sllSubmit = sllSubmit;
    this.sllToPay = sllToPay;
    this.tvGetCode = tvGetCode;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignIntentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignIntentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching, if
    // asked for, happens just below via addView.
    View root = inflater.inflate(R.layout.activity_user_sign_intent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignIntentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_yanzhengma;
      // findViewById is generic, so the result is cast to the local variable's type. A view with
      // this id but a different class would fail with ClassCastException rather than a null.
      EditText etYanzhengma = rootView.findViewById(id);
      if (etYanzhengma == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Kept as a plain View because it is only passed on to the nested binding below.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The included layout's own children are looked up by CommonLeftTitleLayoutBinding.bind on
      // this view, not by this class.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_has_submit;
      LinearLayoutCompat llHasSubmit = rootView.findViewById(id);
      if (llHasSubmit == null) {
        break missingId;
      }

      id = R.id.sll_submit;
      ShapeRelativeLayout sllSubmit = rootView.findViewById(id);
      if (sllSubmit == null) {
        break missingId;
      }

      id = R.id.sll_to_pay;
      ShapeRelativeLayout sllToPay = rootView.findViewById(id);
      if (sllToPay == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the root passed in is a
      // LinearLayout.
      return new ActivityUserSignIntentLayoutBinding((LinearLayout) rootView, etYanzhengma, imgRight,
          binding_invitationTitle, llHasSubmit, sllSubmit, sllToPay, tvGetCode, tvUserName,
          tvUserPhone);
    }
    // The id variable still holds the lookup that failed. Here it is turned into its resource name
    // so the message shows, for example, the tv_get_code entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
