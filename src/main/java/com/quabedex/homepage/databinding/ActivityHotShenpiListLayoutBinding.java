/*
 * Holds typed references to the views of the activity_hot_shenpi_list_layout layout, so callers
 * can reach them without doing their own lookups. Either inflate overload creates the view tree
 * and passes its root to bind. bind finds each required view by id, wraps the two included layouts
 * in their own binding classes, and builds the instance. All fields are final, so the references
 * stay fixed for the life of the binding. A layout that lacks any listed id fails in bind with a
 * NullPointerException naming the first such id, rather than producing a partly filled binding.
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

public final class ActivityHotShenpiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseRightWrong;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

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

  private ActivityHotShenpiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseRightWrong, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull RecyclerView recyclerviewData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvApplyNum,
      @NonNull TextView tvHuodongshijian, @NonNull TextView tvMaxNum,
      @NonNull TextView tvShenhetongguoNum, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.chooseRightWrong = chooseRightWrong;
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
  public static ActivityHotShenpiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached to a container nor given
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotShenpiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent is used only to build the root's layout
    // params, and attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_hot_shenpi_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotShenpiListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first view that
    // was not found. For example, if tv_max_num is absent, the seven earlier lookups succeed and
    // the exception names tv_max_num.
    missingId: {
      id = R.id.choose_right_wrong;
      RecyclerView chooseRightWrong = rootView.findViewById(id);
      if (chooseRightWrong == null) {
        break missingId;
      }

      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_data;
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when every id is found.
      return new ActivityHotShenpiListLayoutBinding((LinearLayout) rootView, chooseRightWrong,
          binding_commonBar, binding_emptyRl, recyclerviewData, refreshLayout, tvApplyNum,
          tvHuodongshijian, tvMaxNum, tvShenhetongguoNum, tvTopic);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
