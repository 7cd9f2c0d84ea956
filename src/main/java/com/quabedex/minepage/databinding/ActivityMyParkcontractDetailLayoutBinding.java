/*
 * Holds typed references to every view that the layout activity_my_parkcontract_detail_layout
 * needs, so callers can fill them without looking each one up again. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by ID in a fixed order and gives the
 * full set to the private constructor. If any ID is missing, bind throws instead of returning a
 * partial object, so every public field of an instance is non-null. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and is set exactly once in the constructor.
 */
public final class ActivityMyParkcontractDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the concrete LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field matches one ID looked up in bind, named after it in camel case; for example,
   * tv_car_number becomes tvCarNumber.
   */
  @NonNull
  public final TextView consumeDetailYouhuiMoneyTv;

  @NonNull
  public final LinearLayout llDetailLl2;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  /**
   * Only the reference is held; this class attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRemainTime;

  @NonNull
  public final RelativeLayout rlXaArrowsLeft;

  /**
   * Typed as ShapeTextView rather than TextView. The view that bind finds under this ID must be
   * that class or a subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView stvCancelOrder;

  @NonNull
  public final ShapeTextView stvGotoPay;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvJiafang;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvShifukuan;

  @NonNull
  public final TextView tvShifukuanType;

  @NonNull
  public final TextView tvTitleLeftName;

  @NonNull
  public final TextView tvTitleRightName;

  @NonNull
  public final TextView tvTopOrderName;

  @NonNull
  public final TextView tvTopPayStatus;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvYifang;

  @NonNull
  public final TextView tvZongjine;

  @NonNull
  public final TextView tvZulinfei;

  @NonNull
  public final TextView tvZulinqixian;

  @NonNull
  public final TextView tvZulinzhouqi;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. The constructor itself only stores references and checks nothing.
   */
  private ActivityMyParkcontractDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumeDetailYouhuiMoneyTv, @NonNull LinearLayout llDetailLl2,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull RecyclerView recyclerViewItem, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlRemainTime, @NonNull RelativeLayout rlXaArrowsLeft,
      @NonNull ShapeTextView stvCancelOrder, @NonNull ShapeTextView stvGotoPay,
      @NonNull TextView tvCarNumber, @NonNull TextView tvContractName,
      @NonNull TextView tvContractNo, @NonNull TextView tvJiafang, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvRemainTime,
      @NonNull TextView tvShifukuan, @NonNull TextView tvShifukuanType,
      @NonNull TextView tvTitleLeftName, @NonNull TextView tvTitleRightName,
      @NonNull TextView tvTopOrderName, @NonNull TextView tvTopPayStatus,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUserType, @NonNull TextView tvYifang,
      @NonNull TextView tvZongjine, @NonNull TextView tvZulinfei, @NonNull TextView tvZulinqixian,
      @NonNull TextView tvZulinzhouqi) {
    this.rootView = rootView;
    this.consumeDetailYouhuiMoneyTv = consumeDetailYouhuiMoneyTv;
    this.llDetailLl2 = llDetailLl2;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.recyclerViewItem = recyclerViewItem;
    this.rlBottom = rlBottom;
    this.rlRemainTime = rlRemainTime;
    this.rlXaArrowsLeft = rlXaArrowsLeft;
    this.stvCancelOrder = stvCancelOrder;
    this.stvGotoPay = stvGotoPay;
    this.tvCarNumber = tvCarNumber;
    this.tvContractName = tvContractName;
    this.tvContractNo = tvContractNo;
    this.tvJiafang = tvJiafang;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRemainTime = tvRemainTime;
    this.tvShifukuan = tvShifukuan;
    this.tvShifukuanType = tvShifukuanType;
    this.tvTitleLeftName = tvTitleLeftName;
    this.tvTitleRightName = tvTitleRightName;
    this.tvTopOrderName = tvTopOrderName;
    this.tvTopPayStatus = tvTopPayStatus;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserType = tvUserType;
    this.tvYifang = tvYifang;
    this.tvZongjine = tvZongjine;
    this.tvZulinfei = tvZulinfei;
    this.tvZulinqixian = tvZulinqixian;
    this.tvZulinzhouqi = tvZulinzhouqi;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the inflater cannot build LayoutParams for the root,
   * so width and height set on the root element have no effect until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityMyParkcontractDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyParkcontractDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested, so the parent only supplies
    // matching LayoutParams. With true, inflate would return the parent instead of the layout
    // root, and the LinearLayout cast in bind would receive the wrong view. The addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_my_parkcontract_detail_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyParkcontractDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, ready for the error message.
    int id;
    // Each step sets id, looks the view up and breaks out on null. Reaching the return means all
    // 34 lookups succeeded.
    missingId: {
      id = R.id.consume_detail_youhui_money_tv;
      // findViewById checks rootView itself and then all of its descendants, so a view at any
      // depth is found. If two views share an ID, the first one found in traversal order is used.
      TextView consumeDetailYouhuiMoneyTv = rootView.findViewById(id);
      if (consumeDetailYouhuiMoneyTv == null) {
        break missingId;
      }

      id = R.id.ll_detail_ll_2;
      LinearLayout llDetailLl2 = rootView.findViewById(id);
      if (llDetailLl2 == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.recyclerView_item;
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_remain_time;
      RelativeLayout rlRemainTime = rootView.findViewById(id);
      if (rlRemainTime == null) {
        break missingId;
      }

      id = R.id.rl_xa_arrows_left;
      RelativeLayout rlXaArrowsLeft = rootView.findViewById(id);
      if (rlXaArrowsLeft == null) {
        break missingId;
      }

      id = R.id.stv_cancel_order;
      ShapeTextView stvCancelOrder = rootView.findViewById(id);
      if (stvCancelOrder == null) {
        break missingId;
      }

      id = R.id.stv_goto_pay;
      ShapeTextView stvGotoPay = rootView.findViewById(id);
      if (stvGotoPay == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = rootView.findViewById(id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_jiafang;
      TextView tvJiafang = rootView.findViewById(id);
      if (tvJiafang == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // Lookups stop at the first failure in this order. For example, if both tv_pay_time and
      // tv_pay_type were absent, only tv_pay_time would appear in the exception message.
      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = rootView.findViewById(id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_shifukuan;
      TextView tvShifukuan = rootView.findViewById(id);
      if (tvShifukuan == null) {
        break missingId;
      }

      id = R.id.tv_shifukuan_type;
      TextView tvShifukuanType = rootView.findViewById(id);
      if (tvShifukuanType == null) {
        break missingId;
      }

      id = R.id.tv_title_left_name;
      TextView tvTitleLeftName = rootView.findViewById(id);
      if (tvTitleLeftName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = rootView.findViewById(id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      id = R.id.tv_top_order_name;
      TextView tvTopOrderName = rootView.findViewById(id);
      if (tvTopOrderName == null) {
        break missingId;
      }

      id = R.id.tv_top_pay_status;
      TextView tvTopPayStatus = rootView.findViewById(id);
      if (tvTopPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_yifang;
      TextView tvYifang = rootView.findViewById(id);
      if (tvYifang == null) {
        break missingId;
      }

      id = R.id.tv_zongjine;
      TextView tvZongjine = rootView.findViewById(id);
      if (tvZongjine == null) {
        break missingId;
      }

      id = R.id.tv_zulinfei;
      TextView tvZulinfei = rootView.findViewById(id);
      if (tvZulinfei == null) {
        break missingId;
      }

      id = R.id.tv_zulinqixian;
      TextView tvZulinqixian = rootView.findViewById(id);
      if (tvZulinqixian == null) {
        break missingId;
      }

      id = R.id.tv_zulinzhouqi;
      TextView tvZulinzhouqi = rootView.findViewById(id);
      if (tvZulinzhouqi == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. It throws ClassCastException if the layout's
      // root element is not a LinearLayout.
      return new ActivityMyParkcontractDetailLayoutBinding((LinearLayout) rootView,
          consumeDetailYouhuiMoneyTv, llDetailLl2, llPayTime, llPayType, recyclerViewItem,
          rlBottom, rlRemainTime, rlXaArrowsLeft, stvCancelOrder, stvGotoPay, tvCarNumber,
          tvContractName, tvContractNo, tvJiafang, tvOrderName, tvOrderNo, tvOrderTime,
          tvPayStatus, tvPayTime, tvPayType, tvRemainTime, tvShifukuan, tvShifukuanType,
          tvTitleLeftName, tvTitleRightName, tvTopOrderName, tvTopPayStatus, tvTotalMoney,
          tvUserType, tvYifang, tvZongjine, tvZulinfei, tvZulinqixian, tvZulinzhouqi);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/name, for the
    // message. getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here at binding time, not later when one of the
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
