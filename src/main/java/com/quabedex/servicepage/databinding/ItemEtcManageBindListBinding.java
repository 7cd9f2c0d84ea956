/*
 * Holds the views of one list row whose root is a LinearLayout, so callers can read and set them
 * through public fields without searching again. Either inflate overload builds the row from
 * R.layout.item_etc_manage_bind_list and passes it to bind. bind looks up eleven child ids in a
 * fixed order and stops at the first one that is absent. bind is public, so it can also wrap a
 * view that was inflated elsewhere. All fields are final, so one instance keeps referring to the
 * same views.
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

public final class ItemEtcManageBindListBinding implements ViewBinding {
  /**
   * getRoot returns this same object; the cast in bind requires the root to be a LinearLayout.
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
  public final ShapeTextView stvQushenhe;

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
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ItemEtcManageBindListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStateNo, @NonNull ShapeTextView stvButton,
      @NonNull ShapeTextView stvQushenhe, @NonNull ShapeTextView stvYixiang,
      @NonNull TextView tvCustomerName, @NonNull TextView tvPhone, @NonNull TextView tvShenqingren,
      @NonNull TextView tvStartDate, @NonNull TextView tvStateNoReason) {
    this.rootView = rootView;
    this.ctvIcon = ctvIcon;
    this.llBottom = llBottom;
    this.llStateNo = llStateNo;
    this.stvButton = stvButton;
    this.stvQushenhe = stvQushenhe;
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

  /**
   * Inflates with no parent and leaves the row detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemEtcManageBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params
   * for the root. When attachToParent is true the row is then added with addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemEtcManageBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_etc_manage_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. Example: if the layout lacks
   * ll_state_no, the first two lookups succeed and id holds R.id.ll_state_no at the break. The
   * remaining eight lookups never run, and the exception names the id in the form
   * package:id/ll_state_no.
   */
  @NonNull
  public static ItemEtcManageBindListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id, which is named in the error.
    int id;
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

      id = R.id.stv_qushenhe;
      ShapeTextView stvQushenhe = rootView.findViewById(id);
      if (stvQushenhe == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eleven
      // children were found.
      return new ItemEtcManageBindListBinding((LinearLayout) rootView, ctvIcon, llBottom,
          llStateNo, stvButton, stvQushenhe, stvYixiang, tvCustomerName, tvPhone, tvShenqingren,
          tvStartDate, tvStateNoReason);
    }
    // This is reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
