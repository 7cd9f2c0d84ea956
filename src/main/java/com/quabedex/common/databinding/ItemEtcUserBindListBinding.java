/*
 * Wraps the item_etc_user_bind_list layout: a LinearLayout root holding ten required child views
 * of four types, all found by id. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up the ten ids one after another and stops at the first one that returns
 * null, turning it into a NullPointerException carrying that id's resource name. Only when all ten
 * are present does it call the private constructor, so every public field on a returned holder is
 * non-null.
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

public final class ItemEtcUserBindListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout. The child fields below are public and final, so
   * callers read them directly and cannot reassign them.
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
   * Private and reached only from bind. The parameter order must match the argument order in
   * bind's return statement, because several parameters share the same type and a swap would still
   * compile.
   */
  private ItemEtcUserBindListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStateNo, @NonNull ShapeTextView stvButton,
      @NonNull ShapeTextView stvYixiang, @NonNull TextView tvCustomerName,
      @NonNull TextView tvPhone, @NonNull TextView tvShenqingren, @NonNull TextView tvStartDate,
      @NonNull TextView tvStateNoReason) {
    this.rootView = rootView;
    this.ctvIcon = ctvIcon;
    this.llBottom = llBottom;
    this.llStateNo = llStateNo;
    this.stvButton = stvButton;
    this.stvYixiang = stvYixiang;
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
  public static ItemEtcUserBindListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is inflated detached, without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtcUserBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. When attachToParent is true,
    // the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_etc_user_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtcUserBindListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in the order the fields are declared, ctv_icon first and tv_state_no_reason last.
    // If, say, ll_state_no and tv_phone are both absent, the third check breaks out first, and
    // only ll_state_no is reported.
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

      // The root must be a LinearLayout. The arguments follow the constructor's parameter order
      // exactly, including the three TextViews tvPhone, tvShenqingren and tvStartDate.
      return new ItemEtcUserBindListBinding((LinearLayout) rootView, ctvIcon, llBottom, llStateNo,
          stvButton, stvYixiang, tvCustomerName, tvPhone, tvShenqingren, tvStartDate,
          tvStateNoReason);
    }
    // Reached only through a break. id then holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
