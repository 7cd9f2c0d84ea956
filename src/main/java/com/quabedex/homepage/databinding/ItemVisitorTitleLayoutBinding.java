/*
 * Holds typed references to the image view and the title text view of one inflated layout whose
 * root is a RelativeLayout. inflate builds the view tree and passes its root to bind. bind is the
 * only caller of the private constructor, and it can also wrap a view already inflated from the
 * same layout.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemVisitorTitleLayoutBinding implements ViewBinding {
  @NonNull
    private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecharge;

  @NonNull
  public final TextView tvTitleName;

  private ItemVisitorTitleLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ItemVisitorTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent, and
    // bind always gets that root. parent only supplies layout parameters. It is added to below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorTitleLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID of the view that was not found. For example, if
    // img_recharge is found but tv_title_name is absent, the throw below names tv_title_name.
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException, even though both
      // children were found.
      return new ItemVisitorTitleLayoutBinding((RelativeLayout) rootView, imgRecharge, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
