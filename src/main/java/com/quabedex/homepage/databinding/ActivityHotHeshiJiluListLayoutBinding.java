/*
 * Holds typed references to the views of one list layout whose root is a LinearLayout. Both
 * inflate methods end in bind, and bind can also be called directly on an already inflated root.
 * bind looks up eleven ids under the root in a fixed order and wraps the two included sub-layouts
 * in their own binding classes. It constructs an instance only when every lookup succeeds, and
 * throws otherwise. The fields are final and set once, so a binding always refers to the single
 * tree it was bound to.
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

public final class ActivityHotHeshiJiluListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object of the included title layout rather than its bare view, so that
   * layout's own children are reached through it.
   */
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
  public final TextView tvBaomingrenshu;

  @NonNull
  public final TextView tvDaochangNum;

  @NonNull
  public final TextView tvHuodongshijian;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvShenhetongguoNum;

  @NonNull
  public final TextView tvTopic;

  private ActivityHotHeshiJiluListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView recyclerviewData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvApplyNum, @NonNull TextView tvBaomingrenshu,
      @NonNull TextView tvDaochangNum, @NonNull TextView tvHuodongshijian,
      @NonNull TextView tvMaxNum, @NonNull TextView tvShenhetongguoNum, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.emptyRl = emptyRl;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.tvApplyNum = tvApplyNum;
    this.tvBaomingrenshu = tvBaomingrenshu;
    this.tvDaochangNum = tvDaochangNum;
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
  public static ActivityHotHeshiJiluListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams derived from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotHeshiJiluListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only shapes the root's LayoutParams and the
    // inflater returns the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_hot_heshi_jilu_list_layout, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotHeshiJiluListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding class, and only that result
      // is kept.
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

      // Order matters for the message: if both tv_apply_num and tv_topic are absent, this earlier
      // check breaks first, so the error names tv_apply_num alone.
      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_baomingrenshu;
      TextView tvBaomingrenshu = rootView.findViewById(id);
      if (tvBaomingrenshu == null) {
        break missingId;
      }

      id = R.id.tv_daochang_num;
      TextView tvDaochangNum = rootView.findViewById(id);
      if (tvDaochangNum == null) {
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

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new ActivityHotHeshiJiluListLayoutBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyRl, recyclerviewData, refreshLayout, tvApplyNum, tvBaomingrenshu,
          tvDaochangNum, tvHuodongshijian, tvMaxNum, tvShenhetongguoNum, tvTopic);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name; an id unknown to these resources would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
