/*
 * Binds the charge-detail layout, a LinearLayout root with one Button, an included title bar and
 * eighteen TextViews. Both inflate methods lead to bind, which looks up the twenty ids in the
 * order the fields are declared and passes the results to the private constructor in that same
 * order. The title bar view is wrapped into CommonLeftTitleLayoutBinding, and every other lookup
 * is cast to Button or TextView. The first id found missing ends the lookups and is reported by
 * resource name.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityChargeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button here; bind casts the view under btn_stop_charge to Button, so a plain TextView
   * under that id would fail the cast.
   */
  @NonNull
  public final Button btnStopCharge;

  /**
   * Nested binding built from the common_bar view rather than the view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final TextView tvChargeCapacity;

  @NonNull
  public final TextView tvChargeDuration;

  @NonNull
  public final TextView tvChargeGunNumber;

  @NonNull
  public final TextView tvChargeStationNumber;

  @NonNull
  public final TextView tvElectricCharge;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFinallyMoney;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitlePayMoney;

  @NonNull
  public final TextView tvTuikuanMoney;

  @NonNull
  public final TextView tvYufuMoney;

  /**
   * Parameters follow the field order and the lookup order in bind; since eighteen of them share
   * the TextView type, swapping two arguments in the call would still compile and cross-wire the
   * fields.
   */
  private ActivityChargeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStopCharge, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull TextView tvChargeCapacity, @NonNull TextView tvChargeDuration,
      @NonNull TextView tvChargeGunNumber, @NonNull TextView tvChargeStationNumber,
      @NonNull TextView tvElectricCharge, @NonNull TextView tvEndTime,
      @NonNull TextView tvFinallyMoney, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitlePayMoney,
      @NonNull TextView tvTuikuanMoney, @NonNull TextView tvYufuMoney) {
    this.rootView = rootView;
    this.btnStopCharge = btnStopCharge;
    this.commonBar = commonBar;
    this.tvChargeCapacity = tvChargeCapacity;
    this.tvChargeDuration = tvChargeDuration;
    this.tvChargeGunNumber = tvChargeGunNumber;
    this.tvChargeStationNumber = tvChargeStationNumber;
    this.tvElectricCharge = tvElectricCharge;
    this.tvEndTime = tvEndTime;
    this.tvFinallyMoney = tvFinallyMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStartTime = tvStartTime;
    this.tvTitlePayMoney = tvTitlePayMoney;
    this.tvTuikuanMoney = tvTuikuanMoney;
    this.tvYufuMoney = tvYufuMoney;
  }

  /**
   * Returns the same LinearLayout given to bind, so callers can place it as the screen content or
   * add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching is left to the addView below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.activity_charge_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether inflated here or elsewhere, the root passes through the same id checks, so both
    // inflate paths fail alike on a layout missing a required view.
    return bind(root);
  }

  @NonNull
  public static ActivityChargeDetailLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // Checked first, so a layout missing both this button and any text view reports
      // btn_stop_charge.
      id = R.id.btn_stop_charge;
      Button btnStopCharge = (Button) rootView.findViewById(id);
      if (btnStopCharge == null) {
        break missingId;
      }

      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // Built before tv_charge_capacity is looked up, so the nested binding exists even when a
      // later lookup fails and the whole bind throws.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.tv_charge_capacity;
      TextView tvChargeCapacity = (TextView) rootView.findViewById(id);
      if (tvChargeCapacity == null) {
        break missingId;
      }

      id = R.id.tv_charge_duration;
      TextView tvChargeDuration = (TextView) rootView.findViewById(id);
      if (tvChargeDuration == null) {
        break missingId;
      }

      id = R.id.tv_charge_gun_number;
      TextView tvChargeGunNumber = (TextView) rootView.findViewById(id);
      if (tvChargeGunNumber == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_number;
      TextView tvChargeStationNumber = (TextView) rootView.findViewById(id);
      if (tvChargeStationNumber == null) {
        break missingId;
      }

      id = R.id.tv_electric_charge;
      TextView tvElectricCharge = (TextView) rootView.findViewById(id);
      if (tvElectricCharge == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_finally_money;
      TextView tvFinallyMoney = (TextView) rootView.findViewById(id);
      if (tvFinallyMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = (TextView) rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_money;
      TextView tvTitlePayMoney = (TextView) rootView.findViewById(id);
      if (tvTitlePayMoney == null) {
        break missingId;
      }

      id = R.id.tv_tuikuan_money;
      TextView tvTuikuanMoney = (TextView) rootView.findViewById(id);
      if (tvTuikuanMoney == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty ids were found.
      id = R.id.tv_yufu_money;
      TextView tvYufuMoney = (TextView) rootView.findViewById(id);
      if (tvYufuMoney == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, and the root cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChargeDetailLayoutBinding((LinearLayout) rootView, btnStopCharge,
          binding_commonBar, tvChargeCapacity, tvChargeDuration, tvChargeGunNumber,
          tvChargeStationNumber, tvElectricCharge, tvEndTime, tvFinallyMoney, tvGoodsName,
          tvOrderName, tvOrderNo, tvOrderStatus, tvPayTime, tvPayType, tvServiceCharge, tvStartTime,
          tvTitlePayMoney, tvTuikuanMoney, tvYufuMoney);
    }
    // Example: if the first nineteen lookups succeed and tv_yufu_money is absent, id equals
    // R.id.tv_yufu_money here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
