/*
 * Binds the RelativeLayout root of a screen layout to 37 typed child references. These include an
 * app bar, a banner, a refresh container, three RecyclerViews, a ViewPager, a vertical flipper,
 * and many rows, labels and containers. Callers obtain an instance only through the inflate
 * overloads or through bind. bind checks every child in a fixed order and passes them all to the
 * private constructor, so every field of a returned binding holds a view. The first id that cannot
 * be found aborts binding with a NullPointerException naming that id.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.VerticalFlipperView;
import com.quabedex.homepage.R;
import com.youth.banner.Banner;

public final class FragmentHomepageLayout3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is what a host attaches as its content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Banner from the com.youth.banner library. Its pages come from whatever the caller configures
   * after binding.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final CustomTextView ctvQrCode;

  @NonNull
  public final CustomTextView ctvScan;

  /**
   * Typed as FrameLayout, so the layout element with this id must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout fragmentTitle;

  @NonNull
  public final TextView homeArticleMore;

  @NonNull
  public final TextView homeArticleMoreHuodong;

  @NonNull
  public final RelativeLayout homeMendianTitleRl;

  /**
   * ShapeLinearLayout comes from the com.hjq.shape library and is bound as its own class, not as a
   * plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout homeNotificationSll;

  /**
   * The three RecyclerView fields are separate views. Each needs its own adapter and layout
   * manager from the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView homeRecyclerviewTuijian;

  @NonNull
  public final RecyclerView homeRecyclerviewZixun;

  @NonNull
  public final RecyclerView homeRecyclerviewZixunHuodong;

  @NonNull
  public final LinearLayoutCompat llChepaizhaoche;

  @NonNull
  public final LinearLayoutCompat llFangkeyuyue;

  @NonNull
  public final LinearLayoutCompat llGongyukanfang;

  @NonNull
  public final LinearLayoutCompat llJiluchewei;

  /**
   * Unlike the neighbouring ll fields, this one is a plain LinearLayout, not a LinearLayoutCompat.
   * The layout element must match this type.
   */
  @NonNull
  public final LinearLayout llRemenhuodong;

  @NonNull
  public final LinearLayoutCompat llTingchejiaofei;

  @NonNull
  public final LinearLayoutCompat llYuanqudaoahng;

  @NonNull
  public final LinearLayoutCompat llZhantingyuyue;

  @NonNull
  public final LinearLayoutCompat llZhaokongchewei;

  /**
   * The SmartRefreshLayout container for this screen. Refresh callbacks are registered by the
   * caller on this reference.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite the rl prefix, this field is a TextView, because the lookup assigns it to that type.
   */
  @NonNull
  public final TextView rlCouponHexiao;

  @NonNull
  public final RelativeLayout rlCouponOutside;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final RelativeLayout rlQyfwcs;

  @NonNull
  public final RelativeLayout rlRemenhuodong;

  @NonNull
  public final RelativeLayout rlVoucherCollectionCenter;

  @NonNull
  public final TextView setSearch;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvQyfwcs;

  @NonNull
  public final TextView tvVoucherCollectionCenter;

  @NonNull
  public final TextView tvWeather;

  /**
   * VerticalFlipperView is a project widget from com.quabedex.common.widget. It is stored with its
   * own type so callers can use its methods without casting.
   */
  @NonNull
  public final VerticalFlipperView verticalFlipperView;

  /**
   * A ViewPager shows nothing until the caller sets an adapter on this reference.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomTextView xaArrowsRight;

  @NonNull
  public final CustomTextView xaArrowsRightHuodong;

  /**
   * The constructor is private, so bind is the only way in. This is what guarantees the NonNull
   * fields really are filled.
   */
  private FragmentHomepageLayout3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerHome,
      @NonNull CustomTextView ctvQrCode, @NonNull CustomTextView ctvScan,
      @NonNull FrameLayout fragmentTitle, @NonNull TextView homeArticleMore,
      @NonNull TextView homeArticleMoreHuodong, @NonNull RelativeLayout homeMendianTitleRl,
      @NonNull ShapeLinearLayout homeNotificationSll, @NonNull RecyclerView homeRecyclerviewTuijian,
      @NonNull RecyclerView homeRecyclerviewZixun,
      @NonNull RecyclerView homeRecyclerviewZixunHuodong,
      @NonNull LinearLayoutCompat llChepaizhaoche, @NonNull LinearLayoutCompat llFangkeyuyue,
      @NonNull LinearLayoutCompat llGongyukanfang, @NonNull LinearLayoutCompat llJiluchewei,
      @NonNull LinearLayout llRemenhuodong, @NonNull LinearLayoutCompat llTingchejiaofei,
      @NonNull LinearLayoutCompat llYuanqudaoahng, @NonNull LinearLayoutCompat llZhantingyuyue,
      @NonNull LinearLayoutCompat llZhaokongchewei, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView rlCouponHexiao, @NonNull RelativeLayout rlCouponOutside,
      @NonNull RelativeLayout rlMessageLayout, @NonNull RelativeLayout rlQyfwcs,
      @NonNull RelativeLayout rlRemenhuodong, @NonNull RelativeLayout rlVoucherCollectionCenter,
      @NonNull TextView setSearch, @NonNull TextView tvMessageCount, @NonNull TextView tvQyfwcs,
      @NonNull TextView tvVoucherCollectionCenter, @NonNull TextView tvWeather,
      @NonNull VerticalFlipperView verticalFlipperView, @NonNull ViewPager viewPager,
      @NonNull CustomTextView xaArrowsRight, @NonNull CustomTextView xaArrowsRightHuodong) {
    // The constructor has many parameters of the same type, such as nine LinearLayoutCompat and
    // six RelativeLayout parameters. Swapping two of them still compiles but binds the wrong
    // views, so the order of these assignments must follow the parameter list.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerHome = bannerHome;
    this.ctvQrCode = ctvQrCode;
    this.ctvScan = ctvScan;
    this.fragmentTitle = fragmentTitle;
    this.homeArticleMore = homeArticleMore;
    this.homeArticleMoreHuodong = homeArticleMoreHuodong;
    this.homeMendianTitleRl = homeMendianTitleRl;
    this.homeNotificationSll = homeNotificationSll;
    this.homeRecyclerviewTuijian = homeRecyclerviewTuijian;
    this.homeRecyclerviewZixun = homeRecyclerviewZixun;
    this.homeRecyclerviewZixunHuodong = homeRecyclerviewZixunHuodong;
    this.llChepaizhaoche = llChepaizhaoche;
    this.llFangkeyuyue = llFangkeyuyue;
    this.llGongyukanfang = llGongyukanfang;
    this.llJiluchewei = llJiluchewei;
    this.llRemenhuodong = llRemenhuodong;
    this.llTingchejiaofei = llTingchejiaofei;
    this.llYuanqudaoahng = llYuanqudaoahng;
    this.llZhantingyuyue = llZhantingyuyue;
    this.llZhaokongchewei = llZhaokongchewei;
    this.refreshLayout = refreshLayout;
    this.rlCouponHexiao = rlCouponHexiao;
    this.rlCouponOutside = rlCouponOutside;
    this.rlMessageLayout = rlMessageLayout;
    this.rlQyfwcs = rlQyfwcs;
    this.rlRemenhuodong = rlRemenhuodong;
    this.rlVoucherCollectionCenter = rlVoucherCollectionCenter;
    this.setSearch = setSearch;
    this.tvMessageCount = tvMessageCount;
    this.tvQyfwcs = tvQyfwcs;
    this.tvVoucherCollectionCenter = tvVoucherCollectionCenter;
    this.tvWeather = tvWeather;
    this.verticalFlipperView = verticalFlipperView;
    this.viewPager = viewPager;
    this.xaArrowsRight = xaArrowsRight;
    this.xaArrowsRightHuodong = xaArrowsRightHuodong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until a host
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent supplies layout params, and
    // adding the view happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_homepage_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageLayout3Binding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. A layout that lacks
      // several ids therefore reports the earliest of them in this sequence, for example
      // appBarLayout before banner_home.
      id = R.id.appBarLayout;
      // findViewById is generic in its return type, so this assignment performs the cast. An
      // element with this id but of another class throws ClassCastException here, not a
      // NullPointerException.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.ctv_qr_code;
      CustomTextView ctvQrCode = rootView.findViewById(id);
      if (ctvQrCode == null) {
        break missingId;
      }

      id = R.id.ctv_scan;
      CustomTextView ctvScan = rootView.findViewById(id);
      if (ctvScan == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      FrameLayout fragmentTitle = rootView.findViewById(id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.home_article_more;
      TextView homeArticleMore = rootView.findViewById(id);
      if (homeArticleMore == null) {
        break missingId;
      }

      id = R.id.home_article_more_huodong;
      TextView homeArticleMoreHuodong = rootView.findViewById(id);
      if (homeArticleMoreHuodong == null) {
        break missingId;
      }

      id = R.id.home_mendian_title_rl;
      RelativeLayout homeMendianTitleRl = rootView.findViewById(id);
      if (homeMendianTitleRl == null) {
        break missingId;
      }

      id = R.id.home_notification_sll;
      ShapeLinearLayout homeNotificationSll = rootView.findViewById(id);
      if (homeNotificationSll == null) {
        break missingId;
      }

      id = R.id.home_recyclerview_tuijian;
      RecyclerView homeRecyclerviewTuijian = rootView.findViewById(id);
      if (homeRecyclerviewTuijian == null) {
        break missingId;
      }

      id = R.id.home_recyclerview_zixun;
      RecyclerView homeRecyclerviewZixun = rootView.findViewById(id);
      if (homeRecyclerviewZixun == null) {
        break missingId;
      }

      id = R.id.home_recyclerview_zixun_huodong;
      RecyclerView homeRecyclerviewZixunHuodong = rootView.findViewById(id);
      if (homeRecyclerviewZixunHuodong == null) {
        break missingId;
      }

      id = R.id.ll_chepaizhaoche;
      LinearLayoutCompat llChepaizhaoche = rootView.findViewById(id);
      if (llChepaizhaoche == null) {
        break missingId;
      }

      id = R.id.ll_fangkeyuyue;
      LinearLayoutCompat llFangkeyuyue = rootView.findViewById(id);
      if (llFangkeyuyue == null) {
        break missingId;
      }

      id = R.id.ll_gongyukanfang;
      LinearLayoutCompat llGongyukanfang = rootView.findViewById(id);
      if (llGongyukanfang == null) {
        break missingId;
      }

      id = R.id.ll_jiluchewei;
      LinearLayoutCompat llJiluchewei = rootView.findViewById(id);
      if (llJiluchewei == null) {
        break missingId;
      }

      id = R.id.ll_remenhuodong;
      LinearLayout llRemenhuodong = rootView.findViewById(id);
      if (llRemenhuodong == null) {
        break missingId;
      }

      id = R.id.ll_tingchejiaofei;
      LinearLayoutCompat llTingchejiaofei = rootView.findViewById(id);
      if (llTingchejiaofei == null) {
        break missingId;
      }

      id = R.id.ll_yuanqudaoahng;
      LinearLayoutCompat llYuanqudaoahng = rootView.findViewById(id);
      if (llYuanqudaoahng == null) {
        break missingId;
      }

      id = R.id.ll_zhantingyuyue;
      LinearLayoutCompat llZhantingyuyue = rootView.findViewById(id);
      if (llZhantingyuyue == null) {
        break missingId;
      }

      id = R.id.ll_zhaokongchewei;
      LinearLayoutCompat llZhaokongchewei = rootView.findViewById(id);
      if (llZhaokongchewei == null) {
        break missingId;
      }

      // Some ids are camelCase and others snake_case. Each R.id constant must match the layout's
      // id string exactly, so renaming an id in the layout breaks compilation here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_coupon_hexiao;
      // The declared TextView type, not the field name, decides what class the element with
      // rl_coupon_hexiao must have.
      TextView rlCouponHexiao = rootView.findViewById(id);
      if (rlCouponHexiao == null) {
        break missingId;
      }

      id = R.id.rl_coupon_outside;
      RelativeLayout rlCouponOutside = rootView.findViewById(id);
      if (rlCouponOutside == null) {
        break missingId;
      }

      id = R.id.rl_message_layout;
      RelativeLayout rlMessageLayout = rootView.findViewById(id);
      if (rlMessageLayout == null) {
        break missingId;
      }

      id = R.id.rl_qyfwcs;
      RelativeLayout rlQyfwcs = rootView.findViewById(id);
      if (rlQyfwcs == null) {
        break missingId;
      }

      id = R.id.rl_remenhuodong;
      RelativeLayout rlRemenhuodong = rootView.findViewById(id);
      if (rlRemenhuodong == null) {
        break missingId;
      }

      id = R.id.rl_voucher_collection_center;
      RelativeLayout rlVoucherCollectionCenter = rootView.findViewById(id);
      if (rlVoucherCollectionCenter == null) {
        break missingId;
      }

      id = R.id.set_search;
      TextView setSearch = rootView.findViewById(id);
      if (setSearch == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_qyfwcs;
      TextView tvQyfwcs = rootView.findViewById(id);
      if (tvQyfwcs == null) {
        break missingId;
      }

      id = R.id.tv_voucher_collection_center;
      TextView tvVoucherCollectionCenter = rootView.findViewById(id);
      if (tvVoucherCollectionCenter == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.verticalFlipperView;
      VerticalFlipperView verticalFlipperView = rootView.findViewById(id);
      if (verticalFlipperView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xa_arrows_right;
      CustomTextView xaArrowsRight = rootView.findViewById(id);
      if (xaArrowsRight == null) {
        break missingId;
      }

      id = R.id.xa_arrows_right_huodong;
      CustomTextView xaArrowsRightHuodong = rootView.findViewById(id);
      if (xaArrowsRightHuodong == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order. Adding or removing
      // a child means changing the field, the parameter, the assignment, the lookup and this call
      // together.
      return new FragmentHomepageLayout3Binding((RelativeLayout) rootView, appBarLayout, bannerHome,
          ctvQrCode, ctvScan, fragmentTitle, homeArticleMore, homeArticleMoreHuodong,
          homeMendianTitleRl, homeNotificationSll, homeRecyclerviewTuijian, homeRecyclerviewZixun,
          homeRecyclerviewZixunHuodong, llChepaizhaoche, llFangkeyuyue, llGongyukanfang,
          llJiluchewei, llRemenhuodong, llTingchejiaofei, llYuanqudaoahng, llZhantingyuyue,
          llZhaokongchewei, refreshLayout, rlCouponHexiao, rlCouponOutside, rlMessageLayout,
          rlQyfwcs, rlRemenhuodong, rlVoucherCollectionCenter, setSearch, tvMessageCount, tvQyfwcs,
          tvVoucherCollectionCenter, tvWeather, verticalFlipperView, viewPager, xaArrowsRight,
          xaArrowsRightHuodong);
    }
    // Reached only through a break, so id holds the last id tried, which is the first one found
    // missing. For a missing tv_weather, the message ends with the full resource name of the form
    // package:id/tv_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
