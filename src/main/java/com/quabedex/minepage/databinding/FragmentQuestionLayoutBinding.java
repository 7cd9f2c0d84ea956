/*
 * Binds fragment_question_layout: a RelativeLayout root with a RecyclerView, a SmartRefreshLayout
 * and an included empty view wrapped as CommonEmptyLayoutBinding. inflate creates the views and
 * forwards the root to bind, which looks up the three children by id, in order, and either returns
 * an instance whose final fields never change or throws NullPointerException for the first id
 * missing. The layout resource is the only difference from FragmentQuestion2LayoutBinding.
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

public final class FragmentQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonEmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerviewQuestion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentQuestionLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the shared throw below reports whichever lookup
    // failed; e.g. with empty_layout present but refreshLayout absent, the message names
    // refreshLayout.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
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

      // Casting requires the root view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentQuestionLayoutBinding((RelativeLayout) rootView, binding_emptyLayout,
          recyclerviewQuestion, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
