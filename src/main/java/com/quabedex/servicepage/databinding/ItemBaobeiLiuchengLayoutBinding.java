/*
 * Binds the item_baobei_liucheng_layout resource to an object holding its LinearLayout root and
 * eight children: two ImageViews, a nested LinearLayout, four TextViews and a plain View. inflate
 * builds the tree detached, optionally adds it to a parent, then delegates to bind. bind resolves
 * each id in turn and constructs the instance only when none is missing. On the first missing id
 * it throws a NullPointerException naming that id's resource. The same ids and types are bound by
 * ItemCheweiZulinShenpiLiuchengLayoutBinding for its own layout.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemBaobeiLiuchengLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so the lookup for view_line accepts any view class declared under that id.
   */
  @NonNull
  public final View viewLine;

  private ItemBaobeiLiuchengLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBottom, @NonNull ImageView imgIcon, @NonNull LinearLayout llReason,
      @NonNull TextView tvReason, @NonNull TextView tvTimes, @NonNull TextView tvType,
      @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgIcon = imgIcon;
    this.llReason = llReason;
    this.tvReason = tvReason;
    this.tvTimes = tvTimes;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaobeiLiuchengLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaobeiLiuchengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attaching is left
    // to the check below. With the one-argument inflate, parent is null and attachToParent is
    // false, so nothing is attached.
    View root = inflater.inflate(R.layout.item_baobei_liucheng_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaobeiLiuchengLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Last lookup; if it succeeds, every required child of the item is present.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Binding a view from another layout with a
      // different root type throws ClassCastException here, even when all ids are present.
      return new ItemBaobeiLiuchengLayoutBinding((LinearLayout) rootView, imgBottom, imgIcon,
          llReason, tvReason, tvTimes, tvType, tvValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
