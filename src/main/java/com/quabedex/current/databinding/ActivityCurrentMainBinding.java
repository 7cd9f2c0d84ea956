/*
 * Binds the thirteen named child views of the activity_current_main layout, under a LinearLayout
 * root, to final fields so callers need no lookups of their own. inflate always inflates detached,
 * adds the root to the parent only when asked, then hands it to bind. bind can also wrap a root
 * inflated elsewhere. bind looks the views up one by one in a fixed order and stops at the first
 * one it cannot find, so an instance exists only when all thirteen were found.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;

public final class ActivityCurrentMainBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvCalender;

  @NonNull
  public final CustomTextView ctvGotoNav;

  @NonNull
  public final ImageView iconParkCar;

  @NonNull
  public final LinearLayoutCompat llChargingReference;

  @NonNull
  public final LinearLayoutCompat llChoosePark;

  @NonNull
  public final Button parkingButton;

  @NonNull
  public final RelativeLayout rlParkTop2;

  @NonNull
  public final TextView tvCarParkCanUse;

  @NonNull
  public final TextView tvCarParkCounts;

  @NonNull
  public final TextView tvCareful;

  @NonNull
  public final TextView tvChargeReference;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvParkingName;

  /**
   * Private, so instances come only from bind, which null-checks every view before passing it in.
   */
  private ActivityCurrentMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvCalender, @NonNull CustomTextView ctvGotoNav,
      @NonNull ImageView iconParkCar, @NonNull LinearLayoutCompat llChargingReference,
      @NonNull LinearLayoutCompat llChoosePark, @NonNull Button parkingButton,
      @NonNull RelativeLayout rlParkTop2, @NonNull TextView tvCarParkCanUse,
      @NonNull TextView tvCarParkCounts, @NonNull TextView tvCareful,
      @NonNull TextView tvChargeReference, @NonNull TextView tvDateTime,
      @NonNull TextView tvParkingName) {
    this.rootView = rootView;
    this.ctvCalender = ctvCalender;
    this.ctvGotoNav = ctvGotoNav;
    this.iconParkCar = iconParkCar;
    this.llChargingReference = llChargingReference;
    this.llChoosePark = llChoosePark;
    this.parkingButton = parkingButton;
    this.rlParkTop2 = rlParkTop2;
    this.tvCarParkCanUse = tvCarParkCanUse;
    this.tvCarParkCounts = tvCarParkCounts;
    this.tvCareful = tvCareful;
    this.tvChargeReference = tvChargeReference;
    this.tvDateTime = tvDateTime;
    this.tvParkingName = tvParkingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attach; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the addView below does the attaching
    // instead. With true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_current_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentMainBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both ctv_calender and tv_date_time are missing, only ctv_calender is named.
      id = R.id.ctv_calender;
      CustomTextView ctvCalender = (CustomTextView) rootView.findViewById(id);
      if (ctvCalender == null) {
        break missingId;
      }

      id = R.id.ctv_goto_nav;
      CustomTextView ctvGotoNav = (CustomTextView) rootView.findViewById(id);
      if (ctvGotoNav == null) {
        break missingId;
      }

      id = R.id.icon_park_car;
      ImageView iconParkCar = (ImageView) rootView.findViewById(id);
      if (iconParkCar == null) {
        break missingId;
      }

      id = R.id.ll_charging_reference;
      // findViewById searches the root and all its descendants. The cast throws ClassCastException
      // if the view with this id is of another type.
      LinearLayoutCompat llChargingReference = (LinearLayoutCompat) rootView.findViewById(id);
      if (llChargingReference == null) {
        break missingId;
      }

      id = R.id.ll_choose_park;
      LinearLayoutCompat llChoosePark = (LinearLayoutCompat) rootView.findViewById(id);
      if (llChoosePark == null) {
        break missingId;
      }

      id = R.id.parking_button;
      Button parkingButton = (Button) rootView.findViewById(id);
      if (parkingButton == null) {
        break missingId;
      }

      id = R.id.rl_park_top_2;
      RelativeLayout rlParkTop2 = (RelativeLayout) rootView.findViewById(id);
      if (rlParkTop2 == null) {
        break missingId;
      }

      id = R.id.tv_car_park_can_use;
      TextView tvCarParkCanUse = (TextView) rootView.findViewById(id);
      if (tvCarParkCanUse == null) {
        break missingId;
      }

      id = R.id.tv_car_park_counts;
      TextView tvCarParkCounts = (TextView) rootView.findViewById(id);
      if (tvCarParkCounts == null) {
        break missingId;
      }

      id = R.id.tv_careful;
      TextView tvCareful = (TextView) rootView.findViewById(id);
      if (tvCareful == null) {
        break missingId;
      }

      id = R.id.tv_charge_reference;
      TextView tvChargeReference = (TextView) rootView.findViewById(id);
      if (tvChargeReference == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_parking_name;
      TextView tvParkingName = (TextView) rootView.findViewById(id);
      if (tvParkingName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new ActivityCurrentMainBinding((LinearLayout) rootView, ctvCalender, ctvGotoNav,
          iconParkCar, llChargingReference, llChoosePark, parkingButton, rlParkTop2, tvCarParkCanUse,
          tvCarParkCounts, tvCareful, tvChargeReference, tvDateTime, tvParkingName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
