/*
 * Binds R.layout.item_vr_house_layout, a RelativeLayout root with an ImageView and a TextView.
 * inflate builds the tree and bind finds both children by id, so a returned binding always holds
 * both views and getRoot returns the root it was given.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemVrHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass at simg_vr is accepted, while a view of another
   * class makes the lookup throw ClassCastException.
   */
  @NonNull
  public final ImageView simgVr;

  @NonNull
  public final TextView tvHouseName;

  private ItemVrHouseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView simgVr,
      @NonNull TextView tvHouseName) {
    this.rootView = rootView;
    this.simgVr = simgVr;
    this.tvHouseName = tvHouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vr_house_layout, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrHouseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With simg_vr absent, the break leaves id at R.id.simg_vr and tv_house_name is never looked
    // up.
    missingId: {
      id = R.id.simg_vr;
      ImageView simgVr = rootView.findViewById(id);
      if (simgVr == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      return new ItemVrHouseLayoutBinding((RelativeLayout) rootView, simgVr, tvHouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
