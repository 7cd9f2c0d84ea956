/*
 * Binds the cash-out list layout: a LinearLayout root holding a date TextView, a RecyclerView, a
 * SmartRefreshLayout, a total TextView and an included empty-state block. Both inflate methods
 * funnel into bind, which checks each id in a fixed order. The included block is found as a plain
 * View and handed to CommonEmptyLayoutBinding.bind, so emptyRl exposes a nested binding rather
 * than a view. The object is built only when every lookup succeeds.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityCashOutListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityConsumeRecordDate;

  @NonNull
  public final RecyclerView consumeRecordRecyclerview;

  /**
   * Holds the nested binding built from the view found under empty_rl, not that view itself.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalPayInMoneyTv;

  private ActivityCashOutListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityConsumeRecordDate,
      @NonNull RecyclerView consumeRecordRecyclerview, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView totalPayInMoneyTv) {
    this.rootView = rootView;
    this.activityConsumeRecordDate = activityConsumeRecordDate;
    this.consumeRecordRecyclerview = consumeRecordRecyclerview;
    this.emptyRl = emptyRl;
    this.refreshLayout = refreshLayout;
    this.totalPayInMoneyTv = totalPayInMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_out_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.activity_consume_record_date;
      TextView activityConsumeRecordDate = (TextView) rootView.findViewById(id);
      if (activityConsumeRecordDate == null) {
        break missingId;
      }

      id = R.id.consume_record_recyclerview;
      RecyclerView consumeRecordRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (consumeRecordRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      // Looked up as a plain View with no cast; the null check runs before the nested bind, so a
      // missing include is reported here under the empty_rl id.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // Runs in the middle of the checks, so if this nested bind throws, refreshLayout and
      // total_pay_in_money_tv are never looked up.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total_pay_in_money_tv;
      TextView totalPayInMoneyTv = (TextView) rootView.findViewById(id);
      if (totalPayInMoneyTv == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what lets every field
      // carry NonNull; the root cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityCashOutListLayoutBinding((LinearLayout) rootView,
          activityConsumeRecordDate, consumeRecordRecyclerview, binding_emptyRl, refreshLayout,
          totalPayInMoneyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
