/*
 * Gives typed access to the item_choose_title_layout layout, which has a RelativeLayout root. The
 * inflate overloads create the views and pass the root to bind. bind resolves img_recharge, then
 * tv_title_name, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemChooseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecharge;

  @NonNull
  public final TextView tvTitleName;

  private ItemChooseTitleLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChooseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; attaching is done by addView after
   * inflation, never by the inflater.
   */
  @NonNull
  public static ItemChooseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes this return the layout root, not parent, so bind searches and casts the
    // right view.
    View root = inflater.inflate(R.layout.item_choose_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTitleLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set, so the message always names the first absent
    // view.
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

      // The cast requires the layout's top element to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ItemChooseTitleLayoutBinding((RelativeLayout) rootView, imgRecharge, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
