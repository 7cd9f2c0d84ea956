/*
 * Wraps the grid cell layout so callers get its icon, the ll_conenient container and the name
 * label as typed fields. The inflate overloads create the tree and delegate to bind. bind resolves
 * the three IDs in a fixed order and fails on the first one absent.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemGridViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acimgIcon;

  @NonNull
  public final LinearLayoutCompat llConenient;

  @NonNull
  public final TextView tvName;

  private ItemGridViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acimgIcon, @NonNull LinearLayoutCompat llConenient,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.acimgIcon = acimgIcon;
    this.llConenient = llConenient;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides LayoutParams. Adding the view afterwards means the returned root
    // is the cell and not the parent.
    View root = inflater.inflate(R.layout.item_grid_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the ID that was not found.
    missingId: {
      id = R.id.acimg_icon;
      AppCompatImageView acimgIcon = rootView.findViewById(id);
      if (acimgIcon == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views can sit at any depth below the
      // root, not only as direct children.
      id = R.id.ll_conenient;
      LinearLayoutCompat llConenient = rootView.findViewById(id);
      if (llConenient == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGridViewLayoutBinding((LinearLayout) rootView, acimgIcon, llConenient,
          tvName);
    }
    // Example: if acimg_icon exists but ll_conenient does not, the second break fires and the
    // message names ll_conenient. tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
