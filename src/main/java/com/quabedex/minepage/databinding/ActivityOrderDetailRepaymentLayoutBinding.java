/*
 * Gives typed access to the twenty required children of activity_order_detail_repayment_layout,
 * whose root must be a LinearLayout. The children are fifteen TextViews, two ShapeTextViews, two
 * LinearLayouts and a RelativeLayout, with no nested bindings. Inflate creates the tree and hands
 * its root to bind. Bind looks up every child by id in a fixed order, throws NullPointerException
 * naming the first id it cannot find, and otherwise builds an instance through the private
 * constructor. All fields are final, so a binding always points at the same views it was created
 * with.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

public final class ActivityOrderDetailRepaymentLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view returned by getRoot; bind obtains it by casting its argument, so
   * it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve consumeDetail fields are all plain TextViews; a view with one of their ids must be
   * a TextView or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView consumeDetailBusinessNameTv;

  @NonNull
  public final TextView consumeDetailGoodsNameTv;

  @NonNull
  public final TextView consumeDetailJifenMoneyTv;

  @NonNull
  public final TextView consumeDetailOrderIdTv;

  @NonNull
  public final TextView consumeDetailPayStatusTv;

  @NonNull
  public final TextView consumeDetailPayTimeTv;

  @NonNull
  public final TextView consumeDetailPayTypeTv;

  @NonNull
  public final TextView consumeDetailRealMoneyTv;

  @NonNull
  public final TextView consumeDetailToLink;

  @NonNull
  public final TextView consumeDetailTopPayMoneyTv;

  @NonNull
  public final TextView consumeDetailTotalMoneyTv;

  @NonNull
  public final TextView consumeDetailYouhuiMoneyTv;

  /**
   * The two LinearLayout fields and rlXaArrowsLeft are container views; bind checks only that they
   * exist and have the declared type, not what they contain.
   */
  @NonNull
  public final LinearLayout llDetailLl2;

  @NonNull
  public final LinearLayout llDetailLl3;

  @NonNull
  public final RelativeLayout rlXaArrowsLeft;

  /**
   * The two ShapeTextView fields are declared with that library type, so the views with these ids
   * must be ShapeTextView instances for bind to succeed.
   */
  @NonNull
  public final ShapeTextView stvCancelOrder;

  @NonNull
  public final ShapeTextView stvGotoPay;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvTitleLeftName;

  @NonNull
  public final TextView tvTitleRightName;

  /**
   * Private, so every instance comes from bind after all twenty lookups have returned non-null;
   * the argument order must match the call in bind, since many parameters share the TextView type
   * and a swap would still compile.
   */
  private ActivityOrderDetailRepaymentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumeDetailBusinessNameTv, @NonNull TextView consumeDetailGoodsNameTv,
      @NonNull TextView consumeDetailJifenMoneyTv, @NonNull TextView consumeDetailOrderIdTv,
      @NonNull TextView consumeDetailPayStatusTv, @NonNull TextView consumeDetailPayTimeTv,
      @NonNull TextView consumeDetailPayTypeTv, @NonNull TextView consumeDetailRealMoneyTv,
      @NonNull TextView consumeDetailToLink, @NonNull TextView consumeDetailTopPayMoneyTv,
      @NonNull TextView consumeDetailTotalMoneyTv, @NonNull TextView consumeDetailYouhuiMoneyTv,
      @NonNull LinearLayout llDetailLl2, @NonNull LinearLayout llDetailLl3,
      @NonNull RelativeLayout rlXaArrowsLeft, @NonNull ShapeTextView stvCancelOrder,
      @NonNull ShapeTextView stvGotoPay, @NonNull TextView tvLastTime,
      @NonNull TextView tvTitleLeftName, @NonNull TextView tvTitleRightName) {
    this.rootView = rootView;
    this.consumeDetailBusinessNameTv = consumeDetailBusinessNameTv;
    this.consumeDetailGoodsNameTv = consumeDetailGoodsNameTv;
    this.consumeDetailJifenMoneyTv = consumeDetailJifenMoneyTv;
    this.consumeDetailOrderIdTv = consumeDetailOrderIdTv;
    this.consumeDetailPayStatusTv = consumeDetailPayStatusTv;
    this.consumeDetailPayTimeTv = consumeDetailPayTimeTv;
    this.consumeDetailPayTypeTv = consumeDetailPayTypeTv;
    this.consumeDetailRealMoneyTv = consumeDetailRealMoneyTv;
    this.consumeDetailToLink = consumeDetailToLink;
    this.consumeDetailTopPayMoneyTv = consumeDetailTopPayMoneyTv;
    this.consumeDetailTotalMoneyTv = consumeDetailTotalMoneyTv;
    this.consumeDetailYouhuiMoneyTv = consumeDetailYouhuiMoneyTv;
    this.llDetailLl2 = llDetailLl2;
    this.llDetailLl3 = llDetailLl3;
    this.rlXaArrowsLeft = rlXaArrowsLeft;
    this.stvCancelOrder = stvCancelOrder;
    this.stvGotoPay = stvGotoPay;
    this.tvLastTime = tvLastTime;
    this.tvTitleLeftName = tvTitleLeftName;
    this.tvTitleRightName = tvTitleRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree gets no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityOrderDetailRepaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailRepaymentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, the view bind expects; a
    // given parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_order_detail_repayment_layout, parent, false);
    // The view is added by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing every inflate path through bind means a layout missing any of the twenty ids fails
    // immediately rather than when a field is first touched.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The root must already contain every required id,
   * because there are no optional fields here.
   */
  @NonNull
  public static ActivityOrderDetailRepaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run top to bottom and stop at the first null. For example, if ll_detail_ll_2 and
    // stv_goto_pay are both missing, the break happens at ll_detail_ll_2 with id still holding
    // that value, and the later lookups never run.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id whose lookup
      // returned null.
      id = R.id.consume_detail_business_name_tv;
      TextView consumeDetailBusinessNameTv = rootView.findViewById(id);
      if (consumeDetailBusinessNameTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_goods_name_tv;
      TextView consumeDetailGoodsNameTv = rootView.findViewById(id);
      if (consumeDetailGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_jifen_money_tv;
      TextView consumeDetailJifenMoneyTv = rootView.findViewById(id);
      if (consumeDetailJifenMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_order_id_tv;
      TextView consumeDetailOrderIdTv = rootView.findViewById(id);
      if (consumeDetailOrderIdTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_pay_status_tv;
      TextView consumeDetailPayStatusTv = rootView.findViewById(id);
      if (consumeDetailPayStatusTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_pay_time_tv;
      TextView consumeDetailPayTimeTv = rootView.findViewById(id);
      if (consumeDetailPayTimeTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_pay_type_tv;
      TextView consumeDetailPayTypeTv = rootView.findViewById(id);
      if (consumeDetailPayTypeTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_real_money_tv;
      TextView consumeDetailRealMoneyTv = rootView.findViewById(id);
      if (consumeDetailRealMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_to_link;
      TextView consumeDetailToLink = rootView.findViewById(id);
      if (consumeDetailToLink == null) {
        break missingId;
      }

      id = R.id.consume_detail_top_pay_money_tv;
      TextView consumeDetailTopPayMoneyTv = rootView.findViewById(id);
      if (consumeDetailTopPayMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_total_money_tv;
      TextView consumeDetailTotalMoneyTv = rootView.findViewById(id);
      if (consumeDetailTotalMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_youhui_money_tv;
      TextView consumeDetailYouhuiMoneyTv = rootView.findViewById(id);
      if (consumeDetailYouhuiMoneyTv == null) {
        break missingId;
      }

      // From here the lookups move from text fields to the containers and action views; their
      // place in this order only affects which id is reported first, not the result on success.
      id = R.id.ll_detail_ll_2;
      LinearLayout llDetailLl2 = rootView.findViewById(id);
      if (llDetailLl2 == null) {
        break missingId;
      }

      id = R.id.ll_detail_ll_3;
      LinearLayout llDetailLl3 = rootView.findViewById(id);
      if (llDetailLl3 == null) {
        break missingId;
      }

      // The declared type is RelativeLayout, so a view with this id of another layout class throws
      // ClassCastException rather than being treated as missing.
      id = R.id.rl_xa_arrows_left;
      RelativeLayout rlXaArrowsLeft = rootView.findViewById(id);
      if (rlXaArrowsLeft == null) {
        break missingId;
      }

      // These two lookups depend on the ShapeTextView type at runtime; a plain TextView with
      // either id would fail the typed assignment.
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

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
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

      // The cast requires the root itself to be a LinearLayout; any other root throws
      // ClassCastException here, after every child check has passed.
      return new ActivityOrderDetailRepaymentLayoutBinding((LinearLayout) rootView,
          consumeDetailBusinessNameTv, consumeDetailGoodsNameTv, consumeDetailJifenMoneyTv,
          consumeDetailOrderIdTv, consumeDetailPayStatusTv, consumeDetailPayTimeTv,
          consumeDetailPayTypeTv, consumeDetailRealMoneyTv, consumeDetailToLink,
          consumeDetailTopPayMoneyTv, consumeDetailTotalMoneyTv, consumeDetailYouhuiMoneyTv,
          llDetailLl2, llDetailLl3, rlXaArrowsLeft, stvCancelOrder, stvGotoPay, tvLastTime,
          tvTitleLeftName, tvTitleRightName);
    }
    // getResourceName converts the numeric id into package:type/entry form, so the message names
    // the resource entry, such as id/tv_last_time, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
