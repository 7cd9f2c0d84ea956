/*
 * Holds the views of fragment_visitor_invitation_layout: its RelativeLayout root, a nested
 * CommonEmptyLayoutBinding, a SmartRefreshLayout and two RecyclerViews, visitorRecyclerview and
 * visitorRecyclerviewTitle. The inflate overloads create the tree and delegate to bind. bind
 * resolves the four children in a fixed order and either returns a fully populated instance or
 * throws on the first one it cannot find.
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

public final class FragmentVisitorInvitationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorRecyclerview;

  /**
   * This is kept apart from visitorRecyclerview, and both are required, so the layout must contain
   * two distinct RecyclerView IDs.
   */
  @NonNull
  public final RecyclerView visitorRecyclerviewTitle;

  private FragmentVisitorInvitationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView visitorRecyclerview,
      @NonNull RecyclerView visitorRecyclerviewTitle) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.refreshLayout = refreshLayout;
    this.visitorRecyclerview = visitorRecyclerview;
    this.visitorRecyclerviewTitle = visitorRecyclerviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so any parent only contributes layout params;
    // the addView below runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_visitor_invitation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorInvitationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_rl, refreshLayout, visitor_recyclerview,
    // visitor_recyclerview_title. id is reassigned before each step, so if only the title list is
    // missing, the message names visitor_recyclerview_title after the other three lookups
    // succeeded.
    missingId: {
      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.visitor_recyclerview;
      RecyclerView visitorRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (visitorRecyclerview == null) {
        break missingId;
      }

      id = R.id.visitor_recyclerview_title;
      RecyclerView visitorRecyclerviewTitle = (RecyclerView) rootView.findViewById(id);
      if (visitorRecyclerviewTitle == null) {
        break missingId;
      }

      return new FragmentVisitorInvitationLayoutBinding((RelativeLayout) rootView, binding_emptyRl,
          refreshLayout, visitorRecyclerview, visitorRecyclerviewTitle);
    }
    // getResourceName turns the int ID into its full name of the form package:type/entry, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
