/*
 * Binds a page layout with a LinearLayout root and exposes 31 of its descendants as public final
 * fields, covering the head image, user name and phone text, many LinearLayoutCompat rows, several
 * RelativeLayout and Shape views, and a group of TextViews. Either inflate overload funnels into
 * bind. Bind looks up every id in a fixed order, stops at the first one that is absent and only
 * then calls the private constructor. Once an instance exists, every field is therefore non-null
 * and points into the view tree that was passed to bind. The fields are assigned once and never
 * change.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.minepage.R;

public final class MineFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvEdit;

  /**
   * Unlike ctvEdit and ctvUserVip, this field is a LinearLayout, so the view under ctv_setting
   * must be a LinearLayout or subclass; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ctvSetting;

  @NonNull
  public final CustomTextView ctvUserVip;

  /**
   * Bind requires the view under img_head to be a QMUIRadiusImageView from the common widget
   * package, or a subclass of it.
   */
  @NonNull
  public final QMUIRadiusImageView imgHead;

  /**
   * The ll* and llc* fields, plus three mine_my_* fields, are LinearLayoutCompat. That class does
   * not extend LinearLayout, so a plain LinearLayout declared under one of these ids fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llMoneyLast;

  @NonNull
  public final LinearLayoutCompat llScore;

  @NonNull
  public final LinearLayoutCompat llTicket;

  @NonNull
  public final LinearLayoutCompat llcEdit;

  @NonNull
  public final LinearLayoutCompat llcKefu;

  @NonNull
  public final LinearLayoutCompat llcMiddle;

  /**
   * Bind requires both llcMiddle and llcMiddleNoLogin, so the layout must contain both views at
   * once; there is no path that accepts one without the other.
   */
  @NonNull
  public final LinearLayoutCompat llcMiddleNoLogin;

  @NonNull
  public final LinearLayoutCompat mineMyLike;

  /**
   * These three containers are plain LinearLayouts, unlike the neighbouring LinearLayoutCompat
   * fields. Changing their widget type in the layout means changing these declarations and the
   * matching locals in bind too.
   */
  @NonNull
  public final LinearLayout mineMyTrafficLl1;

  @NonNull
  public final LinearLayout mineMyTrafficLl2;

  @NonNull
  public final LinearLayout mineMyTrafficLl3;

  @NonNull
  public final LinearLayoutCompat mineMyWodedingdan;

  @NonNull
  public final LinearLayoutCompat mineMyXiaofeijilu;

  /**
   * Both user text fields are declared AppCompatTextView rather than TextView, so bind's
   * assignment requires that type at runtime under mine_user_name and mine_user_phone.
   */
  @NonNull
  public final AppCompatTextView mineUserName;

  @NonNull
  public final AppCompatTextView mineUserPhone;

  @NonNull
  public final ShapeTextView qmuiLoginOut;

  /**
   * rlUserVipLow and rlUserVipNoLogin are both required RelativeLayouts, so the layout must
   * provide both of them even if only one is shown at a time.
   */
  @NonNull
  public final RelativeLayout rlUserVipLow;

  @NonNull
  public final RelativeLayout rlUserVipNoLogin;

  @NonNull
  public final ShapeLinearLayout sllUserVipBg;

  /**
   * The six tv* fields are plain TextView, so any TextView subclass declared under those ids also
   * satisfies bind.
   */
  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMoneyLast;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUserLevelName;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final ImageView userVipLevel;

  /**
   * The constructor is private and reached only from bind. There are 11 LinearLayoutCompat and 6
   * TextView parameters, so swapping two arguments of the same type would compile but store views
   * in the wrong fields. Parameter order must stay in step with the call in bind.
   */
  private MineFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvEdit, @NonNull LinearLayout ctvSetting,
      @NonNull CustomTextView ctvUserVip, @NonNull QMUIRadiusImageView imgHead,
      @NonNull LinearLayoutCompat llCoupon, @NonNull LinearLayoutCompat llMoneyLast,
      @NonNull LinearLayoutCompat llScore, @NonNull LinearLayoutCompat llTicket,
      @NonNull LinearLayoutCompat llcEdit, @NonNull LinearLayoutCompat llcKefu,
      @NonNull LinearLayoutCompat llcMiddle, @NonNull LinearLayoutCompat llcMiddleNoLogin,
      @NonNull LinearLayoutCompat mineMyLike, @NonNull LinearLayout mineMyTrafficLl1,
      @NonNull LinearLayout mineMyTrafficLl2, @NonNull LinearLayout mineMyTrafficLl3,
      @NonNull LinearLayoutCompat mineMyWodedingdan,
      @NonNull LinearLayoutCompat mineMyXiaofeijilu, @NonNull AppCompatTextView mineUserName,
      @NonNull AppCompatTextView mineUserPhone, @NonNull ShapeTextView qmuiLoginOut,
      @NonNull RelativeLayout rlUserVipLow, @NonNull RelativeLayout rlUserVipNoLogin,
      @NonNull ShapeLinearLayout sllUserVipBg, @NonNull TextView tvCoupon,
      @NonNull TextView tvIntegral, @NonNull TextView tvMoneyLast, @NonNull TextView tvTicket,
      @NonNull TextView tvUserLevelName, @NonNull TextView tvUserVip,
      @NonNull ImageView userVipLevel) {
    this.rootView = rootView;
    this.ctvEdit = ctvEdit;
    this.ctvSetting = ctvSetting;
    this.ctvUserVip = ctvUserVip;
    this.imgHead = imgHead;
    this.llCoupon = llCoupon;
    this.llMoneyLast = llMoneyLast;
    this.llScore = llScore;
    this.llTicket = llTicket;
    this.llcEdit = llcEdit;
    this.llcKefu = llcKefu;
    this.llcMiddle = llcMiddle;
    this.llcMiddleNoLogin = llcMiddleNoLogin;
    this.mineMyLike = mineMyLike;
    this.mineMyTrafficLl1 = mineMyTrafficLl1;
    this.mineMyTrafficLl2 = mineMyTrafficLl2;
    this.mineMyTrafficLl3 = mineMyTrafficLl3;
    this.mineMyWodedingdan = mineMyWodedingdan;
    this.mineMyXiaofeijilu = mineMyXiaofeijilu;
    this.mineUserName = mineUserName;
    this.mineUserPhone = mineUserPhone;
    this.qmuiLoginOut = qmuiLoginOut;
    this.rlUserVipLow = rlUserVipLow;
    this.rlUserVipNoLogin = rlUserVipNoLogin;
    this.sllUserVipBg = sllUserVipBg;
    this.tvCoupon = tvCoupon;
    this.tvIntegral = tvIntegral;
    this.tvMoneyLast = tvMoneyLast;
    this.tvTicket = tvTicket;
    this.tvUserLevelName = tvUserLevelName;
    this.tvUserVip = tvUserVip;
    this.userVipLevel = userVipLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand when attachToParent is true.
    // Passing true with a null parent therefore throws NullPointerException in addView rather than
    // inside inflate.
    View root = inflater.inflate(R.layout.mine_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the resource names in alphabetical order, from ctv_edit to user_vip_level. If
    // both tv_coupon and user_vip_level are absent, only tv_coupon is reported and the lookups
    // after it never run, so fixing one missing id can reveal the next on a later run.
    missingId: {
      id = R.id.ctv_edit;
      CustomTextView ctvEdit = rootView.findViewById(id);
      if (ctvEdit == null) {
        break missingId;
      }

      id = R.id.ctv_setting;
      // Each local's declared type drives the cast on assignment. A view that exists but has
      // another type throws ClassCastException rather than the missing-view NullPointerException.
      LinearLayout ctvSetting = rootView.findViewById(id);
      if (ctvSetting == null) {
        break missingId;
      }

      id = R.id.ctv_user_vip;
      CustomTextView ctvUserVip = rootView.findViewById(id);
      if (ctvUserVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      QMUIRadiusImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_money_last;
      LinearLayoutCompat llMoneyLast = rootView.findViewById(id);
      if (llMoneyLast == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayoutCompat llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayoutCompat llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.llc_edit;
      LinearLayoutCompat llcEdit = rootView.findViewById(id);
      if (llcEdit == null) {
        break missingId;
      }

      id = R.id.llc_kefu;
      LinearLayoutCompat llcKefu = rootView.findViewById(id);
      if (llcKefu == null) {
        break missingId;
      }

      id = R.id.llc_middle;
      LinearLayoutCompat llcMiddle = rootView.findViewById(id);
      if (llcMiddle == null) {
        break missingId;
      }

      id = R.id.llc_middle_no_login;
      LinearLayoutCompat llcMiddleNoLogin = rootView.findViewById(id);
      if (llcMiddleNoLogin == null) {
        break missingId;
      }

      id = R.id.mine_my_like;
      LinearLayoutCompat mineMyLike = rootView.findViewById(id);
      if (mineMyLike == null) {
        break missingId;
      }

      // The three traffic ids differ only in their trailing digit, and each must map to the
      // matching local; a mix-up would compile and bind the wrong row.
      id = R.id.mine_my_traffic_ll_1;
      LinearLayout mineMyTrafficLl1 = rootView.findViewById(id);
      if (mineMyTrafficLl1 == null) {
        break missingId;
      }

      id = R.id.mine_my_traffic_ll_2;
      LinearLayout mineMyTrafficLl2 = rootView.findViewById(id);
      if (mineMyTrafficLl2 == null) {
        break missingId;
      }

      id = R.id.mine_my_traffic_ll_3;
      LinearLayout mineMyTrafficLl3 = rootView.findViewById(id);
      if (mineMyTrafficLl3 == null) {
        break missingId;
      }

      id = R.id.mine_my_wodedingdan;
      LinearLayoutCompat mineMyWodedingdan = rootView.findViewById(id);
      if (mineMyWodedingdan == null) {
        break missingId;
      }

      id = R.id.mine_my_xiaofeijilu;
      LinearLayoutCompat mineMyXiaofeijilu = rootView.findViewById(id);
      if (mineMyXiaofeijilu == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      AppCompatTextView mineUserName = rootView.findViewById(id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_phone;
      AppCompatTextView mineUserPhone = rootView.findViewById(id);
      if (mineUserPhone == null) {
        break missingId;
      }

      id = R.id.qmui_login_out;
      ShapeTextView qmuiLoginOut = rootView.findViewById(id);
      if (qmuiLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_user_vip_low;
      RelativeLayout rlUserVipLow = rootView.findViewById(id);
      if (rlUserVipLow == null) {
        break missingId;
      }

      id = R.id.rl_user_vip_no_login;
      RelativeLayout rlUserVipNoLogin = rootView.findViewById(id);
      if (rlUserVipNoLogin == null) {
        break missingId;
      }

      id = R.id.sll_user_vip_bg;
      ShapeLinearLayout sllUserVipBg = rootView.findViewById(id);
      if (sllUserVipBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_money_last;
      TextView tvMoneyLast = rootView.findViewById(id);
      if (tvMoneyLast == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_user_level_name;
      TextView tvUserLevelName = rootView.findViewById(id);
      if (tvUserLevelName == null) {
        break missingId;
      }

      id = R.id.tv_user_vip;
      TextView tvUserVip = rootView.findViewById(id);
      if (tvUserVip == null) {
        break missingId;
      }

      id = R.id.user_vip_level;
      ImageView userVipLevel = rootView.findViewById(id);
      if (userVipLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException after all 31 lookups have succeeded. The argument list must match the
      // constructor's parameter order one for one.
      return new MineFragmentLayoutBinding((LinearLayout) rootView, ctvEdit, ctvSetting,
          ctvUserVip, imgHead, llCoupon, llMoneyLast, llScore, llTicket, llcEdit, llcKefu,
          llcMiddle, llcMiddleNoLogin, mineMyLike, mineMyTrafficLl1, mineMyTrafficLl2,
          mineMyTrafficLl3, mineMyWodedingdan, mineMyXiaofeijilu, mineUserName, mineUserPhone,
          qmuiLoginOut, rlUserVipLow, rlUserVipNoLogin, sllUserVipBg, tvCoupon, tvIntegral,
          tvMoneyLast, tvTicket, tvUserLevelName, tvUserVip, userVipLevel);
    }
    // Id holds the last id tried when the break ran, so the message names that view in
    // package:type/entry form, for example ending in :id/tv_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
