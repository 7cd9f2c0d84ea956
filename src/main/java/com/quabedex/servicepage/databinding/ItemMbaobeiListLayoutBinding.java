/*
 * Binds a row layout, exposing one CustomTextView, two LinearLayouts, two ShapeTextViews and six
 * TextViews as final fields. The inflate overloads only create the tree. bind performs eleven
 * lookups in field order and either returns a complete holder or throws for the first absent ID.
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

/**
 * All references are fixed at construction, so each instance stays tied to the one view tree
 * passed to bind.
 */
public final class ItemMbaobeiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFail;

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

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked that every argument is non-null.
   */
  private ItemMbaobeiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFail, @NonNull ShapeTextView stvButton,
      @NonNull ShapeTextView stvYixiang, @NonNull TextView tvCompanyFloor,
      @NonNull TextView tvCustomerName, @NonNull TextView tvPhone, @NonNull TextView tvShenqingren,
      @NonNull TextView tvStartDate, @NonNull TextView tvStateNoReason) {
    this.rootView = rootView;
    this.ctvIcon = ctvIcon;
    this.llBottom = llBottom;
    this.llFail = llFail;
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
  public static ItemMbaobeiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMbaobeiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding are kept apart so that bind can also serve views inflated elsewhere.
    // Passing false returns the row root. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mbaobei_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMbaobeiListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this labeled block, where only the throw remains, so eleven nested ifs
    // are not needed.
    missingId: {
      // The check order only affects the message. If both ll_fail and tv_phone are absent, the
      // ll_fail check breaks first and tv_phone is never looked up.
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

      id = R.id.ll_fail;
      LinearLayout llFail = rootView.findViewById(id);
      if (llFail == null) {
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

      // This line is reached only when all eleven lookups succeed. The root cast is the one check
      // left, and it throws ClassCastException if the root is not a LinearLayout.
      return new ItemMbaobeiListLayoutBinding((LinearLayout) rootView, ctvIcon, llBottom, llFail,
          stvButton, stvYixiang, tvCompanyFloor, tvCustomerName, tvPhone, tvShenqingren,
          tvStartDate, tvStateNoReason);
    }
    // getResourceName maps id back to its name. With tv_start_date absent, the text is "Missing
    // required view with ID: " followed by a name ending in id/tv_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
