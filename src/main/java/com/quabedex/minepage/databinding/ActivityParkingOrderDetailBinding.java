/*
 * Gives typed access to the views of the activity_parking_order_detail layout, including a nested
 * binding for the shared title bar included under common_bar. The inflate overloads create the
 * view tree from the layout resource and pass its root to bind. bind finds each required child by
 * id in a fixed order and wraps the title bar view in its own binding class. The private
 * constructor stores the finished references in final public fields. A missing view stops binding
 * with a NullPointerException that names the first id not found.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityParkingOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelParkingButton;

  @NonNull
  public final ImageView carOrderStatusIv;

  @NonNull
  public final TextView carOrderStatusTv;

  /**
   * Holds a binding object rather than a view, so the title bar's own children are reached through
   * its fields, not through findViewById on this root.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final ImageView imgParkToNav;

  @NonNull
  public final LinearLayout llCarOutDetail;

  @NonNull
  public final LinearLayout llCarParkingDetail;

  @NonNull
  public final TextView parkingDetailTv;

  @NonNull
  public final ShapeLinearLayout parkingSll1;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarParkingDetail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEnterChannel;

  @NonNull
  public final TextView tvEnterTime;

  @NonNull
  public final TextView tvExitChannel;

  @NonNull
  public final TextView tvExitTime;

  @NonNull
  public final TextView tvParkingCode;

  @NonNull
  public final TextView tvParkingTime;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after all 24 child references have been found
   * non-null.
   */
  private ActivityParkingOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelParkingButton, @NonNull ImageView carOrderStatusIv,
      @NonNull TextView carOrderStatusTv, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull ImageView imgParkToNav, @NonNull LinearLayout llCarOutDetail,
      @NonNull LinearLayout llCarParkingDetail, @NonNull TextView parkingDetailTv,
      @NonNull ShapeLinearLayout parkingSll1, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarParkingDetail, @NonNull TextView tvEndTime,
      @NonNull TextView tvEnterChannel, @NonNull TextView tvEnterTime,
      @NonNull TextView tvExitChannel, @NonNull TextView tvExitTime,
      @NonNull TextView tvParkingCode, @NonNull TextView tvParkingTime,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cancelParkingButton = cancelParkingButton;
    this.carOrderStatusIv = carOrderStatusIv;
    this.carOrderStatusTv = carOrderStatusTv;
    this.commonBar = commonBar;
    this.imgParkToNav = imgParkToNav;
    this.llCarOutDetail = llCarOutDetail;
    this.llCarParkingDetail = llCarParkingDetail;
    this.parkingDetailTv = parkingDetailTv;
    this.parkingSll1 = parkingSll1;
    this.rlCancel = rlCancel;
    this.tvCarNum = tvCarNum;
    this.tvCarParkingDetail = tvCarParkingDetail;
    this.tvEndTime = tvEndTime;
    this.tvEnterChannel = tvEnterChannel;
    this.tvEnterTime = tvEnterTime;
    this.tvExitChannel = tvExitChannel;
    this.tvExitTime = tvExitTime;
    this.tvParkingCode = tvParkingCode;
    this.tvParkingTime = tvParkingTime;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmitTime = tvSubmitTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, typed narrowly so callers can skip
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that container. The false
    // argument keeps the root unattached until the check below.
    View root = inflater.inflate(R.layout.activity_parking_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding searches only the new root's own subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and each sets id before searching. The first null result
    // leaves this block, so the return below runs only when every view exists. Example: if
    // tv_payMoney and tv_user_name are both absent, the break happens at tv_payMoney, id keeps
    // that id, and the later lookups never run.
    missingId: {
      id = R.id.cancel_parking_button;
      Button cancelParkingButton = rootView.findViewById(id);
      if (cancelParkingButton == null) {
        break missingId;
      }

      id = R.id.car_order_status_iv;
      ImageView carOrderStatusIv = rootView.findViewById(id);
      if (carOrderStatusIv == null) {
        break missingId;
      }

      id = R.id.car_order_status_tv;
      TextView carOrderStatusTv = rootView.findViewById(id);
      if (carOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.common_bar;
      // The view is looked up as a plain View, because its children are handled by the nested
      // binding rather than here.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives null here. Later views are
      // looked up afterwards, so any failure inside this nested bind comes before the checks for
      // img_park_to_nav and the rest.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      // Searches this root again, not the title bar, so a match inside the included layout would
      // also be found here.
      id = R.id.img_park_to_nav;
      ImageView imgParkToNav = rootView.findViewById(id);
      if (imgParkToNav == null) {
        break missingId;
      }

      id = R.id.ll_car_out_detail;
      LinearLayout llCarOutDetail = rootView.findViewById(id);
      if (llCarOutDetail == null) {
        break missingId;
      }

      id = R.id.ll_car_parking_detail;
      LinearLayout llCarParkingDetail = rootView.findViewById(id);
      if (llCarParkingDetail == null) {
        break missingId;
      }

      id = R.id.parking_detail_tv;
      TextView parkingDetailTv = rootView.findViewById(id);
      if (parkingDetailTv == null) {
        break missingId;
      }

      id = R.id.parking_sll_1;
      ShapeLinearLayout parkingSll1 = rootView.findViewById(id);
      if (parkingSll1 == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_parking_detail;
      TextView tvCarParkingDetail = rootView.findViewById(id);
      if (tvCarParkingDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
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

      id = R.id.tv_parking_code;
      TextView tvParkingCode = rootView.findViewById(id);
      if (tvParkingCode == null) {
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

      id = R.id.tv_payTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityParkingOrderDetailBinding((LinearLayout) rootView, cancelParkingButton,
          carOrderStatusIv, carOrderStatusTv, binding_commonBar, imgParkToNav, llCarOutDetail,
          llCarParkingDetail, parkingDetailTv, parkingSll1, rlCancel, tvCarNum, tvCarParkingDetail,
          tvEndTime, tvEnterChannel, tvEnterTime, tvExitChannel, tvExitTime, tvParkingCode,
          tvParkingTime, tvPayMoney, tvPayTime, tvStartTime, tvSubmitTime, tvUserName);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName turns it
    // into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so a missing view fails at bind time instead of later, when
    // a caller touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
