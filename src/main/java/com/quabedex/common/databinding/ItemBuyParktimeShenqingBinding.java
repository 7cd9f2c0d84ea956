/*
 * Binds the item_buy_parktime_shenqing layout, which has a LinearLayout root and twelve child
 * views: a CustomTextView, two nested LinearLayouts, two ShapeTextViews and seven TextViews. Both
 * inflate overloads funnel into bind. bind looks each child up by id in a fixed order and either
 * returns a binding whose twelve public fields are all non-null or throws naming the first id not
 * found. The binding keeps no state beyond these final references.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ItemBuyParktimeShenqingBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStateNo;

  @NonNull
  public final ShapeTextView stvButton;

  @NonNull
  public final ShapeTextView stvYixiang;

  @NonNull
  public final TextView tvBuyTimes;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvHasPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShenqingren;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStateNoReason;

  /**
   * Private: instances come only from bind, which guarantees every argument has been found.
   */
  private ItemBuyParktimeShenqingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStateNo, @NonNull ShapeTextView stvButton,
      @NonNull ShapeTextView stvYixiang, @NonNull TextView tvBuyTimes,
      @NonNull TextView tvCustomerName, @NonNull TextView tvHasPay, @NonNull TextView tvPhone,
      @NonNull TextView tvShenqingren, @NonNull TextView tvStartDate,
      @NonNull TextView tvStateNoReason) {
    this.rootView = rootView;
    this.ctvIcon = ctvIcon;
    this.llBottom = llBottom;
    this.llStateNo = llStateNo;
    this.stvButton = stvButton;
    this.stvYixiang = stvYixiang;
    this.tvBuyTimes = tvBuyTimes;
    this.tvCustomerName = tvCustomerName;
    this.tvHasPay = tvHasPay;
    this.tvPhone = tvPhone;
    this.tvShenqingren = tvShenqingren;
    this.tvStartDate = tvStartDate;
    this.tvStateNoReason = tvStateNoReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyParktimeShenqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyParktimeShenqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root. Attaching happens
    // separately below, and a true flag requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_buy_parktime_shenqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyParktimeShenqingBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before the search, so a break leaves id on the first missing view. For
    // example, with both ll_state_no and tv_phone absent, the block stops at ll_state_no, never
    // reaches tv_phone, and the message names ll_state_no.
    missingId: {
      id = R.id.ctv_icon;
      CustomTextView ctvIcon = rootView.findViewById(id);
      if (ctvIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_state_no;
      LinearLayout llStateNo = rootView.findViewById(id);
      if (llStateNo == null) {
        break missingId;
      }

      id = R.id.stv_button;
      ShapeTextView stvButton = rootView.findViewById(id);
      if (stvButton == null) {
        break missingId;
      }

      id = R.id.stv_yixiang;
      ShapeTextView stvYixiang = rootView.findViewById(id);
      if (stvYixiang == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, so a view nested inside llBottom or
      // llStateNo is also found here.
      id = R.id.tv_buy_times;
      TextView tvBuyTimes = rootView.findViewById(id);
      if (tvBuyTimes == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_has_pay;
      TextView tvHasPay = rootView.findViewById(id);
      if (tvHasPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shenqingren;
      TextView tvShenqingren = rootView.findViewById(id);
      if (tvShenqingren == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_state_no_reason;
      TextView tvStateNoReason = rootView.findViewById(id);
      if (tvStateNoReason == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException even when all twelve children are found.
      return new ItemBuyParktimeShenqingBinding((LinearLayout) rootView, ctvIcon, llBottom,
          llStateNo, stvButton, stvYixiang, tvBuyTimes, tvCustomerName, tvHasPay, tvPhone,
          tvShenqingren, tvStartDate, tvStateNoReason);
    }
    // Reached only by a break. getResourceName converts the int id into its resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
