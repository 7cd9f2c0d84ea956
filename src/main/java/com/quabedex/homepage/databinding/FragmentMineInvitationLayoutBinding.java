/*
 * Binds a list screen whose root is a RelativeLayout to a SmartRefreshLayout, a RecyclerView and a
 * nested binding for an included layout. bind looks up the included root by its id and wraps it
 * with CommonEmptyLayoutBinding.bind before it checks the remaining views. The inflate overloads,
 * like those in the other bindings, create the tree and then call bind.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.homepage.R;

public final class FragmentMineInvitationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a binding, not a view, so callers reach the included layout's children
   * through its fields and its root through getRoot.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorRecyclerview;

  private FragmentMineInvitationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView visitorRecyclerview) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.refreshLayout = refreshLayout;
    this.visitorRecyclerview = visitorRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_invitation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineInvitationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.empty_rl;
      // Looked up as a plain View because its concrete type belongs to the included layout, which
      // the nested binding checks itself.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The nested binding is built right after this lookup, before refreshLayout and
      // visitor_recyclerview are checked.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.visitor_recyclerview;
      RecyclerView visitorRecyclerview = rootView.findViewById(id);
      if (visitorRecyclerview == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw view, and the cast requires the root to
      // be a RelativeLayout.
      return new FragmentMineInvitationLayoutBinding((RelativeLayout) rootView, binding_emptyRl,
          refreshLayout, visitorRecyclerview);
    }
    // id still holds the value from the failed lookup, so the message names empty_rl,
    // refreshLayout or visitor_recyclerview, whichever came first in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
