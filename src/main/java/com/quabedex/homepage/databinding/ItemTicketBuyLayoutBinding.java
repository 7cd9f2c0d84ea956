/*
 * Binds the item_ticket_buy_layout tree to one object exposing two shaped text views, buyNow and
 * duihuanNow, plus the ticket icon, money and name views. Inflation builds the tree from its
 * layout resource and hands it to bind, which looks up the five views in a fixed order, casts the
 * root to LinearLayout and stores them. The first absent view stops binding with a
 * NullPointerException carrying its resource name.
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

public final class ItemTicketBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView buyNow;

  @NonNull
  public final ShapeTextView duihuanNow;

  @NonNull
  public final ImageView imgTicketIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTicketName;

  private ItemTicketBuyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView buyNow, @NonNull ShapeTextView duihuanNow,
      @NonNull ImageView imgTicketIcon, @NonNull TextView tvMoney, @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.duihuanNow = duihuanNow;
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
  public static ItemTicketBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBuyLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Order matters for the error. With buy_now, duihuan_now and img_ticket_icon present but
    // tv_money absent, id stops at R.id.tv_money and tv_ticket_name is never looked up.
    missingId: {
      id = R.id.buy_now;
      ShapeTextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.duihuan_now;
      ShapeTextView duihuanNow = rootView.findViewById(id);
      if (duihuanNow == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // succeed.
      return new ItemTicketBuyLayoutBinding((LinearLayout) rootView, buyNow, duihuanNow,
          imgTicketIcon, tvMoney, tvTicketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
