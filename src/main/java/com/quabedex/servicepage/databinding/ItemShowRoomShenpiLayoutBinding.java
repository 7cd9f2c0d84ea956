/*
 * Binds R.layout.item_show_room_shenpi_layout, whose RelativeLayout root contains one
 * AppCompatImageView and six TextViews. The inflate overloads create the tree and pass it to bind.
 * Bind resolves all seven ids against the root's subtree and constructs the binding only if each
 * lookup returns a view; otherwise it throws with the first missing id. The resulting fields stay
 * fixed for the binding's lifetime, and getRoot returns the root that bind was given.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemShowRoomShenpiLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout, as the
   * cast in bind requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemShowRoomShenpiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTopType, @NonNull TextView tvCompanyName,
      @NonNull TextView tvMeetingDate, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.tvCompanyName = tvCompanyName;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingTime = tvMeetingTime;
    this.tvRoomNumber = tvRoomNumber;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowRoomShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowRoomShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, and a true attachToParent then adds the root to
    // parent here. So parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_show_room_shenpi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowRoomShenpiLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in the listed order, and the first null stops the scan. If
    // tv_room_number and tv_user_phone are both absent, four views resolve, id stays at
    // R.id.tv_room_number, and the later lookups never run.
    missingId: {
      id = R.id.img_top_type;
      AppCompatImageView imgTopType = rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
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

      return new ItemShowRoomShenpiLayoutBinding((RelativeLayout) rootView, imgTopType,
          tvCompanyName, tvMeetingDate, tvMeetingTime, tvRoomNumber, tvUserName, tvUserPhone);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
