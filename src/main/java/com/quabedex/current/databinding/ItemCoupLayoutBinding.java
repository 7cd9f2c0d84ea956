/*
 * Inflates or wraps the item_coup_layout layout and keeps typed references to its LinearLayout
 * root, one CustomTextView and five TextViews. Both inflate overloads send the new root to bind.
 * bind looks up the six children in a fixed order and builds the instance only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;

public final class ItemCoupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvCheck;

  @NonNull
  public final TextView tvCoupName;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyIcon;

  /**
   * Private and only called from bind after all six lookups succeed, so none of the fields can be
   * null.
   */
  private ItemCoupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvCheck, @NonNull TextView tvCoupName,
      @NonNull TextView tvExpiryTime, @NonNull TextView tvLimit, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyIcon) {
    this.rootView = rootView;
    this.ctvCheck = ctvCheck;
    this.tvCoupName = tvCoupName;
    this.tvExpiryTime = tvExpiryTime;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvMoneyIcon = tvMoneyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind casts to LinearLayout. With true the
    // call would return parent, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.item_coup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups in order, each setting id first. For example, if tv_limit is absent, ctv_check,
    // tv_coup_name and tv_expiry_time are found, id is left at tv_limit, and the last two are
    // never searched.
    missingId: {
      id = R.id.ctv_check;
      CustomTextView ctvCheck = rootView.findViewById(id);
      if (ctvCheck == null) {
        break missingId;
      }

      id = R.id.tv_coup_name;
      TextView tvCoupName = rootView.findViewById(id);
      if (tvCoupName == null) {
        break missingId;
      }

      id = R.id.tv_expiry_time;
      TextView tvExpiryTime = rootView.findViewById(id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_icon;
      TextView tvMoneyIcon = rootView.findViewById(id);
      if (tvMoneyIcon == null) {
        break missingId;
      }

      return new ItemCoupLayoutBinding((LinearLayout) rootView, ctvCheck, tvCoupName,
          tvExpiryTime, tvLimit, tvMoney, tvMoneyIcon);
    }
    // The id from the early exit becomes a package:id/entry name here, and the exception carries
    // it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
