/*
 * Gives typed access to the consume-record detail layout: one included title bar, held as a nested
 * binding, plus sixteen text views and containers. The inflate overloads create the layout and
 * finish in bind. bind checks all seventeen required ids in a fixed order and builds the binding
 * only after every lookup succeeds. A missing id ends bind with an exception naming that id, so
 * callers either get a complete binding or none at all. After binding, callers use the public
 * fields directly.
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

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

/**
 * Final, with a private constructor, so the field set stays fixed to this layout's seventeen
 * required views plus the root.
 */
public final class ActivityConsumeRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created from the view with id common_bar, not the raw view.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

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

  @NonNull
  public final TextView itemConsumeJianhao;

  @NonNull
  public final TextView itemConsumeRecordStatusTv;

  /**
   * Typed as LinearLayout containers rather than text views, so callers get the container type for
   * these two groups.
   */
  @NonNull
  public final LinearLayout llDetailLl2;

  @NonNull
  public final LinearLayout llDetailLl3;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameTop;

  /**
   * Most parameters share the type TextView, so swapping two arguments would still compile but
   * wire the wrong views. The order here must match the call at the end of bind.
   */
  private ActivityConsumeRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull TextView consumeDetailJifenMoneyTv, @NonNull TextView consumeDetailOrderIdTv,
      @NonNull TextView consumeDetailPayStatusTv, @NonNull TextView consumeDetailPayTimeTv,
      @NonNull TextView consumeDetailPayTypeTv, @NonNull TextView consumeDetailRealMoneyTv,
      @NonNull TextView consumeDetailToLink, @NonNull TextView consumeDetailTopPayMoneyTv,
      @NonNull TextView consumeDetailTotalMoneyTv, @NonNull TextView consumeDetailYouhuiMoneyTv,
      @NonNull TextView itemConsumeJianhao, @NonNull TextView itemConsumeRecordStatusTv,
      @NonNull LinearLayout llDetailLl2, @NonNull LinearLayout llDetailLl3,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNameTop) {
    this.rootView = rootView;
    this.commonBar = commonBar;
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
    this.itemConsumeJianhao = itemConsumeJianhao;
    this.itemConsumeRecordStatusTv = itemConsumeRecordStatusTv;
    this.llDetailLl2 = llDetailLl2;
    this.llDetailLl3 = llDetailLl3;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameTop = tvGoodsNameTop;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type the interface declares to match the
   * cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and has no
   * container layout params.
   */
  @NonNull
  public static ActivityConsumeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater derive layout params for the root
    // from parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_consume_record_detail, parent, false);
    // If attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in the declared order, and the first null breaks out with id still
    // set to that view. For example, if common_bar is absent, nothing after it is searched and the
    // message names common_bar even if other views are also missing.
    missingId: {
      id = R.id.common_bar;
      // Kept as a plain View with no cast, because it is only passed to the nested binding's bind.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // Built immediately after its root passes the null check, so anything this raises surfaces
      // before the remaining sixteen lookups.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.consume_detail_jifen_money_tv;
      TextView consumeDetailJifenMoneyTv = (TextView) rootView.findViewById(id);
      if (consumeDetailJifenMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_order_id_tv;
      TextView consumeDetailOrderIdTv = (TextView) rootView.findViewById(id);
      if (consumeDetailOrderIdTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_pay_status_tv;
      TextView consumeDetailPayStatusTv = (TextView) rootView.findViewById(id);
      if (consumeDetailPayStatusTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_pay_time_tv;
      TextView consumeDetailPayTimeTv = (TextView) rootView.findViewById(id);
      if (consumeDetailPayTimeTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_pay_type_tv;
      TextView consumeDetailPayTypeTv = (TextView) rootView.findViewById(id);
      if (consumeDetailPayTypeTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_real_money_tv;
      TextView consumeDetailRealMoneyTv = (TextView) rootView.findViewById(id);
      if (consumeDetailRealMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_to_link;
      TextView consumeDetailToLink = (TextView) rootView.findViewById(id);
      if (consumeDetailToLink == null) {
        break missingId;
      }

      id = R.id.consume_detail_top_pay_money_tv;
      TextView consumeDetailTopPayMoneyTv = (TextView) rootView.findViewById(id);
      if (consumeDetailTopPayMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_total_money_tv;
      TextView consumeDetailTotalMoneyTv = (TextView) rootView.findViewById(id);
      if (consumeDetailTotalMoneyTv == null) {
        break missingId;
      }

      id = R.id.consume_detail_youhui_money_tv;
      TextView consumeDetailYouhuiMoneyTv = (TextView) rootView.findViewById(id);
      if (consumeDetailYouhuiMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_consume_jianhao;
      TextView itemConsumeJianhao = (TextView) rootView.findViewById(id);
      if (itemConsumeJianhao == null) {
        break missingId;
      }

      id = R.id.item_consume_record_status_tv;
      TextView itemConsumeRecordStatusTv = (TextView) rootView.findViewById(id);
      if (itemConsumeRecordStatusTv == null) {
        break missingId;
      }

      // This cast and the next run before their null checks. If either id sits on a view that is
      // not a LinearLayout, a ClassCastException is thrown instead of the missing-view error.
      id = R.id.ll_detail_ll_2;
      LinearLayout llDetailLl2 = (LinearLayout) rootView.findViewById(id);
      if (llDetailLl2 == null) {
        break missingId;
      }

      id = R.id.ll_detail_ll_3;
      LinearLayout llDetailLl3 = (LinearLayout) rootView.findViewById(id);
      if (llDetailLl3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_top;
      TextView tvGoodsNameTop = (TextView) rootView.findViewById(id);
      if (tvGoodsNameTop == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list one to one. Keep the two in
      // step when views are added or removed.
      return new ActivityConsumeRecordDetailBinding((LinearLayout) rootView, binding_commonBar,
          consumeDetailJifenMoneyTv, consumeDetailOrderIdTv, consumeDetailPayStatusTv,
          consumeDetailPayTimeTv, consumeDetailPayTypeTv, consumeDetailRealMoneyTv,
          consumeDetailToLink, consumeDetailTopPayMoneyTv, consumeDetailTotalMoneyTv,
          consumeDetailYouhuiMoneyTv, itemConsumeJianhao, itemConsumeRecordStatusTv,
          llDetailLl2, llDetailLl3, tvGoodsName, tvGoodsNameTop);
    }
    // Reached only through a break. The numeric id becomes its package:type/entry resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
