/*
 * Wraps R.layout.activity_hot_heshi_index_layout in typed fields: two includes, each turned into
 * its own binding, plus a RecyclerView and a SmartRefreshLayout. The static inflate methods
 * produce the view tree and give it to bind. bind is the only caller of the private constructor,
 * so an instance exists only once all four views are found.
 */
package com.quabedex.homepage.databinding;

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
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityHotHeshiIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * Included layout held as its own binding, with its inner views reached through its fields.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHotHeshiIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView recyclerviewData, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.emptyRl = emptyRl;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotHeshiIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotHeshiIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_heshi_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether or not the root was just attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotHeshiIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The break target collects all four failure paths into the single throw after the block.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The empty_rl include's root is passed to that layout's bind only after it has been found.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_data;
      RecyclerView recyclerviewData = rootView.findViewById(id);
      if (recyclerviewData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityHotHeshiIndexLayoutBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyRl, recyclerviewData, refreshLayout);
    }
    // Example: with recyclerview_data missing, id holds R.id.recyclerview_data, and refreshLayout
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
