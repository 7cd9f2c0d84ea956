/*
 * Binds the activity_traffic_record_list layout, whose LinearLayout root holds a title bar, an
 * empty-state include, a date-selection row, a SmartRefreshLayout, a time label and a
 * RecyclerView. inflate builds the tree and calls bind, which checks these six ids in that order.
 * It wraps the two includes in their own bindings and throws naming the first id it cannot find.
 * The constructor only stores what bind has already checked.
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
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityTrafficRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final CommonEmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout llDateSelect;

  /**
   * Typed as the refresh library's layout, so callers reach its API without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RecyclerView trafficRecordRecyclerview;

  private ActivityTrafficRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull CommonEmptyLayoutBinding emptyLayout, @NonNull LinearLayout llDateSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView timeTv,
      @NonNull RecyclerView trafficRecordRecyclerview) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.emptyLayout = emptyLayout;
    this.llDateSelect = llDateSelect;
    this.refreshLayout = refreshLayout;
    this.timeTv = timeTv;
    this.trafficRecordRecyclerview = trafficRecordRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_traffic_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Built before the remaining four lookups, so it exists even when a later view is missing
      // and bind throws.
      CommonEmptyLayoutBinding binding_emptyLayout = CommonEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = rootView.findViewById(id);
      if (llDateSelect == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others; renaming it in the layout removes
      // R.id.refreshLayout, which breaks the build rather than failing here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.traffic_record_recyclerview;
      RecyclerView trafficRecordRecyclerview = rootView.findViewById(id);
      if (trafficRecordRecyclerview == null) {
        break missingId;
      }

      // Six lookups have passed by now; the cast needs a LinearLayout root, and the arguments
      // follow the constructor's parameter order.
      return new ActivityTrafficRecordListBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyLayout, llDateSelect, refreshLayout, timeTv, trafficRecordRecyclerview);
    }
    // For example, if time_tv is absent, the checks for common_bar through refreshLayout pass, id
    // holds R.id.time_tv, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
