/*
 * Holds the views of the activity_my_order_detail_layout layout as final fields: the view with id
 * common_bar wrapped in CommonLeftTitleLayoutBinding, three LinearLayout containers and twenty
 * TextViews. inflate builds the tree and passes its root to bind, which resolves all twenty-four
 * ids in a fixed order and constructs the holder only when every one is present. The first absent
 * id is reported by name in a NullPointerException, and no partly filled binding is ever returned.
 * Callers write to the text views directly; this class sets no text and keeps no state beyond the
 * references.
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

public final class ActivityMyOrderDetailLayoutBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind casts the given view to LinearLayout, so any
   * other root class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object built from the view with id common_bar, not the view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * llCarOutDetail, llCarParkingDetail and llDetailLl2 come from ll_car_out_detail,
   * ll_car_parking_detail and ll_detail_ll_2; each must be a LinearLayout or the cast in bind
   * throws.
   */
  @NonNull
  public final LinearLayout llCarOutDetail;

  @NonNull
  public final LinearLayout llCarParkingDetail;

  @NonNull
  public final LinearLayout llDetailLl2;

  @NonNull
  public final TextView tvCarParkingDetail;

  /**
   * Bound from tv_enterChannel, a camel-case id, while neighbours such as tv_order_no use
   * underscores; trace a field to the layout by the exact id used in bind.
   */
  @NonNull
  public final TextView tvEnterChannel;

  @NonNull
  public final TextView tvEnterTime;

  @NonNull
  public final TextView tvExitChannel;

  @NonNull
  public final TextView tvExitTime;

  @NonNull
  public final TextView tvFinallyMoney;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJifenDikou;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvParkingTime;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Bound from tv_pay_time; tvPayTime1 below is a different view, bound from tv_payTime.
   */
  @NonNull
  public final TextView tvPayTime;

  /**
   * Bound from tv_payTime, an id distinct from tv_pay_time; the suffix 1 is the only thing keeping
   * the two fields apart, so mixing them up writes to the wrong view.
   */
  @NonNull
  public final TextView tvPayTime1;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvShangpinYouhui;

  @NonNull
  public final TextView tvTitlePayMoney;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvYouhuiKey;

  /**
   * Private; only bind calls it, after all twenty-four lookups succeeded, with arguments in the
   * same order as the fields.
   */
  private ActivityMyOrderDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull LinearLayout llCarOutDetail,
      @NonNull LinearLayout llCarParkingDetail, @NonNull LinearLayout llDetailLl2,
      @NonNull TextView tvCarParkingDetail, @NonNull TextView tvEnterChannel,
      @NonNull TextView tvEnterTime, @NonNull TextView tvExitChannel, @NonNull TextView tvExitTime,
      @NonNull TextView tvFinallyMoney, @NonNull TextView tvGoodsName,
      @NonNull TextView tvJifenDikou, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvParkingTime, @NonNull TextView tvPayMoney, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayTime1, @NonNull TextView tvPayType,
      @NonNull TextView tvShangpinYouhui, @NonNull TextView tvTitlePayMoney,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvYouhuiKey) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.llCarOutDetail = llCarOutDetail;
    this.llCarParkingDetail = llCarParkingDetail;
    this.llDetailLl2 = llDetailLl2;
    this.tvCarParkingDetail = tvCarParkingDetail;
    this.tvEnterChannel = tvEnterChannel;
    this.tvEnterTime = tvEnterTime;
    this.tvExitChannel = tvExitChannel;
    this.tvExitTime = tvExitTime;
    this.tvFinallyMoney = tvFinallyMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvJifenDikou = tvJifenDikou;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvParkingTime = tvParkingTime;
    this.tvPayMoney = tvPayMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayTime1 = tvPayTime1;
    this.tvPayType = tvPayType;
    this.tvShangpinYouhui = tvShangpinYouhui;
    this.tvTitlePayMoney = tvTitlePayMoney;
    this.tvTotalAmount = tvTotalAmount;
    this.tvYouhuiKey = tvYouhuiKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout params come from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_order_detail_layout, parent, false);
    // Attaching is done by hand; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run top to bottom; the first null breaks out with id still naming that lookup,
    // skipping the return at the end of the block.
    missingId: {
      id = R.id.common_bar;
      // Kept as a plain View because it only serves as the root passed to
      // CommonLeftTitleLayoutBinding.bind.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The nested bind runs before the twenty-three remaining lookups, so anything it throws
      // surfaces first.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.ll_car_out_detail;
      LinearLayout llCarOutDetail = (LinearLayout) rootView.findViewById(id);
      if (llCarOutDetail == null) {
        break missingId;
      }

      id = R.id.ll_car_parking_detail;
      LinearLayout llCarParkingDetail = (LinearLayout) rootView.findViewById(id);
      if (llCarParkingDetail == null) {
        break missingId;
      }

      // The id is ll_detail_ll_2, with an underscore before the 2, while the field is llDetailLl2.
      id = R.id.ll_detail_ll_2;
      LinearLayout llDetailLl2 = (LinearLayout) rootView.findViewById(id);
      if (llDetailLl2 == null) {
        break missingId;
      }

      id = R.id.tv_car_parking_detail;
      TextView tvCarParkingDetail = (TextView) rootView.findViewById(id);
      if (tvCarParkingDetail == null) {
        break missingId;
      }

      // Four camel-case ids follow: tv_enterChannel, tv_enterTime, tv_exitChannel and tv_exitTime,
      // then tv_parkingTime, tv_payMoney and tv_payTime further down.
      id = R.id.tv_enterChannel;
      TextView tvEnterChannel = (TextView) rootView.findViewById(id);
      if (tvEnterChannel == null) {
        break missingId;
      }

      id = R.id.tv_enterTime;
      TextView tvEnterTime = (TextView) rootView.findViewById(id);
      if (tvEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_exitChannel;
      TextView tvExitChannel = (TextView) rootView.findViewById(id);
      if (tvExitChannel == null) {
        break missingId;
      }

      id = R.id.tv_exitTime;
      TextView tvExitTime = (TextView) rootView.findViewById(id);
      if (tvExitTime == null) {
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

      id = R.id.tv_jifen_dikou;
      TextView tvJifenDikou = (TextView) rootView.findViewById(id);
      if (tvJifenDikou == null) {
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

      id = R.id.tv_parkingTime;
      TextView tvParkingTime = (TextView) rootView.findViewById(id);
      if (tvParkingTime == null) {
        break missingId;
      }

      id = R.id.tv_payMoney;
      TextView tvPayMoney = (TextView) rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = (TextView) rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // tv_payTime, not tv_pay_time checked above; both ids must exist in the layout or bind
      // fails.
      id = R.id.tv_payTime;
      TextView tvPayTime1 = (TextView) rootView.findViewById(id);
      if (tvPayTime1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_shangpin_youhui;
      TextView tvShangpinYouhui = (TextView) rootView.findViewById(id);
      if (tvShangpinYouhui == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_money;
      TextView tvTitlePayMoney = (TextView) rootView.findViewById(id);
      if (tvTitlePayMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = (TextView) rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_youhui_key;
      TextView tvYouhuiKey = (TextView) rootView.findViewById(id);
      if (tvYouhuiKey == null) {
        break missingId;
      }

      // All twenty-four lookups found a view; the root is cast to LinearLayout only here.
      return new ActivityMyOrderDetailLayoutBinding((LinearLayout) rootView, binding_commonBar,
          llCarOutDetail, llCarParkingDetail, llDetailLl2, tvCarParkingDetail, tvEnterChannel,
          tvEnterTime, tvExitChannel, tvExitTime, tvFinallyMoney, tvGoodsName, tvJifenDikou,
          tvOrderName, tvOrderNo, tvParkingTime, tvPayMoney, tvPayStatus, tvPayTime, tvPayTime1,
          tvPayType, tvShangpinYouhui, tvTitlePayMoney, tvTotalAmount, tvYouhuiKey);
    }
    // For example, if tv_order_no is absent while every earlier id is found, id still holds
    // R.id.tv_order_no here and the message ends with its resource name; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing null was dereferenced, so callers must
    // catch that type to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
