/*
 * Binds a row layout on a RelativeLayout root, exposing two images, the ll_huizhidan container, a
 * ShapeTextView and five text labels. Both inflate overloads end in bind. bind looks up the nine
 * IDs in declaration order and returns a holder only when all of them exist; otherwise it throws,
 * naming the first one missing.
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

/**
 * Unlike the LinearLayout-rooted rows above, the root here is a RelativeLayout, so getRoot()
 * returns that type and bind casts to it.
 */
public final class ItemMeetingRoomHasSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgHomeRemen;

  @NonNull
  public final AppCompatImageView imgTopType;

  @NonNull
  public final LinearLayout llHuizhidan;

  @NonNull
  public final ShapeTextView stvCheckReceipt;

  @NonNull
  public final TextView tvMeetingTypeName;

  @NonNull
  public final TextView tvRoomDate;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Takes the root plus nine child references that bind has already checked for null. Nothing else
   * can construct the holder.
   */
  private ItemMeetingRoomHasSubscribeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgHomeRemen, @NonNull AppCompatImageView imgTopType,
      @NonNull LinearLayout llHuizhidan, @NonNull ShapeTextView stvCheckReceipt,
      @NonNull TextView tvMeetingTypeName, @NonNull TextView tvRoomDate,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvRoomTime, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgHomeRemen = imgHomeRemen;
    this.imgTopType = imgTopType;
    this.llHuizhidan = llHuizhidan;
    this.stvCheckReceipt = stvCheckReceipt;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvRoomDate = tvRoomDate;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomTime = tvRoomTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingRoomHasSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingRoomHasSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the row itself while still using parent
    // for LayoutParams. addView then attaches the row when asked.
    View root = inflater.inflate(R.layout.item_meeting_room_has_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomHasSubscribeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the ID
    // just searched.
    missingId: {
      // findViewById searches the root and all its descendants, so these checks hold however
      // deeply the layout nests the views.
      id = R.id.img_home_remen;
      AppCompatImageView imgHomeRemen = rootView.findViewById(id);
      if (imgHomeRemen == null) {
        break missingId;
      }

      id = R.id.img_top_type;
      AppCompatImageView imgTopType = rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.ll_huizhidan;
      LinearLayout llHuizhidan = rootView.findViewById(id);
      if (llHuizhidan == null) {
        break missingId;
      }

      id = R.id.stv_check_receipt;
      ShapeTextView stvCheckReceipt = rootView.findViewById(id);
      if (stvCheckReceipt == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type_name;
      TextView tvMeetingTypeName = rootView.findViewById(id);
      if (tvMeetingTypeName == null) {
        break missingId;
      }

      id = R.id.tv_room_date;
      TextView tvRoomDate = rootView.findViewById(id);
      if (tvRoomDate == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_time;
      TextView tvRoomTime = rootView.findViewById(id);
      if (tvRoomTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups return non-null. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new ItemMeetingRoomHasSubscribeLayoutBinding((RelativeLayout) rootView, imgHomeRemen,
          imgTopType, llHuizhidan, stvCheckReceipt, tvMeetingTypeName, tvRoomDate, tvRoomNumber,
          tvRoomTime, tvTitleName);
    }
    // Example: if tv_room_time is absent, the eighth check breaks and id holds R.id.tv_room_time,
    // so the message ends with its name. tv_title_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
