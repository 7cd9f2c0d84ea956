/*
 * Gives typed access to the item_choose_title_layout2 layout, which has a RelativeLayout root. It
 * looks up img_recharge and tv_title_name, the same two ids that ItemChooseTitleLayoutBinding
 * uses. bind returns a binding only when both are found; otherwise it throws with the resource
 * name of the first missing view.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class ItemChooseTitleLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecharge;

  @NonNull
  public final TextView tvTitleName;

  private ItemChooseTitleLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRecharge, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgRecharge = imgRecharge;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ItemChooseTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs to search and to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_choose_title_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTitleLayout2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // If img_recharge is missing, the block breaks before tv_title_name is looked up, and id still
    // names img_recharge.
    missingId: {
      id = R.id.img_recharge;
      AppCompatImageView imgRecharge = (AppCompatImageView) rootView.findViewById(id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when both views exist; the top element of the layout must be a
      // RelativeLayout.
      return new ItemChooseTitleLayout2Binding((RelativeLayout) rootView, imgRecharge, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
