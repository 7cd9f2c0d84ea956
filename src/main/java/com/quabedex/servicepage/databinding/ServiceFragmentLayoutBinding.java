/*
 * Binds the views of the service_fragment_layout resource to typed final fields so callers reach
 * them without repeated lookups. Both inflate methods inflate the layout without letting the
 * inflater attach it, add it to the parent themselves when asked, and pass the root to bind. bind
 * looks up each required child by ID in a fixed order and builds the instance through the private
 * constructor. If any lookup returns null, it throws a NullPointerException naming the resource of
 * the first missing ID.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.servicepage.R;

public final class ServiceFragmentLayoutBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; bind casts whatever view it receives to
   * LinearLayoutCompat, so a root of another type fails with ClassCastException when the instance
   * is built.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final LinearLayoutCompat llBaoshibaoxiu;

  @NonNull public final LinearLayoutCompat llFangkeyaoqing;

  @NonNull public final LinearLayoutCompat llFuwushenqing;

  @NonNull public final LinearLayoutCompat llHuiyishishenpi;

  @NonNull public final LinearLayoutCompat llHuiyishiyuyue;

  @NonNull public final ShapeLinearLayout qiyefuwuContentLl;

  @NonNull public final LinearLayoutCompat qiyefuwuTitleLl;

  @NonNull public final RecyclerView recyclerviewBianmin;

  @NonNull public final RecyclerView recyclerviewChuxing;

  @NonNull public final RecyclerView recyclerviewZhusu;

  @NonNull public final LinearLayoutCompat serviceFragmentKongqipinzhi;

  @NonNull public final LinearLayoutCompat serviceFragmentZhihuibangong;

  /**
   * Private so that only bind creates instances, which means every field has already been checked
   * non-null by the time a caller sees it.
   */
  private ServiceFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBaoshibaoxiu, @NonNull LinearLayoutCompat llFangkeyaoqing,
      @NonNull LinearLayoutCompat llFuwushenqing, @NonNull LinearLayoutCompat llHuiyishishenpi,
      @NonNull LinearLayoutCompat llHuiyishiyuyue, @NonNull ShapeLinearLayout qiyefuwuContentLl,
      @NonNull LinearLayoutCompat qiyefuwuTitleLl, @NonNull RecyclerView recyclerviewBianmin,
      @NonNull RecyclerView recyclerviewChuxing, @NonNull RecyclerView recyclerviewZhusu,
      @NonNull LinearLayoutCompat serviceFragmentKongqipinzhi,
      @NonNull LinearLayoutCompat serviceFragmentZhihuibangong) {
    this.rootView = rootView;
    this.llBaoshibaoxiu = llBaoshibaoxiu;
    this.llFangkeyaoqing = llFangkeyaoqing;
    this.llFuwushenqing = llFuwushenqing;
    this.llHuiyishishenpi = llHuiyishishenpi;
    this.llHuiyishiyuyue = llHuiyishiyuyue;
    this.qiyefuwuContentLl = qiyefuwuContentLl;
    this.qiyefuwuTitleLl = qiyefuwuTitleLl;
    this.recyclerviewBianmin = recyclerviewBianmin;
    this.recyclerviewChuxing = recyclerviewChuxing;
    this.recyclerviewZhusu = recyclerviewZhusu;
    this.serviceFragmentKongqipinzhi = serviceFragmentKongqipinzhi;
    this.serviceFragmentZhihuibangong = serviceFragmentZhihuibangong;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no parent to build layout params for
    // the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead; passing
    // parent still lets it create matching layout params. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.service_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it still names the view that was
    // missing in the error built below.
    int id;
    // Labeled block: each failed lookup breaks straight to the throw after it, skipping
    // construction, and later lookups are never tried.
    missingId: {
      id = R.id.ll_baoshibaoxiu;
      LinearLayoutCompat llBaoshibaoxiu = rootView.findViewById(id);
      if (llBaoshibaoxiu == null) {
        break missingId;
      }

      id = R.id.ll_fangkeyaoqing;
      LinearLayoutCompat llFangkeyaoqing = rootView.findViewById(id);
      if (llFangkeyaoqing == null) {
        break missingId;
      }

      id = R.id.ll_fuwushenqing;
      LinearLayoutCompat llFuwushenqing = rootView.findViewById(id);
      if (llFuwushenqing == null) {
        break missingId;
      }

      id = R.id.ll_huiyishishenpi;
      LinearLayoutCompat llHuiyishishenpi = rootView.findViewById(id);
      if (llHuiyishishenpi == null) {
        break missingId;
      }

      id = R.id.ll_huiyishiyuyue;
      LinearLayoutCompat llHuiyishiyuyue = rootView.findViewById(id);
      if (llHuiyishiyuyue == null) {
        break missingId;
      }

      id = R.id.qiyefuwu_content_ll;
      ShapeLinearLayout qiyefuwuContentLl = rootView.findViewById(id);
      if (qiyefuwuContentLl == null) {
        break missingId;
      }

      id = R.id.qiyefuwu_title_ll;
      LinearLayoutCompat qiyefuwuTitleLl = rootView.findViewById(id);
      if (qiyefuwuTitleLl == null) {
        break missingId;
      }

      id = R.id.recyclerview_bianmin;
      RecyclerView recyclerviewBianmin = rootView.findViewById(id);
      if (recyclerviewBianmin == null) {
        break missingId;
      }

      id = R.id.recyclerview_chuxing;
      RecyclerView recyclerviewChuxing = rootView.findViewById(id);
      if (recyclerviewChuxing == null) {
        break missingId;
      }

      id = R.id.recyclerview_zhusu;
      RecyclerView recyclerviewZhusu = rootView.findViewById(id);
      if (recyclerviewZhusu == null) {
        break missingId;
      }

      id = R.id.service_fragment_kongqipinzhi;
      LinearLayoutCompat serviceFragmentKongqipinzhi = rootView.findViewById(id);
      if (serviceFragmentKongqipinzhi == null) {
        break missingId;
      }

      id = R.id.service_fragment_zhihuibangong;
      LinearLayoutCompat serviceFragmentZhihuibangong = rootView.findViewById(id);
      if (serviceFragmentZhihuibangong == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fixes the root type that getRoot
      // returns.
      return new ServiceFragmentLayoutBinding((LinearLayoutCompat) rootView, llBaoshibaoxiu,
          llFangkeyaoqing, llFuwushenqing, llHuiyishishenpi, llHuiyishiyuyue, qiyefuwuContentLl,
          qiyefuwuTitleLl, recyclerviewBianmin, recyclerviewChuxing, recyclerviewZhusu,
          serviceFragmentKongqipinzhi, serviceFragmentZhihuibangong);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
