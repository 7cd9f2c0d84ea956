/*
 * Binds the activity_etc_order_detail_layout resource, whose top element must be a LinearLayout,
 * to final fields: one nested title-bar binding, three LinearLayout sections and a set of
 * TextViews. inflate builds the tree from the layout and passes it to bind. bind can also be
 * called on an existing tree. bind resolves the ids in a fixed order, builds the instance only
 * when every lookup has found a view, and otherwise throws with the name of the first id missing.
 * Nothing changes after construction: all fields are final and set once.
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

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityEtcOrderDetailLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout that bind receives after casting; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar as its own binding, so its children are reached as commonBar's
   * fields and not through this class.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final LinearLayout llCarOutDetail;

  @NonNull
  public final LinearLayout llCarParkingDetail;

  @NonNull
  public final LinearLayout llDetailLl2;

  @NonNull
  public final TextView tvCarParkingDetail;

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
   * Bound to R.id.tv_pay_time, which is a different id from the one behind tvPayTime1.
   */
  @NonNull
  public final TextView tvPayTime;

  /**
   * Bound to R.id.tv_payTime. That id and tv_pay_time would give the same field name, so this one
   * carries the suffix 1 to keep them apart.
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
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * passed.
   */
  private ActivityEtcOrderDetailLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Shorthand for inflating with no parent. The root is left unattached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityEtcOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root and not parent.
    // The parent is still passed so that the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_etc_order_detail_layout, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that holds every id below at any depth, since findViewById
   * also searches descendants.
   */
  @NonNull
  public static ActivityEtcOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block with id still holding the id that failed. For
    // example, if tv_order_no is missing, the lookups from common_bar through tv_order_name
    // succeed, and the break leaves id set to R.id.tv_order_no. Nothing after it is looked up, and
    // the exception names tv_order_no.
    missingId: {
      id = R.id.common_bar;
      // Taken as a plain View because only its presence is checked here before it is wrapped.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what gets stored in commonBar.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.ll_car_out_detail;
      // The assignment casts findViewById's generic result, so a view with this id but of another
      // type fails with ClassCastException before the null check.
      LinearLayout llCarOutDetail = rootView.findViewById(id);
      if (llCarOutDetail == null) {
        break missingId;
      }

      id = R.id.ll_car_parking_detail;
      LinearLayout llCarParkingDetail = rootView.findViewById(id);
      if (llCarParkingDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail_ll_2;
      LinearLayout llDetailLl2 = rootView.findViewById(id);
      if (llDetailLl2 == null) {
        break missingId;
      }

      id = R.id.tv_car_parking_detail;
      TextView tvCarParkingDetail = rootView.findViewById(id);
      if (tvCarParkingDetail == null) {
        break missingId;
      }

      id = R.id.tv_enterChannel;
      TextView tvEnterChannel = rootView.findViewById(id);
      if (tvEnterChannel == null) {
        break missingId;
      }

      id = R.id.tv_enterTime;
      TextView tvEnterTime = rootView.findViewById(id);
      if (tvEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_exitChannel;
      TextView tvExitChannel = rootView.findViewById(id);
      if (tvExitChannel == null) {
        break missingId;
      }

      id = R.id.tv_exitTime;
      TextView tvExitTime = rootView.findViewById(id);
      if (tvExitTime == null) {
        break missingId;
      }

      id = R.id.tv_finally_money;
      TextView tvFinallyMoney = rootView.findViewById(id);
      if (tvFinallyMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_jifen_dikou;
      TextView tvJifenDikou = rootView.findViewById(id);
      if (tvJifenDikou == null) {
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

      id = R.id.tv_parkingTime;
      TextView tvParkingTime = rootView.findViewById(id);
      if (tvParkingTime == null) {
        break missingId;
      }

      id = R.id.tv_payMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_payTime;
      TextView tvPayTime1 = rootView.findViewById(id);
      if (tvPayTime1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_shangpin_youhui;
      TextView tvShangpinYouhui = rootView.findViewById(id);
      if (tvShangpinYouhui == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_money;
      TextView tvTitlePayMoney = rootView.findViewById(id);
      if (tvTitlePayMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_youhui_key;
      TextView tvYouhuiKey = rootView.findViewById(id);
      if (tvYouhuiKey == null) {
        break missingId;
      }

      // Casting the root needs the top element to be a LinearLayout. Otherwise ClassCastException
      // is thrown after all the lookups have succeeded.
      return new ActivityEtcOrderDetailLayoutBinding((LinearLayout) rootView, binding_commonBar,
          llCarOutDetail, llCarParkingDetail, llDetailLl2, tvCarParkingDetail, tvEnterChannel,
          tvEnterTime, tvExitChannel, tvExitTime, tvFinallyMoney, tvGoodsName, tvJifenDikou,
          tvOrderName, tvOrderNo, tvParkingTime, tvPayMoney, tvPayStatus, tvPayTime, tvPayTime1,
          tvPayType, tvShangpinYouhui, tvTitlePayMoney, tvTotalAmount, tvYouhuiKey);
    }
    // Reached only by a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first break, the message names one missing id even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
