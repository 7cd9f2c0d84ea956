/*
 * Binds the item_baobei_list_layout resource to an object exposing its LinearLayout root and ten
 * child views: a CustomTextView, a nested LinearLayout, two ShapeTextViews and six TextViews.
 * Either inflate overload produces the view tree and passes it to bind, which checks ids in
 * declaration order and constructs the instance only after all ten are found. The first absent id
 * ends the lookup and is reported through a NullPointerException whose message carries its
 * resource name. Callers get either a fully populated binding or an exception, never a partial
 * one.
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

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ItemBaobeiListLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvIcon;

  /**
   * Found by id like the other children. If ll_bottom is declared as a different view type, the
   * assignment in bind throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeTextView stvButton;

  @NonNull
  public final ShapeTextView stvYixiang;

  @NonNull
  public final TextView tvCompanyFloor;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShenqingren;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStateNoReason;

  private ItemBaobeiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvIcon, @NonNull LinearLayout llBottom,
      @NonNull ShapeTextView stvButton, @NonNull ShapeTextView stvYixiang,
      @NonNull TextView tvCompanyFloor, @NonNull TextView tvCustomerName, @NonNull TextView tvPhone,
      @NonNull TextView tvShenqingren, @NonNull TextView tvStartDate,
      @NonNull TextView tvStateNoReason) {
    this.rootView = rootView;
    this.ctvIcon = ctvIcon;
    this.llBottom = llBottom;
    this.stvButton = stvButton;
    this.stvYixiang = stvYixiang;
    this.tvCompanyFloor = tvCompanyFloor;
    this.tvCustomerName = tvCustomerName;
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
  public static ItemBaobeiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaobeiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the item's own root. attachToParent true then adds
    // it to parent, which must be non-null at that point.
    View root = inflater.inflate(R.layout.item_baobei_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaobeiListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ctv_icon;
      // findViewById searches rootView and all its descendants, so each child may sit at any depth
      // under the root.
      CustomTextView ctvIcon = rootView.findViewById(id);
      if (ctvIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.tv_company_floor;
      TextView tvCompanyFloor = rootView.findViewById(id);
      if (tvCompanyFloor == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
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

      // Reached only when all ten lookups returned non-null. The argument order must match the
      // constructor's parameter order, because several arguments share the TextView type and a
      // swap would still compile.
      return new ItemBaobeiListLayoutBinding((LinearLayout) rootView, ctvIcon, llBottom, stvButton,
          stvYixiang, tvCompanyFloor, tvCustomerName, tvPhone, tvShenqingren, tvStartDate,
          tvStateNoReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
