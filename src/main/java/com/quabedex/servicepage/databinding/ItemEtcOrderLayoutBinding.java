/*
 * Wraps one order row whose root is a LinearLayout and exposes its fourteen child views as final
 * public fields. Rows are built by either inflate overload from R.layout.item_etc_order_layout and
 * then passed through bind. bind can also be called alone on a view that is already inflated.
 * Lookups run in field order and stop at the first id that is missing, so at most one missing view
 * is reported per call. An instance is only returned once every child has been found, so no field
 * is null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public final class ItemEtcOrderLayoutBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIncomTime;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llParkTime;

  @NonNull
  public final LinearLayout llTcfCdf;

  @NonNull
  public final ShapeTextView stvCheckFapiao;

  @NonNull
  public final ShapeTextView stvToWrite;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOutKey;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvParkingTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ItemEtcOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIncomTime, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout llParkTime, @NonNull LinearLayout llTcfCdf,
      @NonNull ShapeTextView stvCheckFapiao, @NonNull ShapeTextView stvToWrite,
      @NonNull TextView tvCarNumber, @NonNull TextView tvIncomeTime, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOutKey, @NonNull TextView tvOutTime,
      @NonNull TextView tvParkingTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llIncomTime = llIncomTime;
    this.llItemLayout = llItemLayout;
    this.llParkTime = llParkTime;
    this.llTcfCdf = llTcfCdf;
    this.stvCheckFapiao = stvCheckFapiao;
    this.stvToWrite = stvToWrite;
    this.tvCarNumber = tvCarNumber;
    this.tvIncomeTime = tvIncomeTime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOutKey = tvOutKey;
    this.tvOutTime = tvOutTime;
    this.tvParkingTime = tvParkingTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the row
   * stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemEtcOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and the parent only shapes the root's layout
   * params. Attaching is done afterwards by addView when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemEtcOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_etc_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the same order as the fields. Example: with ll_incom_time and
   * ll_item_layout present but ll_park_time absent, id is R.id.ll_park_time when the block is
   * left. Nothing after it is looked up, and the message ends with that id's full resource name.
   */
  @NonNull
  public static ItemEtcOrderLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id, which is named in the error.
    int id;
    missingId: {
      id = R.id.ll_incom_time;
      LinearLayout llIncomTime = rootView.findViewById(id);
      if (llIncomTime == null) {
        break missingId;
      }

      id = R.id.ll_item_layout;
      LinearLayout llItemLayout = rootView.findViewById(id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_park_time;
      LinearLayout llParkTime = rootView.findViewById(id);
      if (llParkTime == null) {
        break missingId;
      }

      id = R.id.ll_tcf_cdf;
      LinearLayout llTcfCdf = rootView.findViewById(id);
      if (llTcfCdf == null) {
        break missingId;
      }

      id = R.id.stv_check_fapiao;
      ShapeTextView stvCheckFapiao = rootView.findViewById(id);
      if (stvCheckFapiao == null) {
        break missingId;
      }

      id = R.id.stv_to_write;
      ShapeTextView stvToWrite = rootView.findViewById(id);
      if (stvToWrite == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      TextView tvIncomeTime = rootView.findViewById(id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_out_key;
      TextView tvOutKey = rootView.findViewById(id);
      if (tvOutKey == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = rootView.findViewById(id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_parking_time;
      TextView tvParkingTime = rootView.findViewById(id);
      if (tvParkingTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast still throws ClassCastException if the root itself
      // is not a LinearLayout.
      return new ItemEtcOrderLayoutBinding((LinearLayout) rootView, llIncomTime, llItemLayout,
          llParkTime, llTcfCdf, stvCheckFapiao, stvToWrite, tvCarNumber, tvIncomeTime, tvOrderMoney,
          tvOrderStatus, tvOutKey, tvOutTime, tvParkingTime, tvTitle);
    }
    // Only a break reaches here, so id still holds the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
