/*
 * Binds a layout whose root is a LinearLayout, exposing its image view and title text view as
 * final fields. inflate creates the tree and delegates to bind. bind checks both IDs before the
 * private constructor runs, so a returned instance never holds a null view. bind also works on a
 * view inflated elsewhere from this layout.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemVisitorTitleMineLayoutBinding implements ViewBinding {
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecharge;

  @NonNull
  public final TextView tvTitleName;

  private ItemVisitorTitleMineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgRecharge, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgRecharge = imgRecharge;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied to the root and
   * nothing is attached. The caller adds getRoot() where it is needed.
   */
  @NonNull
  public static ItemVisitorTitleMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorTitleMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent. Attaching is then
    // done by hand, which dereferences parent, so parent must be given when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_visitor_title_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorTitleMineLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first miss. If img_recharge is absent, id still
    // holds img_recharge at the break, and tv_title_name is never searched.
    missingId: {
      id = R.id.img_recharge;
      AppCompatImageView imgRecharge = rootView.findViewById(id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemVisitorTitleMineLayoutBinding((LinearLayout) rootView, imgRecharge, tvTitleName);
    }
    // getResourceName resolves the numeric ID into its package:type/entry form, so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
