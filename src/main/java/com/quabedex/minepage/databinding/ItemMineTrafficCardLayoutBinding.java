/*
 * Exposes R.layout.item_mine_traffic_card_layout as typed fields: three text views and the
 * RelativeLayout root, held privately for getRoot and publicly as rootViewRl. inflate feeds the
 * inflated root into bind, which resolves car_type_tv, card_name and card_num in that order. The
 * first missing one ends the labeled block and is named in the NullPointerException.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMineTrafficCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final RelativeLayout rootViewRl;

  private ItemMineTrafficCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carTypeTv, @NonNull TextView cardName, @NonNull TextView cardNum,
      @NonNull RelativeLayout rootViewRl) {
    this.rootView = rootView;
    this.carTypeTv = carTypeTv;
    this.cardName = cardName;
    this.cardNum = cardNum;
    this.rootViewRl = rootViewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTrafficCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTrafficCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so root is the inflated item
    // itself.
    View root = inflater.inflate(R.layout.item_mine_traffic_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTrafficCardLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.car_type_tv;
      TextView carTypeTv = (TextView) rootView.findViewById(id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = (TextView) rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = (TextView) rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      // rootViewRl needs no lookup because it is the root, so once card_num has been found no
      // missing-view failure can follow.
      RelativeLayout rootViewRl = (RelativeLayout) rootView;

      return new ItemMineTrafficCardLayoutBinding((RelativeLayout) rootView, carTypeTv, cardName,
          cardNum, rootViewRl);
    }
    // Reached only through break, when id holds the last ID tried; card_name is reported if the
    // second lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
