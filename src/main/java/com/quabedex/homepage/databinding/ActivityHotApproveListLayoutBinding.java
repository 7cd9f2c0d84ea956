/*
 * Binds the four required views of R.layout.activity_hot_approve_list_layout into final fields:
 * two includes, each wrapped in its own binding, plus a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree and delegates to bind. bind does all lookups and checks before building
 * the object, so a returned binding always holds every view.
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

public final class ActivityHotApproveListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * A binding for an included layout, not a view, and the include's children are reached through
   * it.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHotApproveListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHotApproveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotApproveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, and parent serves only for layout params; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_approve_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotApproveListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so on a break id tells which of the
    // four views was missing.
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

      return new ActivityHotApproveListLayoutBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyRl, recyclerviewData, refreshLayout);
    }
    // Example: if refreshLayout is absent, the first three lookups pass, id holds
    // R.id.refreshLayout, and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
