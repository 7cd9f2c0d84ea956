/*
 * Binds the activity_traffic_card_list layout, whose LinearLayout root holds a title bar, an
 * empty-state include and a RecyclerView. bind checks common_bar, empty_layout and
 * traffic_card_recyclerview in that order. It wraps the two includes in their own bindings and
 * throws naming the first id it cannot find.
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

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityTrafficCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * Binding of the layout included under empty_layout, created in bind alongside the RecyclerView;
   * both are always present in an instance.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView trafficCardRecyclerview;

  private ActivityTrafficCardListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull CommonEmptyLayoutBinding emptyLayout,
      @NonNull RecyclerView trafficCardRecyclerview) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.emptyLayout = emptyLayout;
    this.trafficCardRecyclerview = trafficCardRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the parent, if given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_traffic_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before traffic_card_recyclerview is looked up, so it still runs when
      // that last view later turns out to be missing.
      CommonEmptyLayoutBinding binding_emptyLayout = CommonEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.traffic_card_recyclerview;
      RecyclerView trafficCardRecyclerview = rootView.findViewById(id);
      if (trafficCardRecyclerview == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, so getRoot here returns that type instead of
      // a ConstraintLayout.
      return new ActivityTrafficCardListBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyLayout, trafficCardRecyclerview);
    }
    // For example, a layout lacking empty_layout passes the common_bar check, breaks with id set
    // to R.id.empty_layout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
