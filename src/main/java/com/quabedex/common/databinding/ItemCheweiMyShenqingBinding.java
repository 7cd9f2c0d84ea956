/*
 * Provides typed access to the item_chewei_my_shenqing layout. Inflation and binding follow a
 * single path: each inflate overload ends in bind. bind looks up fourteen child views and passes
 * them with the root to the private constructor. If any id is not found, bind throws rather than
 * return a binding with gaps, so every field of an instance refers to a real view.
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

/**
 * Only bind creates instances; each final field is fixed for the life of the binding.
 */
public final class ItemCheweiMyShenqingBinding implements ViewBinding {
  /**
   * This field holds the very view given to bind, which getRoot returns.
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
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLeaseTerm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShenqingren;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStateNoReason;

  @NonNull
  public final TextView tvUserType;

  private ItemCheweiMyShenqingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStateNo, @NonNull ShapeTextView stvButton,
      @NonNull ShapeTextView stvYixiang, @NonNull TextView tvCompany,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCustomerName,
      @NonNull TextView tvLeaseTerm, @NonNull TextView tvPhone, @NonNull TextView tvShenqingren,
      @NonNull TextView tvStartDate, @NonNull TextView tvStateNoReason,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ctvIcon = ctvIcon;
    this.llBottom = llBottom;
    this.llStateNo = llStateNo;
    this.stvButton = stvButton;
    this.stvYixiang = stvYixiang;
    this.tvCompany = tvCompany;
    this.tvCreateDate = tvCreateDate;
    this.tvCustomerName = tvCustomerName;
    this.tvLeaseTerm = tvLeaseTerm;
    this.tvPhone = tvPhone;
    this.tvShenqingren = tvShenqingren;
    this.tvStartDate = tvStartDate;
    this.tvStateNoReason = tvStateNoReason;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's own layout_ attributes are not turned into params; the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemCheweiMyShenqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in NullPointerException at parent.addView.
   */
  @NonNull
  public static ItemCheweiMyShenqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the layout root that bind searches and casts,
    // even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.item_chewei_my_shenqing, parent, false);
    if (attachToParent) {
      // The view is added to parent before bind runs, so a missing child still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ctv_icon to tv_user_type. A found view of another class throws
   * ClassCastException at its cast instead of reaching the missing-id path.
   */
  @NonNull
  public static ItemCheweiMyShenqingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A null result breaks here with id still holding the failed lookup's id. For example, if
    // stv_button is missing but ctv_icon, ll_bottom and ll_state_no were found, the message names
    // stv_button.
    missingId: {
      id = R.id.ctv_icon;
      CustomTextView ctvIcon = (CustomTextView) rootView.findViewById(id);
      if (ctvIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_state_no;
      LinearLayout llStateNo = (LinearLayout) rootView.findViewById(id);
      if (llStateNo == null) {
        break missingId;
      }

      id = R.id.stv_button;
      ShapeTextView stvButton = (ShapeTextView) rootView.findViewById(id);
      if (stvButton == null) {
        break missingId;
      }

      id = R.id.stv_yixiang;
      ShapeTextView stvYixiang = (ShapeTextView) rootView.findViewById(id);
      if (stvYixiang == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = (TextView) rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = (TextView) rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_leaseTerm;
      TextView tvLeaseTerm = (TextView) rootView.findViewById(id);
      if (tvLeaseTerm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shenqingren;
      TextView tvShenqingren = (TextView) rootView.findViewById(id);
      if (tvShenqingren == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_state_no_reason;
      TextView tvStateNoReason = (TextView) rootView.findViewById(id);
      if (tvStateNoReason == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = (TextView) rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the layout's top element must be a
      // LinearLayout.
      return new ItemCheweiMyShenqingBinding((LinearLayout) rootView, ctvIcon, llBottom, llStateNo,
          stvButton, stvYixiang, tvCompany, tvCreateDate, tvCustomerName, tvLeaseTerm, tvPhone,
          tvShenqingren, tvStartDate, tvStateNoReason, tvUserType);
    }
    // Only a break reaches this line, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
