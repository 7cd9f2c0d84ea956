/*
 * Binds fragment_question2_layout to a RelativeLayout root, a RecyclerView, a SmartRefreshLayout
 * and a nested CommonEmptyLayoutBinding. inflate builds the tree and hands it to bind; bind
 * resolves empty_layout, recyclerview_question and refreshLayout in that order, stopping at the
 * first one absent and throwing NullPointerException with its resource name. Its shape matches
 * FragmentQuestionLayoutBinding field for field, differing only in the layout resource it
 * inflates.
 */
package com.quabedex.minepage.databinding;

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
import com.quabedex.minepage.R;

public final class FragmentQuestion2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built over the empty_layout view, not the view itself.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerviewQuestion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentQuestion2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyLayout,
      @NonNull RecyclerView recyclerviewQuestion, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerviewQuestion = recyclerviewQuestion;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestion2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestion2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's LayoutParams, and
    // attaching is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_question2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestion2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Created before recyclerview_question and refreshLayout are checked, so it exists even if
      // bind then throws for one of them.
      CommonEmptyLayoutBinding binding_emptyLayout = CommonEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.recyclerview_question;
      RecyclerView recyclerviewQuestion = rootView.findViewById(id);
      if (recyclerviewQuestion == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentQuestion2LayoutBinding((RelativeLayout) rootView, binding_emptyLayout,
          recyclerviewQuestion, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
