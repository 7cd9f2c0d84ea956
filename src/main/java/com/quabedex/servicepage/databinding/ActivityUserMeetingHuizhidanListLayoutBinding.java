/*
 * Holds typed references to the views of the activity_user_meeting_huizhidan_list_layout layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated root. bind looks up each required child by id and throws as soon
 * as one is absent. The two included layouts are wrapped in their own binding classes, while
 * refreshLayout and visitorRecyclerview are plain view references set once by the private
 * constructor.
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

public final class ActivityUserMeetingHuizhidanListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorRecyclerview;

  private ActivityUserMeetingHuizhidanListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView visitorRecyclerview) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.invitationCreateTop = invitationCreateTop;
    this.refreshLayout = refreshLayout;
    this.visitorRecyclerview = visitorRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMeetingHuizhidanListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMeetingHuizhidanListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which bind
    // needs. The parent is still used to build the root's layout params, and attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_user_meeting_huizhidan_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMeetingHuizhidanListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. If both refreshLayout and visitor_recyclerview are absent, the
    // error names refreshLayout because it is checked first.
    missingId: {
      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, which resolves the included
      // layout's children.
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

      // The cast requires the bound root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityUserMeetingHuizhidanListLayoutBinding((LinearLayout) rootView,
          binding_emptyRl, binding_invitationCreateTop, refreshLayout, visitorRecyclerview);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
