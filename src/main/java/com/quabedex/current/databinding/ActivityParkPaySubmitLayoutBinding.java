/*
 * Binds the activity_park_pay_submit_layout resource to one object whose public final fields point
 * at its eighteen child views, so callers reach them by name instead of looking them up. Both
 * inflate overloads end in bind. bind finds each view under the root, and only when every lookup
 * succeeds does it call the private constructor. An instance can therefore be obtained only
 * through inflate or bind, and it never holds a partial set of views. Apart from these references,
 * which are fixed at construction, the object keeps no state.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.current.R;

/**
 * Implements the androidx ViewBinding interface, so code that expects a ViewBinding can call
 * getRoot on an instance without knowing this layout.
 */
public final class ActivityParkPaySubmitLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout only after all child lookups succeed,
   * so a root element of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws instead of
   * constructing when any lookup returns null.
   */
  @NonNull
  public final AppCompatTextView actvCarNum;

  @NonNull
  public final AppCompatTextView atvParkingMinutes;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final LinearLayoutCompat llcChooseCoup;

  @NonNull
  public final RecyclerView recyclerviewChoosePay;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final ShapeTextView stvNewPower;

  @NonNull
  public final TextView tvAllMin;

  @NonNull
  public final TextView tvAllPoints;

  @NonNull
  public final TextView tvCarEnterTime;

  @NonNull
  public final TextView tvHejiMoney;

  @NonNull
  public final TextView tvLastPay;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvParkingName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShuldPay;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null. Its
   * arguments must stay in the same order as in bind's return statement. Many parameters share the
   * TextView type, so swapping two of them would still compile and silently cross the fields.
   */
  private ActivityParkPaySubmitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actvCarNum, @NonNull AppCompatTextView atvParkingMinutes,
      @NonNull AppCompatButton btnSure, @NonNull LinearLayoutCompat llcChooseCoup,
      @NonNull RecyclerView recyclerviewChoosePay, @NonNull RelativeLayout rlPoint,
      @NonNull ShapeTextView stvNewPower, @NonNull TextView tvAllMin, @NonNull TextView tvAllPoints,
      @NonNull TextView tvCarEnterTime, @NonNull TextView tvHejiMoney, @NonNull TextView tvLastPay,
      @NonNull TextView tvMinMoney, @NonNull TextView tvParkingName, @NonNull TextView tvPoint,
      @NonNull TextView tvPointMoney, @NonNull TextView tvRight, @NonNull TextView tvShuldPay) {
    this.rootView = rootView;
    this.actvCarNum = actvCarNum;
    this.atvParkingMinutes = atvParkingMinutes;
    this.btnSure = btnSure;
    this.llcChooseCoup = llcChooseCoup;
    this.recyclerviewChoosePay = recyclerviewChoosePay;
    this.rlPoint = rlPoint;
    this.stvNewPower = stvNewPower;
    this.tvAllMin = tvAllMin;
    this.tvAllPoints = tvAllPoints;
    this.tvCarEnterTime = tvCarEnterTime;
    this.tvHejiMoney = tvHejiMoney;
    this.tvLastPay = tvLastPay;
    this.tvMinMoney = tvMinMoney;
    this.tvParkingName = tvParkingName;
    this.tvPoint = tvPoint;
    this.tvPointMoney = tvPointMoney;
    this.tvRight = tvRight;
    this.tvShuldPay = tvShuldPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, typed as LinearLayout rather than the
    // View declared by the interface.
    return rootView;
  }

  @NonNull
  public static ActivityParkPaySubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is left detached and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkPaySubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. A given parent only
    // supplies layout params, and inflate returns the layout's own root instead of the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_park_pay_submit_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind searches from this root downward, whether or not the root has just been added to a
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParkPaySubmitLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on exit it holds exactly the id that came back
      // null. If actv_car_num is found but atv_parkingMinutes is not, the block is left with id
      // equal to R.id.atv_parkingMinutes, and the later lookups never run.
      id = R.id.actv_car_num;
      AppCompatTextView actvCarNum = rootView.findViewById(id);
      if (actvCarNum == null) {
        break missingId;
      }

      id = R.id.atv_parkingMinutes;
      AppCompatTextView atvParkingMinutes = rootView.findViewById(id);
      if (atvParkingMinutes == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.llc_choose_coup;
      LinearLayoutCompat llcChooseCoup = rootView.findViewById(id);
      if (llcChooseCoup == null) {
        break missingId;
      }

      id = R.id.recyclerview_choose_pay;
      RecyclerView recyclerviewChoosePay = rootView.findViewById(id);
      if (recyclerviewChoosePay == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.stv_new_power;
      ShapeTextView stvNewPower = rootView.findViewById(id);
      if (stvNewPower == null) {
        break missingId;
      }

      id = R.id.tv_all_min;
      TextView tvAllMin = rootView.findViewById(id);
      if (tvAllMin == null) {
        break missingId;
      }

      id = R.id.tv_all_points;
      TextView tvAllPoints = rootView.findViewById(id);
      if (tvAllPoints == null) {
        break missingId;
      }

      id = R.id.tv_car_enter_time;
      TextView tvCarEnterTime = rootView.findViewById(id);
      if (tvCarEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_heji_money;
      TextView tvHejiMoney = rootView.findViewById(id);
      if (tvHejiMoney == null) {
        break missingId;
      }

      id = R.id.tv_last_pay;
      TextView tvLastPay = rootView.findViewById(id);
      if (tvLastPay == null) {
        break missingId;
      }

      id = R.id.tv_min_money;
      TextView tvMinMoney = rootView.findViewById(id);
      if (tvMinMoney == null) {
        break missingId;
      }

      id = R.id.tv_parking_name;
      TextView tvParkingName = rootView.findViewById(id);
      if (tvParkingName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_money;
      TextView tvPointMoney = rootView.findViewById(id);
      if (tvPointMoney == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_shuld_pay;
      TextView tvShuldPay = rootView.findViewById(id);
      if (tvShuldPay == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return views. The root cast happens here, so a
      // wrong root type shows up as a ClassCastException rather than as the missing-view error.
      return new ActivityParkPaySubmitLayoutBinding((LinearLayout) rootView, actvCarNum,
          atvParkingMinutes, btnSure, llcChooseCoup, recyclerviewChoosePay, rlPoint, stvNewPower,
          tvAllMin, tvAllPoints, tvCarEnterTime, tvHejiMoney, tvLastPay, tvMinMoney, tvParkingName,
          tvPoint, tvPointMoney, tvRight, tvShuldPay);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null or a partly filled binding:
    // callers get all the views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
