/*
 * Collects typed references to the views of R.layout.activity_hot_approve_detail_layout. Either
 * inflate overload creates the tree and forwards it to bind. bind finds nine required views by ID
 * in a fixed order, turns the two included layouts into their own bindings, and only then calls
 * the constructor. A caller keeps the returned object, uses getRoot() for the tree, and uses the
 * public fields to fill in data, the RecyclerView and the SmartRefreshLayout.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityHotApproveDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * Like commonBar, this is a binding for an included layout, created by passing the include's
   * root view to that layout's own bind.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvHuodongshijian;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvShenhetongguoNum;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private ActivityHotApproveDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView recyclerviewData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvApplyNum, @NonNull TextView tvHuodongshijian, @NonNull TextView tvMaxNum,
      @NonNull TextView tvShenhetongguoNum, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.emptyRl = emptyRl;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.tvApplyNum = tvApplyNum;
    this.tvHuodongshijian = tvHuodongshijian;
    this.tvMaxNum = tvMaxNum;
    this.tvShenhetongguoNum = tvShenhetongguoNum;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotApproveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotApproveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_approve_detail_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotApproveDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view: each step records its ID in id,
    // searches, and breaks out on null, so checking stops at the first absent view.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_data;
      // findViewById searches rootView and all its descendants, so nesting depth in the layout
      // does not matter; the found view's type must still match the declared variable, or the
      // assignment fails with ClassCastException.
      RecyclerView recyclerviewData = rootView.findViewById(id);
      if (recyclerviewData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_huodongshijian;
      TextView tvHuodongshijian = rootView.findViewById(id);
      if (tvHuodongshijian == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = rootView.findViewById(id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_shenhetongguo_num;
      TextView tvShenhetongguoNum = rootView.findViewById(id);
      if (tvShenhetongguoNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so bind on a tree with another root type throws
      // ClassCastException.
      return new ActivityHotApproveDetailLayoutBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyRl, recyclerviewData, refreshLayout, tvApplyNum, tvHuodongshijian, tvMaxNum,
          tvShenhetongguoNum, tvTopic);
    }
    // Example: if tv_topic is the only view missing, the eight earlier lookups succeed, id ends as
    // R.id.tv_topic, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
