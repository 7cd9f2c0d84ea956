/*
 * Binds the item_fapiao_order_list_layout view tree, a LinearLayout root holding a check control
 * and four text views. inflate builds the tree and passes it to bind, while bind can also be
 * called directly on a tree the caller already holds. bind finds each child by ID once and stores
 * it in a final field, so callers read the fields without searching again.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ItemFapiaoOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvCheck;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTitle;

  private ItemFapiaoOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvCheck, @NonNull TextView tvCommodityName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvPayTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctvCheck = ctvCheck;
    this.tvCommodityName = tvCommodityName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPayTime = tvPayTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFapiaoOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not resolved against any container, and
    // the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFapiaoOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and attaching
    // happens in the next step; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fapiao_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFapiaoOrderListLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.ctv_check;
      CustomTextView ctvCheck = rootView.findViewById(id);
      if (ctvCheck == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFapiaoOrderListLayoutBinding((LinearLayout) rootView, ctvCheck,
          tvCommodityName, tvOrderMoney, tvPayTime, tvTitle);
    }
    // Example: if ctv_check and tv_commodityName are found but tv_order_money is not, id still
    // equals R.id.tv_order_money and the message ends with that ID's package:id/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
