/*
 * Binds the item_include_orders_layout view tree, a LinearLayout root with four text views.
 * inflate builds the tree and passes it to bind, which searches the root for each child in a fixed
 * order and stores the results in final fields. It has the same four text views as the fapiao
 * order item but no check control, so each of these layouts needs its own binding.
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

import com.quabedex.minepage.R;

public final class ItemIncludeOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTitle;

  private ItemIncludeOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommodityName, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvPayTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemIncludeOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not added to any container, and no parent is used to resolve its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding to the parent is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_include_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeOrdersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return at the end of this block and lands on the exception code that
    // follows it.
    missingId: {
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemIncludeOrdersLayoutBinding((LinearLayout) rootView, tvCommodityName,
          tvOrderMoney, tvPayTime, tvTitle);
    }
    // Example: if only tv_title is missing, the three earlier lookups succeed, id equals
    // R.id.tv_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
