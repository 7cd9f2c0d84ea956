/*
 * Binds the item_meeting_room_shenpi_layout view tree to nineteen typed child fields under a
 * RelativeLayout root: an AppCompatImageView, a LinearLayout, a nested RelativeLayout, four
 * ShapeTextViews and twelve TextViews. Inflate creates the tree and calls bind, which looks up
 * every child by ID in a fixed order and passes them to the private constructor. If any lookup
 * fails it throws instead, so a returned instance never has a null field. The class keeps no other
 * state, and callers fill or wire the views through the public fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public final class ItemMeetingRoomShenpiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopType;

  @NonNull
  public final LinearLayout llHuizhidan;

  /**
   * A RelativeLayout found inside the tree by rl_release. It is a separate view from rootView even
   * though both share that type.
   */
  @NonNull
  public final RelativeLayout rlRelease;

  /**
   * These four fields are ShapeTextView from the com.hjq.shape library. Bind casts to that class,
   * so a plain TextView under one of these IDs would throw ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final ShapeTextView stvDownReceipt;

  @NonNull
  public final ShapeTextView stvReceiptManage;

  @NonNull
  public final ShapeTextView stvReleaseTime;

  @NonNull
  public final ShapeTextView stvUserNotCome;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHasSend;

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
   * Twelve parameters share the TextView type, so the call in bind must pass them in exactly this
   * order. Swapping two would compile and bind the wrong views.
   */
  private ItemMeetingRoomShenpiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTopType, @NonNull LinearLayout llHuizhidan,
      @NonNull RelativeLayout rlRelease, @NonNull ShapeTextView stvDownReceipt,
      @NonNull ShapeTextView stvReceiptManage, @NonNull ShapeTextView stvReleaseTime,
      @NonNull ShapeTextView stvUserNotCome, @NonNull TextView tvCompany,
      @NonNull TextView tvHasSend, @NonNull TextView tvMeetingDate,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvMeetingTypeName, @NonNull TextView tvMeetingZhuti,
      @NonNull TextView tvNeedService, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvYuhuirenshu) {
    // Fields are final and assigned once here, so the binding keeps pointing at the views found
    // during bind.
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.llHuizhidan = llHuizhidan;
    this.rlRelease = rlRelease;
    this.stvDownReceipt = stvDownReceipt;
    this.stvReceiptManage = stvReceiptManage;
    this.stvReleaseTime = stvReleaseTime;
    this.stvUserNotCome = stvUserNotCome;
    this.tvCompany = tvCompany;
    this.tvHasSend = tvHasSend;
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
  public static ItemMeetingRoomShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingRoomShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The parent is only used to build
    // LayoutParams, and the returned root is the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.item_meeting_room_shenpi_layout, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomShenpiLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the constructor's parameters. The first null breaks out with id
    // left on that view's ID, so later views are never searched and only one missing ID is
    // reported.
    missingId: {
      id = R.id.img_top_type;
      AppCompatImageView imgTopType = (AppCompatImageView) rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.ll_huizhidan;
      LinearLayout llHuizhidan = (LinearLayout) rootView.findViewById(id);
      if (llHuizhidan == null) {
        break missingId;
      }

      id = R.id.rl_release;
      RelativeLayout rlRelease = (RelativeLayout) rootView.findViewById(id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.stv_down_receipt;
      ShapeTextView stvDownReceipt = (ShapeTextView) rootView.findViewById(id);
      if (stvDownReceipt == null) {
        break missingId;
      }

      id = R.id.stv_receipt_manage;
      ShapeTextView stvReceiptManage = (ShapeTextView) rootView.findViewById(id);
      if (stvReceiptManage == null) {
        break missingId;
      }

      id = R.id.stv_release_time;
      ShapeTextView stvReleaseTime = (ShapeTextView) rootView.findViewById(id);
      if (stvReleaseTime == null) {
        break missingId;
      }

      id = R.id.stv_user_not_come;
      ShapeTextView stvUserNotCome = (ShapeTextView) rootView.findViewById(id);
      if (stvUserNotCome == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_has_send;
      TextView tvHasSend = (TextView) rootView.findViewById(id);
      if (tvHasSend == null) {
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

      // findViewById searches only rootView and its descendants. So tv_room_number, which other
      // item layouts also use, cannot pick up a view outside this tree.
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout. This cast runs only after all nineteen lookups passed.
      return new ItemMeetingRoomShenpiLayoutBinding((RelativeLayout) rootView, imgTopType,
          llHuizhidan, rlRelease, stvDownReceipt, stvReceiptManage, stvReleaseTime,
          stvUserNotCome, tvCompany, tvHasSend, tvMeetingDate, tvMeetingName, tvMeetingTime,
          tvMeetingTypeName, tvMeetingZhuti, tvNeedService, tvRoomNumber, tvUserName, tvUserPhone,
          tvYuhuirenshu);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:id/name
    // string, for example ending in id/tv_yuhuirenshu when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
