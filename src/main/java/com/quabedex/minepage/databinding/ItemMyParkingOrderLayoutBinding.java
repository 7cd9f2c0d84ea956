/*
 * Wraps R.layout.item_my_parking_order_layout, a RelativeLayout with a status image and four text
 * views, as a typed binding. inflate builds the view tree and hands its root to bind, which looks
 * up item_status_iv, tv_car_num, tv_endtime, tv_parking_name and tv_starttime in that sequence.
 * All five must exist for the constructor to run. The first absent one is reported by resource
 * name through a NullPointerException.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMyParkingOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view with ID item_status_iv must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView itemStatusIv;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvParkingName;

  @NonNull
  public final TextView tvStarttime;

  private ItemMyParkingOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemStatusIv, @NonNull TextView tvCarNum,
      @NonNull TextView tvEndtime, @NonNull TextView tvParkingName, @NonNull TextView tvStarttime) {
    this.rootView = rootView;
    this.itemStatusIv = itemStatusIv;
    this.tvCarNum = tvCarNum;
    this.tvEndtime = tvEndtime;
    this.tvParkingName = tvParkingName;
    this.tvStarttime = tvStarttime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyParkingOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyParkingOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the inflated item, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_my_parking_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyParkingOrderLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.item_status_iv;
      AppCompatImageView itemStatusIv = (AppCompatImageView) rootView.findViewById(id);
      if (itemStatusIv == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = (TextView) rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the IDs, so tv_endtime is checked before
      // tv_starttime, and a layout missing both reports tv_endtime.
      id = R.id.tv_endtime;
      TextView tvEndtime = (TextView) rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_parking_name;
      TextView tvParkingName = (TextView) rootView.findViewById(id);
      if (tvParkingName == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = (TextView) rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      return new ItemMyParkingOrderLayoutBinding((RelativeLayout) rootView, itemStatusIv, tvCarNum,
          tvEndtime, tvParkingName, tvStarttime);
    }
    // id is the ID whose lookup just failed, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
