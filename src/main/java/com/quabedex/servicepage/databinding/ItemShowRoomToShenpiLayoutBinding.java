/*
 * Binds R.layout.item_show_room_to_shenpi_layout: a RelativeLayout root holding an
 * AppCompatImageView, a nested RelativeLayout found by ll_to_shenhe, and six TextViews. Its fields
 * match the item_show_room_shenpi binding plus that extra container. inflate feeds the new tree
 * into bind, which resolves all eight ids before calling the private constructor. A binding is
 * thus either complete or never created, since any missing child ends bind with an exception
 * naming that id.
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

public final class ItemShowRoomToShenpiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopType;

  /**
   * Declared as RelativeLayout, so the view with id ll_to_shenhe must be a RelativeLayout or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llToShenhe;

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

  private ItemShowRoomToShenpiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTopType, @NonNull RelativeLayout llToShenhe,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMeetingDate,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvRoomNumber, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.llToShenhe = llToShenhe;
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
  public static ItemShowRoomToShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowRoomToShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for LayoutParams; attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_show_room_to_shenpi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowRoomToShenpiLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in field order. With ll_to_shenhe missing, imgTopType resolves, id is set to
    // R.id.ll_to_shenhe, the null test breaks out, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.img_top_type;
      AppCompatImageView imgTopType = rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.ll_to_shenhe;
      RelativeLayout llToShenhe = rootView.findViewById(id);
      if (llToShenhe == null) {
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

      return new ItemShowRoomToShenpiLayoutBinding((RelativeLayout) rootView, imgTopType,
          llToShenhe, tvCompanyName, tvMeetingDate, tvMeetingTime, tvRoomNumber, tvUserName,
          tvUserPhone);
    }
    // Reached only through a break, so id is the failed lookup's id, never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
