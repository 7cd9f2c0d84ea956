/*
 * Binds fragment_my_parking_order_layout: a LinearLayout root, a SmartRefreshLayout and two
 * RecyclerViews, plus a nested CommonEmptyLayoutBinding built from an included view. inflate
 * creates the view tree and passes it to bind, which resolves each child by id in order and throws
 * NullPointerException naming the first id not found. The nested binding is exposed in place of
 * the raw view, so callers reach that part of the layout through emptyRl.
 */
package com.quabedex.minepage.databinding;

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
import com.quabedex.minepage.R;

public final class FragmentMyParkingOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found at empty_rl rather than holding the view itself.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorRecyclerview;

  @NonNull
  public final RecyclerView visitorRecyclerviewTitle;

  private FragmentMyParkingOrderLayoutBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyParkingOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyParkingOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_parking_order_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyParkingOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later lookups, so
      // it is created even when a following view turns out to be missing.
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

      id = R.id.visitor_recyclerview_title;
      RecyclerView visitorRecyclerviewTitle = rootView.findViewById(id);
      if (visitorRecyclerviewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentMyParkingOrderLayoutBinding((LinearLayout) rootView, binding_emptyRl,
          refreshLayout, visitorRecyclerview, visitorRecyclerviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
