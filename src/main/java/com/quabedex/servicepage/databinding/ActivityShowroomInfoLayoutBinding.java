/*
 * Binds the activity_showroom_info_layout tree to typed fields: a banner, a submit button, header
 * and description containers, a custom scroll view, four text views and two included layouts held
 * as nested bindings. inflate creates the tree and passes it to bind, which looks up each ID in a
 * fixed order and either returns a complete binding or throws naming the first missing view.
 * Instances hold only these references.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.view.MyScrollView;
import com.quabedex.servicepage.R;
import com.youth.banner.Banner;

public final class ActivityShowroomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Nested binding for the included title layout, not a plain View.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout llDescr;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * Nested binding for the included empty-state layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonEmptyLayoutBinding rlEmpty;

  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDescription;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingPersonCount;

  /**
   * Only bind calls this, after all twelve child lookups have succeeded.
   */
  private ActivityShowroomInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerHome, @NonNull AppCompatButton btnSubmit,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout layHeader,
      @NonNull LinearLayout llDescr, @NonNull RelativeLayout rlCancel,
      @NonNull CommonEmptyLayoutBinding rlEmpty, @NonNull MyScrollView scrollview,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingDescription,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingPersonCount) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.btnSubmit = btnSubmit;
    this.invitationTitle = invitationTitle;
    this.layHeader = layHeader;
    this.llDescr = llDescr;
    this.rlCancel = rlCancel;
    this.rlEmpty = rlEmpty;
    this.scrollview = scrollview;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDescription = tvMeetingDescription;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingPersonCount = tvMeetingPersonCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, not attached.
   */
  @NonNull
  public static ActivityShowroomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowroomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and applied by hand through addView,
    // so the parent only supplies layout params here; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_showroom_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowroomInfoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which lets the code after the labeled
    // block report exactly which view broke out.
    int id;
    // Any null lookup breaks out of this block and skips the return, so reaching the code after it
    // means some view was missing.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The include is looked up as a plain View and then wrapped by its own binding class.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.lay_header;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.ll_descr;
      LinearLayout llDescr = rootView.findViewById(id);
      if (llDescr == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      View rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }
      // Same pattern as the title include: find the include's root, then build its binding from
      // it.
      CommonEmptyLayoutBinding binding_rlEmpty = CommonEmptyLayoutBinding.bind(rlEmpty);

      id = R.id.scrollview;
      MyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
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

      id = R.id.tv_meeting_person_count;
      TextView tvMeetingPersonCount = rootView.findViewById(id);
      if (tvMeetingPersonCount == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException after all lookups succeed.
      return new ActivityShowroomInfoLayoutBinding((LinearLayout) rootView, bannerHome, btnSubmit,
          binding_invitationTitle, layHeader, llDescr, rlCancel, binding_rlEmpty, scrollview,
          tvMeetingAddress, tvMeetingDescription, tvMeetingName, tvMeetingPersonCount);
    }
    // getResourceName converts the failing ID to package:id/name text, so if only tv_meeting_name
    // is absent the message ends in :id/tv_meeting_name; it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
