/*
 * Builds typed access to the item_chewei_manage_shenqing layout. Both inflate overloads create the
 * view tree and pass its root to bind. bind looks up fifteen child views by id and gives them,
 * with the root, to the private constructor. A returned instance therefore never holds a null
 * field; if any view is absent, bind throws instead of returning. Callers that already hold an
 * inflated view can call bind directly and skip inflation.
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
 * Instances come only from bind, because the constructor is private; the public fields are final,
 * so one binding always refers to the views of a single inflation.
 */
public final class ItemCheweiManageShenqingBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view object that was passed to bind.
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
  public final ShapeTextView stvHetong;

  @NonNull
  public final ShapeTextView stvQushenhe;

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

  private ItemCheweiManageShenqingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStateNo, @NonNull ShapeTextView stvHetong,
      @NonNull ShapeTextView stvQushenhe, @NonNull ShapeTextView stvYixiang,
      @NonNull TextView tvCompany, @NonNull TextView tvCreateDate, @NonNull TextView tvCustomerName,
      @NonNull TextView tvLeaseTerm, @NonNull TextView tvPhone, @NonNull TextView tvShenqingren,
      @NonNull TextView tvStartDate, @NonNull TextView tvStateNoReason,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ctvIcon = ctvIcon;
    this.llBottom = llBottom;
    this.llStateNo = llStateNo;
    this.stvHetong = stvHetong;
    this.stvQushenhe = stvQushenhe;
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
   * With no parent, the inflater has no container type to build layout params for, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemCheweiManageShenqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemCheweiManageShenqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs for its lookups and its root cast; parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_chewei_manage_shenqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so the view stays attached even if bind then throws for a
    // missing child.
    return bind(root);
  }

  /**
   * A view found under the right id but of another class makes its cast throw ClassCastException,
   * not the missing-view exception.
   */
  @NonNull
  public static ItemCheweiManageShenqingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out of this block with id still set to that lookup's id. For
    // example, if tv_phone and tv_user_type are both absent, id is R.id.tv_phone at the break, so
    // only tv_phone is reported.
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

      id = R.id.stv_hetong;
      ShapeTextView stvHetong = (ShapeTextView) rootView.findViewById(id);
      if (stvHetong == null) {
        break missingId;
      }

      id = R.id.stv_qushenhe;
      ShapeTextView stvQushenhe = (ShapeTextView) rootView.findViewById(id);
      if (stvQushenhe == null) {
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

      // Reached only when all fifteen lookups found a view; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemCheweiManageShenqingBinding((LinearLayout) rootView, ctvIcon, llBottom,
          llStateNo, stvHetong, stvQushenhe, stvYixiang, tvCompany, tvCreateDate, tvCustomerName,
          tvLeaseTerm, tvPhone, tvShenqingren, tvStartDate, tvStateNoReason, tvUserType);
    }
    // Runs only after a break, so id is always the one whose lookup failed, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
