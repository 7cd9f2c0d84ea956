/*
 * Binds the views of the activity_meeting_info_layout resource to typed final fields, so callers
 * can use them without their own lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or call bind directly on a root that is
 * already inflated. bind finds each required view by ID and wraps the included invitation title in
 * its own binding. It then either builds the object through the private constructor or throws,
 * naming the view it failed to find. No field changes after construction.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.view.MyScrollView;
import com.quabedex.servicepage.R;

public final class ActivityMeetingInfoLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root it is given to RelativeLayout,
   * so the layout's top element must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView imgMeetingPic;

  /**
   * Holds the nested binding that CommonLeftTitleLayoutBinding.bind returns for the included
   * title, not the raw view found under its ID.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RecyclerView recyclerViewMettingInfoMenu;

  @NonNull
  public final RecyclerView recyclerviewDevice;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDescription;

  @NonNull
  public final TextView tvMeetingName;

  /**
   * Private, so bind is the only way to build an instance, and it passes each argument only after
   * that argument's lookup returned non-null.
   */
  private ActivityMeetingInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView imgMeetingPic,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout layHeader,
      @NonNull RecyclerView recyclerViewMettingInfoMenu, @NonNull RecyclerView recyclerviewDevice,
      @NonNull RecyclerView recyclerviewType, @NonNull RelativeLayout rlCancel,
      @NonNull MyScrollView scrollview, @NonNull ShapeLinearLayout sllCallUser,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingDescription,
      @NonNull TextView tvMeetingName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgMeetingPic = imgMeetingPic;
    this.invitationTitle = invitationTitle;
    this.layHeader = layHeader;
    this.recyclerViewMettingInfoMenu = recyclerViewMettingInfoMenu;
    this.recyclerviewDevice = recyclerviewDevice;
    this.recyclerviewType = recyclerviewType;
    this.rlCancel = rlCancel;
    this.scrollview = scrollview;
    this.sllCallUser = sllCallUser;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDescription = tvMeetingDescription;
    this.tvMeetingName = tvMeetingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflater has no parent from which to build
    // layout params for the root. The root's own layout_ attributes therefore go unused until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asked to attach. This way inflate returns
    // the layout's own root rather than the parent, and bind receives that root. The parent is
    // still passed so that the root's layout params match it.
    View root = inflater.inflate(R.layout.activity_meeting_info_layout, parent, false);
    // A caller passing true must also pass a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID it was searching
    // for, which skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_meeting_pic;
      ImageView imgMeetingPic = rootView.findViewById(id);
      if (imgMeetingPic == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Read as a plain View because the ID marks an included layout, whose own children are
      // reached through the nested binding built next.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.lay_header;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView_metting_info_menu;
      RecyclerView recyclerViewMettingInfoMenu = rootView.findViewById(id);
      if (recyclerViewMettingInfoMenu == null) {
        break missingId;
      }

      id = R.id.recyclerview_device;
      RecyclerView recyclerviewDevice = rootView.findViewById(id);
      if (recyclerviewDevice == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = rootView.findViewById(id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.scrollview;
      MyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_description;
      TextView tvMeetingDescription = rootView.findViewById(id);
      if (tvMeetingDescription == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      // Every local here is non-null at this point, because each null result already left the
      // block.
      return new ActivityMeetingInfoLayoutBinding((RelativeLayout) rootView, btnSubmit,
          imgMeetingPic, binding_invitationTitle, layHeader, recyclerViewMettingInfoMenu,
          recyclerviewDevice, recyclerviewType, rlCancel, scrollview, sllCallUser, tvMeetingAddress,
          tvMeetingDescription, tvMeetingName);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name. For example,
    // if btn_submit is found but img_meeting_pic is not, the message ends in the app's package
    // followed by :id/img_meeting_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
