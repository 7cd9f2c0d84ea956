/*
 * Binds the filter popup list layout to typed fields: a LinearLayout holding a
 * CommonFilterPopupView, a RecyclerView for the list and a plain view with the empty id. Inflation
 * always goes through bind, which finds the three children in a fixed order and throws a
 * NullPointerException with the resource name of the first missing one. On success it wraps the
 * root and the children in a new instance.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CommonFilterPopupView;

/**
 * Holds no state beyond the four view references fixed at construction, so one instance describes
 * one inflated hierarchy.
 */
public final class CommonFilterPopupListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonFilterPopupView commonFilterPopupView;

  @NonNull
  public final RecyclerView rvCommonFilterList;

  @NonNull
  public final View viewEmpty;

  private CommonFilterPopupListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFilterPopupView commonFilterPopupView,
      @NonNull RecyclerView rvCommonFilterList, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.commonFilterPopupView = commonFilterPopupView;
    this.rvCommonFilterList = rvCommonFilterList;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterPopupListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterPopupListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment in this method, so the value
    // passed to bind is the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.common_filter_popup_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterPopupListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.commonFilterPopupView;
      CommonFilterPopupView commonFilterPopupView = rootView.findViewById(id);
      if (commonFilterPopupView == null) {
        break missingId;
      }

      id = R.id.rv_common_filter_list;
      RecyclerView rvCommonFilterList = rootView.findViewById(id);
      if (rvCommonFilterList == null) {
        break missingId;
      }

      // viewEmpty is typed only as View, so any view class in the layout with this id satisfies
      // the lookup.
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new CommonFilterPopupListViewBinding((LinearLayout) rootView, commonFilterPopupView,
          rvCommonFilterList, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
