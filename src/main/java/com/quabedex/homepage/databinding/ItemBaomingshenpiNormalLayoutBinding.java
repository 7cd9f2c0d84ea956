/*
 * Gives typed access to the views of item_baomingshenpi_normal_layout: a ShapeLinearLayout and two
 * text views under a LinearLayout root. Every instance is made through bind, which both inflate
 * overloads call and which can also be called directly on an existing view. The private
 * constructor runs only after all three lookups succeed, so every public field is non-null.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.homepage.R;

public final class ItemBaomingshenpiNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemBaomingshenpiNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.sllCallUser = sllCallUser;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingshenpiNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingshenpiNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baomingshenpi_normal_layout, parent, false);
    // The inflate call above passes false for attachment so that root stays the item itself.
    // Adding it here is the caller's choice, and a true flag requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingshenpiNormalLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Lookups run in field order, so when several ids are missing the message names the first of
    // sll_call_user, tv_key and tv_value that is absent.
    missingId: {
      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemBaomingshenpiNormalLayoutBinding((LinearLayout) rootView, sllCallUser, tvKey,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
