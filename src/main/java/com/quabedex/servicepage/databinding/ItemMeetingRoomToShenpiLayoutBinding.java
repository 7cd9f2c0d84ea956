/*
 * Binds the item_meeting_room_to_shenpi_layout view tree to thirteen typed child fields under a
 * RelativeLayout root: one AppCompatImageView, one nested RelativeLayout and eleven TextViews.
 * Both inflate overloads route through bind, the only creator of instances. Bind searches the tree
 * for each ID in a fixed order and either constructs the binding or throws naming the first absent
 * view. Callers then use the public final fields; nothing else is stored.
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

public final class ItemMeetingRoomToShenpiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopType;

  /**
   * Typed as RelativeLayout despite its ll prefix. Bind casts the view under ll_to_shenhe to
   * RelativeLayout, so making that view a LinearLayout in the layout would need this type changed
   * too.
   */
  @NonNull
  public final RelativeLayout llToShenhe;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTypeName;

  @NonNull
  public final TextView tvMeetingZhuti;

  @NonNull
  public final TextView tvNeedService;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvYuhuirenshu;

  /**
   * Eleven TextView parameters share one type, so the argument order in bind must match this list
   * exactly. Otherwise views bind to the wrong fields without any compile error.
   */
  private ItemMeetingRoomToShenpiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTopType, @NonNull RelativeLayout llToShenhe,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingDate,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvMeetingTypeName, @NonNull TextView tvMeetingZhuti,
      @NonNull TextView tvNeedService, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvYuhuirenshu) {
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.llToShenhe = llToShenhe;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvNeedService = tvNeedService;
    this.tvRoomNumber = tvRoomNumber;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvYuhuirenshu = tvYuhuirenshu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingRoomToShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingRoomToShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching is left to the check below, so
    // root is this layout's own top view.
    View root = inflater.inflate(R.layout.item_meeting_room_to_shenpi_layout, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomToShenpiLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the return with id
    // still naming the missing view. For example, if tv_meeting_address is absent, the remaining
    // ten TextViews are never searched.
    missingId: {
      id = R.id.img_top_type;
      AppCompatImageView imgTopType = (AppCompatImageView) rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.ll_to_shenhe;
      RelativeLayout llToShenhe = (RelativeLayout) rootView.findViewById(id);
      if (llToShenhe == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = (TextView) rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = (TextView) rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = (TextView) rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = (TextView) rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type_name;
      TextView tvMeetingTypeName = (TextView) rootView.findViewById(id);
      if (tvMeetingTypeName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_zhuti;
      TextView tvMeetingZhuti = (TextView) rootView.findViewById(id);
      if (tvMeetingZhuti == null) {
        break missingId;
      }

      id = R.id.tv_need_service;
      TextView tvNeedService = (TextView) rootView.findViewById(id);
      if (tvNeedService == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = (TextView) rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = (TextView) rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_yuhuirenshu;
      TextView tvYuhuirenshu = (TextView) rootView.findViewById(id);
      if (tvYuhuirenshu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a RelativeLayout.
      return new ItemMeetingRoomToShenpiLayoutBinding((RelativeLayout) rootView, imgTopType,
          llToShenhe, tvMeetingAddress, tvMeetingDate, tvMeetingName, tvMeetingTime,
          tvMeetingTypeName, tvMeetingZhuti, tvNeedService, tvRoomNumber, tvUserName, tvUserPhone,
          tvYuhuirenshu);
    }
    // getResourceName gives the package:id/name form of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
