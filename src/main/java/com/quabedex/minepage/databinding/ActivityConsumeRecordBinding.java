/*
 * Gives typed access to the consume-record layout, including two included sub-layouts that get
 * their own bindings. Both inflate overloads finish in bind, which looks up ten required ids in a
 * fixed order. For the two included layouts, bind finds the root view by id, passes it to the
 * matching common binding's bind, and stores that binding rather than the view. Any missing id
 * stops bind with an exception, so a returned instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityConsumeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityConsumeRecordDate;

  /**
   * Holds a nested binding built from the view with id common_bar, not the view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final RecyclerView consumeRecordRecyclerview;

  /**
   * Also a nested binding, built from the view with id empty_rl rather than stored as a View.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final TextView llDateSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView totalPayInMoneyTv;

  @NonNull
  public final RecyclerView visitorRecyclerviewTitle;

  private ActivityConsumeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityConsumeRecordDate, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull RecyclerView consumeRecordRecyclerview, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull ImageView imgDown, @NonNull TextView llDateSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlData,
      @NonNull TextView totalPayInMoneyTv, @NonNull RecyclerView visitorRecyclerviewTitle) {
    this.rootView = rootView;
    this.activityConsumeRecordDate = activityConsumeRecordDate;
    this.commonBar = commonBar;
    this.consumeRecordRecyclerview = consumeRecordRecyclerview;
    this.emptyRl = emptyRl;
    this.imgDown = imgDown;
    this.llDateSelect = llDateSelect;
    this.refreshLayout = refreshLayout;
    this.rlData = rlData;
    this.totalPayInMoneyTv = totalPayInMoneyTv;
    this.visitorRecyclerviewTitle = visitorRecyclerviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced below. With
   * false, parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static ActivityConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the declared order and stop at the first null, so only the first missing id
    // is reported, even when several are absent; for example, if both img_down and rl_data are
    // missing, the message names img_down.
    missingId: {
      id = R.id.activity_consume_record_date;
      TextView activityConsumeRecordDate = (TextView) rootView.findViewById(id);
      if (activityConsumeRecordDate == null) {
        break missingId;
      }

      id = R.id.common_bar;
      // Looked up as a plain View with no cast, because it is only handed to the nested binding's
      // bind and is not stored directly.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the next lookup, so
      // any exception it raises comes ahead of the remaining checks.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.consume_record_recyclerview;
      RecyclerView consumeRecordRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (consumeRecordRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.img_down;
      ImageView imgDown = (ImageView) rootView.findViewById(id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      TextView llDateSelect = (TextView) rootView.findViewById(id);
      if (llDateSelect == null) {
        break missingId;
      }

      // The search is confined to rootView's own hierarchy, so the same id used in another layout,
      // as the record-list binding does, does not interfere.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = (RelativeLayout) rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.total_pay_in_money_tv;
      TextView totalPayInMoneyTv = (TextView) rootView.findViewById(id);
      if (totalPayInMoneyTv == null) {
        break missingId;
      }

      id = R.id.visitor_recyclerview_title;
      RecyclerView visitorRecyclerviewTitle = (RecyclerView) rootView.findViewById(id);
      if (visitorRecyclerviewTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException here
      // even though every child was found.
      return new ActivityConsumeRecordBinding((LinearLayout) rootView, activityConsumeRecordDate,
          binding_commonBar, consumeRecordRecyclerview, binding_emptyRl, imgDown, llDateSelect,
          refreshLayout, rlData, totalPayInMoneyTv, visitorRecyclerviewTitle);
    }
    // Reached only by a break. The id is turned into its resource name, so the exception
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
