/*
 * Holds typed references to the views of the activity_baoxiu_list_layout tree. Two included
 * layouts, empty_rl and invitation_create_top, are kept as nested CommonEmptyLayoutBinding and
 * CommonLeftTitleLayoutBinding objects, and the rest are plain views. Callers get an instance from
 * inflate or bind, and bind fails on the first required view it cannot find.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityBaoxiuListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Nested binding for the included empty-state layout, built from the view found under empty_rl.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorRecyclerviewTitle;

  /**
   * Private, so only bind builds an instance, after both nested bindings have been created.
   */
  private ActivityBaoxiuListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RecyclerView recyclerviewData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView visitorRecyclerviewTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.emptyRl = emptyRl;
    this.invitationCreateTop = invitationCreateTop;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.visitorRecyclerviewTitle = visitorRecyclerviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoxiuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that the inflater returns the layout's own root; the root
   * is added to the parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityBaoxiuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baoxiu_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and id is updated before each one, so a break leaves id
   * holding the first missing view. For example, if empty_rl is absent, only btn_submit has been
   * found, CommonEmptyLayoutBinding.bind is never called, and the message names empty_rl.
   */
  @NonNull
  public static ActivityBaoxiuListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The include is wrapped only after its view is confirmed non-null, since the nested bind
      // treats that view as its root.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.recyclerview_data;
      RecyclerView recyclerviewData = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.visitor_recyclerview_title;
      RecyclerView visitorRecyclerviewTitle = (RecyclerView) rootView.findViewById(id);
      if (visitorRecyclerviewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a different root class throws ClassCastException
      // here even though every child lookup succeeded.
      return new ActivityBaoxiuListLayoutBinding((LinearLayout) rootView, btnSubmit, binding_emptyRl,
          binding_invitationCreateTop, recyclerviewData, refreshLayout, visitorRecyclerviewTitle);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
