/*
 * Holds the views of a row layout with a LinearLayout root: a ShapeLinearLayout container and two
 * TextViews. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, optionally adds the root to the parent, and hands it to bind. bind
 * looks up each child by id and fails fast on the first one that is absent.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.servicepage.R;

public final class ItemMettingMenuInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout srlOutLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  private ItemMettingMenuInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout srlOutLayout, @NonNull TextView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.srlOutLayout = srlOutLayout;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMettingMenuInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingMenuInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so root is the row itself even when a parent is
    // given. The parent only shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_metting_menu_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingMenuInLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.srl_out_layout;
      ShapeLinearLayout srlOutLayout = rootView.findViewById(id);
      if (srlOutLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast needs the root to be a
      // LinearLayout.
      return new ItemMettingMenuInLayoutBinding((LinearLayout) rootView, srlOutLayout, tvName,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
