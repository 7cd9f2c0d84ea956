/*
 * Binds the charge-station layout's views to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads create the layout and finish in bind. bind searches the
 * root for ten required child views in a fixed order and builds the binding only when all of them
 * are found. A missing id or a root of the wrong type makes bind throw instead of returning a
 * partial binding, so every public field of a returned instance points at a view under getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

public final class ActivityChargeStationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerviewChoosePay;

  @NonNull
  public final RecyclerView recyclerviewMoneyChoose;

  @NonNull
  public final ShapeTextView stvStatus;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCdqNumber;

  @NonNull
  public final TextView tvCdzName;

  @NonNull
  public final TextView tvPowerPrice;

  @NonNull
  public final TextView tvPowerPrice2;

  @NonNull
  public final TextView tvServicePrice;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityChargeStationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recyclerviewChoosePay,
      @NonNull RecyclerView recyclerviewMoneyChoose, @NonNull ShapeTextView stvStatus,
      @NonNull TextView tvAllMoney, @NonNull TextView tvCdqNumber, @NonNull TextView tvCdzName,
      @NonNull TextView tvPowerPrice, @NonNull TextView tvPowerPrice2,
      @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerviewChoosePay = recyclerviewChoosePay;
    this.recyclerviewMoneyChoose = recyclerviewMoneyChoose;
    this.stvStatus = stvStatus;
    this.tvAllMoney = tvAllMoney;
    this.tvCdqNumber = tvCdqNumber;
    this.tvCdzName = tvCdzName;
    this.tvPowerPrice = tvPowerPrice;
    this.tvPowerPrice2 = tvPowerPrice2;
    this.tvServicePrice = tvServicePrice;
  }

  /**
   * Returns the root as LinearLayout rather than the plain View the interface declares, which
   * matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // parent, yet leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_charge_station_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeStationLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this block, leaving id
    // set to that view and skipping the rest. For example, if tv_cdzName is absent, the six views
    // before it are found, id equals R.id.tv_cdzName, and the last three are never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerview_choose_pay;
      RecyclerView recyclerviewChoosePay = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewChoosePay == null) {
        break missingId;
      }

      id = R.id.recyclerview_money_choose;
      RecyclerView recyclerviewMoneyChoose = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewMoneyChoose == null) {
        break missingId;
      }

      id = R.id.stv_status;
      ShapeTextView stvStatus = (ShapeTextView) rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = (TextView) rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_cdqNumber;
      TextView tvCdqNumber = (TextView) rootView.findViewById(id);
      if (tvCdqNumber == null) {
        break missingId;
      }

      id = R.id.tv_cdzName;
      TextView tvCdzName = (TextView) rootView.findViewById(id);
      if (tvCdzName == null) {
        break missingId;
      }

      id = R.id.tv_powerPrice;
      TextView tvPowerPrice = (TextView) rootView.findViewById(id);
      if (tvPowerPrice == null) {
        break missingId;
      }

      id = R.id.tv_powerPrice2;
      TextView tvPowerPrice2 = (TextView) rootView.findViewById(id);
      if (tvPowerPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_servicePrice;
      TextView tvServicePrice = (TextView) rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; this cast throws ClassCastException for any other
      // type even after every child was found.
      return new ActivityChargeStationLayoutBinding((LinearLayout) rootView, btnSubmit,
          recyclerviewChoosePay, recyclerviewMoneyChoose, stvStatus, tvAllMoney, tvCdqNumber,
          tvCdzName, tvPowerPrice, tvPowerPrice2, tvServicePrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
