/*
 * Binds a list layout with two RecyclerViews, a SmartRefreshLayout and an included empty layout,
 * under a LinearLayout root. Either inflate method ends in bind, which checks the four ids in
 * order. bind returns an instance only when all four are present, and otherwise throws with the
 * missing id's name.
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
import com.quabedex.homepage.R;

public final class ActivityHotOperationMyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewHotOperation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included empty layout, built in bind from the view found under
   * rl_empty.
   */
  @NonNull
  public final CommonEmptyLayoutBinding rlEmpty;

  @NonNull
  public final RecyclerView visitorRecyclerviewTitle;

  private ActivityHotOperationMyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewHotOperation, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonEmptyLayoutBinding rlEmpty, @NonNull RecyclerView visitorRecyclerviewTitle) {
    this.rootView = rootView;
    this.recyclerviewHotOperation = recyclerviewHotOperation;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.visitorRecyclerviewTitle = visitorRecyclerviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotOperationMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned standalone without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotOperationMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_operation_my_layout, parent, false);
    // When true, parent must not be null; the root is added only after inflation, so the returned
    // view is the root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotOperationMyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.recyclerview_hot_operation;
      RecyclerView recyclerviewHotOperation = rootView.findViewById(id);
      if (recyclerviewHotOperation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      // Kept as View since it is only handed to CommonEmptyLayoutBinding.bind, whose result is
      // stored.
      View rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_rlEmpty = CommonEmptyLayoutBinding.bind(rlEmpty);

      id = R.id.visitor_recyclerview_title;
      RecyclerView visitorRecyclerviewTitle = rootView.findViewById(id);
      if (visitorRecyclerviewTitle == null) {
        break missingId;
      }

      // Reached only with all four views found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityHotOperationMyLayoutBinding((LinearLayout) rootView,
          recyclerviewHotOperation, refreshLayout, binding_rlEmpty, visitorRecyclerviewTitle);
    }
    // For a missing refreshLayout, id is R.id.refreshLayout and the message carries its full
    // resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
