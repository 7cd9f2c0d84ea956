/*
 * Binds the ticket buy layout: a RecyclerView, a SmartRefreshLayout and an included empty-state
 * layout, under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves each child by id in a fixed order and throws if one is absent. The included layout is
 * exposed as a nested CommonEmptyLayoutBinding instead of a bare View, so its own children are
 * reached through rlEmpty.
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

public final class ActivityTicketBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewHotOperation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonEmptyLayoutBinding rlEmpty;

  private ActivityTicketBuyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewHotOperation, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonEmptyLayoutBinding rlEmpty) {
    this.rootView = rootView;
    this.recyclerviewHotOperation = recyclerviewHotOperation;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is attached nowhere; placing
    // getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root itself; a true
    // attachToParent then needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBuyLayoutBinding bind(@NonNull View rootView) {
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
      // Fetched as a plain View and checked for null first, so CommonEmptyLayoutBinding.bind is
      // only ever handed a found view.
      View rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_rlEmpty = CommonEmptyLayoutBinding.bind(rlEmpty);

      return new ActivityTicketBuyLayoutBinding((LinearLayout) rootView,
          recyclerviewHotOperation, refreshLayout, binding_rlEmpty);
    }
    // getResourceName turns the numeric id back into its package:id/name form; if refreshLayout is
    // absent, the message ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
