/*
 * Gives typed access to the three views of activity_feedback_layout: a RecyclerView, a
 * SmartRefreshLayout and a RelativeLayout. inflate builds the tree from that layout and passes its
 * root to bind, which finds each id and hands the views to the private constructor. An instance
 * exists only when all three were found.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.servicepage.R;

public final class ActivityFeedbackLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after its lookups, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  private ActivityFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFeedback, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.recyclerFeedback = recyclerFeedback;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // root is attached before bind, so it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in this order and stop at the first miss. With refreshLayout absent, id holds
    // R.id.refreshLayout and rl_empty is not searched.
    missingId: {
      id = R.id.recycler_feedback;
      RecyclerView recyclerFeedback = rootView.findViewById(id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new ActivityFeedbackLayoutBinding((LinearLayout) rootView, recyclerFeedback,
          refreshLayout, rlEmpty);
    }
    // getResourceName gives the id's name for the message and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
