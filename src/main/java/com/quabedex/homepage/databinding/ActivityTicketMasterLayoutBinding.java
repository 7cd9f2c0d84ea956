/*
 * Binds the ticket master layout's views to typed fields under a LinearLayout root: two
 * RecyclerViews, a ShapeRelativeLayout and an included empty-state layout wrapped in its own
 * CommonEmptyLayoutBinding. Creation goes through inflate, which builds the tree and delegates to
 * bind, or through bind directly on an existing view. bind checks the children one by one and
 * either returns a complete object or throws naming the missing id.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityTicketMasterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponWriteRecyclerview;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final ShapeRelativeLayout srlBuyMore;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views found
   * in the tree.
   */
  private ActivityTicketMasterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponWriteRecyclerview, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView recyclerviewTitle, @NonNull ShapeRelativeLayout srlBuyMore) {
    this.rootView = rootView;
    this.couponWriteRecyclerview = couponWriteRecyclerview;
    this.emptyRl = emptyRl;
    this.recyclerviewTitle = recyclerviewTitle;
    this.srlBuyMore = srlBuyMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketMasterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketMasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ticket_master_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketMasterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_write_recyclerview;
      RecyclerView couponWriteRecyclerview = rootView.findViewById(id);
      if (couponWriteRecyclerview == null) {
        break missingId;
      }

      // Lookup order is coupon_write_recyclerview, empty_rl, recyclerview_title, srl_buy_more, and
      // only the first missing one is reported; with both empty_rl and srl_buy_more absent, the
      // error names empty_rl.
      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The nested binding is built before recyclerview_title is even looked up, so whatever
      // CommonEmptyLayoutBinding.bind does happens ahead of the remaining checks.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_title;
      RecyclerView recyclerviewTitle = rootView.findViewById(id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.srl_buy_more;
      ShapeRelativeLayout srlBuyMore = rootView.findViewById(id);
      if (srlBuyMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityTicketMasterLayoutBinding((LinearLayout) rootView,
          couponWriteRecyclerview, binding_emptyRl, recyclerviewTitle, srlBuyMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
