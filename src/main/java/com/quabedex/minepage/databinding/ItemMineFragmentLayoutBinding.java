/*
 * Binds the views of R.layout.item_mine_fragment_layout, a LinearLayout holding one image and one
 * text view, into typed final fields. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and builds the instance only when all are found. Otherwise bind
 * throws a NullPointerException naming the first absent ID. Callers use getRoot for the row view
 * and the public fields to fill it.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMineFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mineItemImg;

  @NonNull
  public final AppCompatTextView mineItemTvName;

  private ItemMineFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mineItemImg, @NonNull AppCompatTextView mineItemTvName) {
    this.rootView = rootView;
    this.mineItemImg = mineItemImg;
    this.mineItemTvName = mineItemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it, and passing false keeps
    // inflate returning the root itself rather than the parent, so bind gets the right view;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_mine_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFragmentLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.mine_item_img;
      AppCompatImageView mineItemImg = (AppCompatImageView) rootView.findViewById(id);
      if (mineItemImg == null) {
        break missingId;
      }

      id = R.id.mine_item_tv_name;
      AppCompatTextView mineItemTvName = (AppCompatTextView) rootView.findViewById(id);
      if (mineItemTvName == null) {
        break missingId;
      }

      return new ItemMineFragmentLayoutBinding((LinearLayout) rootView, mineItemImg,
          mineItemTvName);
    }
    // getResourceName turns the int ID into its full resource name for the message; if
    // mine_item_tv_name is missing, the message names that entry, since id was last set to it
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
