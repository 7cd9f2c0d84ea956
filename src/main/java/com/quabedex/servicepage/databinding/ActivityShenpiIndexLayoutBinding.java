/*
 * Gives typed access to the views of R.layout.activity_shenpi_index_layout: three RecyclerViews, a
 * SmartRefreshLayout and an included layout wrapped in CommonEmptyLayoutBinding, all under a
 * LinearLayout root. inflate builds the tree, optionally adds it to the parent and passes it to
 * bind. bind resolves each id in turn and constructs the binding only when all five are found.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityShenpiIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * recyclerviewData and recyclerviewDate differ by one letter in both field name and id, and both
   * are RecyclerView, so mixing them up compiles without error.
   */
  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final RecyclerView recyclerviewDate;

  @NonNull
  public final RecyclerView recyclerviewTime;

  /**
   * View from the SmartRefreshLayout library, found under the camel-case id refreshLayout; it is
   * only stored here, with no listeners attached.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included layout with id rl_empty rather than the raw view, built in bind after
   * the null check.
   */
  @NonNull
  public final CommonEmptyLayoutBinding rlEmpty;

  private ActivityShenpiIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewData, @NonNull RecyclerView recyclerviewDate,
      @NonNull RecyclerView recyclerviewTime, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonEmptyLayoutBinding rlEmpty) {
    this.rootView = rootView;
    this.recyclerviewData = recyclerviewData;
    this.recyclerviewDate = recyclerviewDate;
    this.recyclerviewTime = recyclerviewTime;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenpiIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenpiIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shenpi_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenpiIndexLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order recyclerview_data, recyclerview_date, recyclerview_time,
    // refreshLayout, rl_empty; when several are absent, only the first in that order is reported.
    missingId: {
      id = R.id.recyclerview_data;
      RecyclerView recyclerviewData = rootView.findViewById(id);
      if (recyclerviewData == null) {
        break missingId;
      }

      id = R.id.recyclerview_date;
      RecyclerView recyclerviewDate = rootView.findViewById(id);
      if (recyclerviewDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_time;
      RecyclerView recyclerviewTime = rootView.findViewById(id);
      if (recyclerviewTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      View rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_rlEmpty = CommonEmptyLayoutBinding.bind(rlEmpty);

      return new ActivityShenpiIndexLayoutBinding((LinearLayout) rootView, recyclerviewData,
          recyclerviewDate, recyclerviewTime, refreshLayout, binding_rlEmpty);
    }
    // The resource name of the failed id, in package:type/entry form, makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
