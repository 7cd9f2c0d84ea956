/*
 * Binds the item_ticket_master_layout tree to one object exposing the applicationNow shaped text
 * view along with the ticket icon, money and name views. The inflate overloads build the tree
 * without attaching it and optionally add it to a parent. bind then looks up the four views in
 * order and casts the root to LinearLayout, and the first view not found ends binding with a
 * NullPointerException.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ItemTicketMasterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView applicationNow;

  @NonNull
  public final ImageView imgTicketIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTicketName;

  private ItemTicketMasterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView applicationNow, @NonNull ImageView imgTicketIcon,
      @NonNull TextView tvMoney, @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.applicationNow = applicationNow;
    this.imgTicketIcon = imgTicketIcon;
    this.tvMoney = tvMoney;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketMasterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketMasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_ticket_master_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketMasterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // The label block turns any null lookup into one shared error path. If application_now is
    // missing, id is still R.id.application_now and the other three lookups never run.
    missingId: {
      id = R.id.application_now;
      ShapeTextView applicationNow = rootView.findViewById(id);
      if (applicationNow == null) {
        break missingId;
      }

      id = R.id.img_ticket_icon;
      ImageView imgTicketIcon = rootView.findViewById(id);
      if (imgTicketIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      return new ItemTicketMasterLayoutBinding((LinearLayout) rootView, applicationNow,
          imgTicketIcon, tvMoney, tvTicketName);
    }
    // Reached only through a break, so id always names a view for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
