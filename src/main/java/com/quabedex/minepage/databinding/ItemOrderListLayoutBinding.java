/*
 * Binds the item_order_list_layout tree to 23 typed child references plus the LinearLayout root.
 * The inflate methods create the tree and delegate to bind, which looks up each child in a fixed
 * order and hands all of them to the private constructor. If any lookup finds nothing, binding
 * stops at that child and throws a NullPointerException naming its resource. As a result, an
 * instance exists only when every listed view is present, and callers can use any field without a
 * null check.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

public final class ItemOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCwzl;

  @NonNull
  public final LinearLayout llIncomTime;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llParkTime;

  @NonNull
  public final LinearLayout llTcfCdf;

  @NonNull
  public final ShapeLinearLayout stvCancelOrder;

  @NonNull
  public final ShapeLinearLayout stvDeleteOrder;

  @NonNull
  public final ShapeTextView stvToWrite;

  @NonNull
  public final ShapeTextView stvTopayOrder;

  @NonNull
  public final TextView tvCwzlGoodsSpec;

  @NonNull
  public final TextView tvCwzlUsertype;

  @NonNull
  public final TextView tvCwzlXdsj;

  @NonNull
  public final TextView tvCwzlZfsj;

  @NonNull
  public final TextView tvCwzlZlqx;

  @NonNull
  public final TextView tvCwzlZlzq;

  @NonNull
  public final TextView tvGoodsName;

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
   * Private, so bind is the only way to build an instance, and it calls this constructor only
   * after all 23 lookups return non-null views; the argument order here must match the call in
   * bind.
   */
  private ItemOrderListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCwzl,
      @NonNull LinearLayout llIncomTime, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout llParkTime, @NonNull LinearLayout llTcfCdf,
      @NonNull ShapeLinearLayout stvCancelOrder, @NonNull ShapeLinearLayout stvDeleteOrder,
      @NonNull ShapeTextView stvToWrite, @NonNull ShapeTextView stvTopayOrder,
      @NonNull TextView tvCwzlGoodsSpec, @NonNull TextView tvCwzlUsertype,
      @NonNull TextView tvCwzlXdsj, @NonNull TextView tvCwzlZfsj, @NonNull TextView tvCwzlZlqx,
      @NonNull TextView tvCwzlZlzq, @NonNull TextView tvGoodsName, @NonNull TextView tvIncomeTime,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderStatus, @NonNull TextView tvOutKey,
      @NonNull TextView tvOutTime, @NonNull TextView tvParkingTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCwzl = llCwzl;
    this.llIncomTime = llIncomTime;
    this.llItemLayout = llItemLayout;
    this.llParkTime = llParkTime;
    this.llTcfCdf = llTcfCdf;
    this.stvCancelOrder = stvCancelOrder;
    this.stvDeleteOrder = stvDeleteOrder;
    this.stvToWrite = stvToWrite;
    this.stvTopayOrder = stvTopayOrder;
    this.tvCwzlGoodsSpec = tvCwzlGoodsSpec;
    this.tvCwzlUsertype = tvCwzlUsertype;
    this.tvCwzlXdsj = tvCwzlXdsj;
    this.tvCwzlZfsj = tvCwzlZfsj;
    this.tvCwzlZlqx = tvCwzlZlqx;
    this.tvCwzlZlzq = tvCwzlZlzq;
    this.tvGoodsName = tvGoodsName;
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

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated item rather than the parent. That matters
    // because bind casts it to LinearLayout and searches beneath it; the parent still provides the
    // layout parameters.
    View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it without a check;
      // callers passing true with null get a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it still holds the last ID tried when a
    // break leaves the block.
    int id;
    // Each lookup assigns id first and then breaks on null, so control reaches the error path only
    // with the failing view's ID; the normal path returns from inside the block and never reaches
    // the throw.
    missingId: {
      // The lookup order fixes which ID is reported: if both ll_cwzl and tv_title are missing, the
      // method stops here and the message names ll_cwzl, never tv_title.
      id = R.id.ll_cwzl;
      LinearLayout llCwzl = rootView.findViewById(id);
      if (llCwzl == null) {
        break missingId;
      }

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

      id = R.id.stv_cancel_order;
      // findViewById returns whatever type the assignment asks for, so a view with this ID that is
      // not a ShapeLinearLayout fails with ClassCastException rather than reaching the
      // missing-view error.
      ShapeLinearLayout stvCancelOrder = rootView.findViewById(id);
      if (stvCancelOrder == null) {
        break missingId;
      }

      id = R.id.stv_delete_order;
      ShapeLinearLayout stvDeleteOrder = rootView.findViewById(id);
      if (stvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.stv_to_write;
      ShapeTextView stvToWrite = rootView.findViewById(id);
      if (stvToWrite == null) {
        break missingId;
      }

      id = R.id.stv_topay_order;
      ShapeTextView stvTopayOrder = rootView.findViewById(id);
      if (stvTopayOrder == null) {
        break missingId;
      }

      id = R.id.tv_cwzl_goodsSpec;
      TextView tvCwzlGoodsSpec = rootView.findViewById(id);
      if (tvCwzlGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_cwzl_usertype;
      TextView tvCwzlUsertype = rootView.findViewById(id);
      if (tvCwzlUsertype == null) {
        break missingId;
      }

      id = R.id.tv_cwzl_xdsj;
      TextView tvCwzlXdsj = rootView.findViewById(id);
      if (tvCwzlXdsj == null) {
        break missingId;
      }

      id = R.id.tv_cwzl_zfsj;
      TextView tvCwzlZfsj = rootView.findViewById(id);
      if (tvCwzlZfsj == null) {
        break missingId;
      }

      id = R.id.tv_cwzl_zlqx;
      TextView tvCwzlZlqx = rootView.findViewById(id);
      if (tvCwzlZlqx == null) {
        break missingId;
      }

      id = R.id.tv_cwzl_zlzq;
      TextView tvCwzlZlzq = rootView.findViewById(id);
      if (tvCwzlZlzq == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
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

      // Fourteen of these arguments share the TextView type, so swapping two of them would still
      // compile and would silently point fields at the wrong views; keep this list in constructor
      // order.
      return new ItemOrderListLayoutBinding((LinearLayout) rootView, llCwzl, llIncomTime,
          llItemLayout, llParkTime, llTcfCdf, stvCancelOrder, stvDeleteOrder, stvToWrite,
          stvTopayOrder, tvCwzlGoodsSpec, tvCwzlUsertype, tvCwzlXdsj, tvCwzlZfsj, tvCwzlZlqx,
          tvCwzlZlzq, tvGoodsName, tvIncomeTime, tvOrderMoney, tvOrderStatus, tvOutKey, tvOutTime,
          tvParkingTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tv_title
    // is reported as "Missing required view with ID: " followed by the app package and
    // ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
