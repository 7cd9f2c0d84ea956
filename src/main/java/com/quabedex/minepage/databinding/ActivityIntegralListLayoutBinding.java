/*
 * Exposes the views of activity_integral_list_layout: a title bar and an empty-state block, each
 * wrapped in its own binding, two RecyclerViews and a TextView. inflate creates the tree and bind
 * resolves every id in field order. If any id is missing, bind stops and throws a
 * NullPointerException carrying that id's resource name. Only a fully resolved set reaches the
 * private constructor, so every public field is non-null for the life of the instance.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityIntegralListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerviewIntegralList;

  @NonNull
  public final RecyclerView recyclerviewIntegralType;

  @NonNull
  public final TextView tvLastIntegral;

  /**
   * The two RecyclerView parameters are adjacent and share a type, so swapping them at the call in
   * bind would still compile but bind each field to the other list.
   */
  private ActivityIntegralListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView recyclerviewIntegralList,
      @NonNull RecyclerView recyclerviewIntegralType, @NonNull TextView tvLastIntegral) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.emptyRl = emptyRl;
    this.recyclerviewIntegralList = recyclerviewIntegralList;
    this.recyclerviewIntegralType = recyclerviewIntegralType;
    this.tvLastIntegral = tvLastIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the inflater can use parent's layout params;
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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
      // The empty-state view is wrapped by CommonEmptyLayoutBinding the same way the title bar is,
      // so emptyRl gives typed access to that included layout.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerview_integral_list;
      RecyclerView recyclerviewIntegralList = rootView.findViewById(id);
      if (recyclerviewIntegralList == null) {
        break missingId;
      }

      id = R.id.recyclerview_integral_type;
      RecyclerView recyclerviewIntegralType = rootView.findViewById(id);
      if (recyclerviewIntegralType == null) {
        break missingId;
      }

      id = R.id.tv_last_integral;
      // findViewById is generic, so a view of a non-TextView type under this id throws
      // ClassCastException at this assignment instead of returning null.
      TextView tvLastIntegral = rootView.findViewById(id);
      if (tvLastIntegral == null) {
        break missingId;
      }

      return new ActivityIntegralListLayoutBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyRl, recyclerviewIntegralList, recyclerviewIntegralType, tvLastIntegral);
    }
    // Example: if common_bar, empty_rl and recyclerview_integral_list resolve but
    // recyclerview_integral_type does not, id holds that fourth id when the block breaks, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
