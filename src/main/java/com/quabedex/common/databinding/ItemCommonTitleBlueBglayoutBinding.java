/*
 * Wraps the item_common_title_blue_bglayout layout: a LinearLayout root containing a
 * RelativeLayout rl_name and a TextView tv_name. inflate produces the root view and hands it to
 * bind. bind looks up both ids in that order and throws with the first missing id's name;
 * otherwise it builds the holder through the private constructor.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class ItemCommonTitleBlueBglayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored alongside tvName. Both come from independent lookups under the root, so this code does
   * not require one to be inside the other.
   */
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvName;

  private ItemCommonTitleBlueBglayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTitleBlueBglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root's layout params
    // come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTitleBlueBglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_common_title_blue_bglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTitleBlueBglayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // rl_name is checked before tv_name. If both are missing, the error names rl_name, because the
    // first failed lookup breaks out at once.
    missingId: {
      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. A root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new ItemCommonTitleBlueBglayoutBinding((LinearLayout) rootView, rlName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
