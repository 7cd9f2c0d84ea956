/*
 * Binds the activity_subscribe_list_layout resource: a LinearLayout root holding a
 * SmartRefreshLayout, two RecyclerViews and two included layouts, each exposed as its own binding
 * object. inflate builds the tree and calls bind. bind resolves the five ids in declaration order
 * and throws on the first one that is absent, so a returned instance never holds a null.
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
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivitySubscribeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both emptyRl and invitationCreateTop wrap included layouts; their own views are reached
   * through the nested binding, not through fields here.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorRecyclerview;

  @NonNull
  public final RecyclerView visitorRecyclerviewTitle;

  private ActivitySubscribeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView visitorRecyclerview,
      @NonNull RecyclerView visitorRecyclerviewTitle) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.invitationCreateTop = invitationCreateTop;
    this.refreshLayout = refreshLayout;
    this.visitorRecyclerview = visitorRecyclerview;
    this.visitorRecyclerviewTitle = visitorRecyclerviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so the
    // inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_subscribe_list_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later id is missing, it is
      // discarded with everything else when the break skips the return.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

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

      id = R.id.visitor_recyclerview_title;
      RecyclerView visitorRecyclerviewTitle = rootView.findViewById(id);
      if (visitorRecyclerviewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ActivitySubscribeListLayoutBinding((LinearLayout) rootView, binding_emptyRl,
          binding_invitationCreateTop, refreshLayout, visitorRecyclerview,
          visitorRecyclerviewTitle);
    }
    // If only visitor_recyclerview_title is absent, id holds R.id.visitor_recyclerview_title at
    // the break, and the message ends with a name of the form
    // package:id/visitor_recyclerview_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
