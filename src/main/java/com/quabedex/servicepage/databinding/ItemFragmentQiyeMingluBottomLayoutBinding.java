/*
 * Wraps a row whose root is a LinearLayout, exposing that root again as llOut plus three
 * ShapeTextViews and three TextViews. Each inflate overload builds the row from
 * R.layout.item_fragment_qiye_minglu_bottom_layout and passes it to bind. bind casts the root
 * first and then looks up six child ids in order, throwing on the first one absent. All fields are
 * final and non-null once an instance exists.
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
import com.quabedex.servicepage.R;

public final class ItemFragmentQiyeMingluBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final ShapeTextView stvLeft;

  @NonNull
  public final ShapeTextView stvQiyeType;

  @NonNull
  public final ShapeTextView stvRight;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvStatus;

  private ItemFragmentQiyeMingluBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOut, @NonNull ShapeTextView stvLeft,
      @NonNull ShapeTextView stvQiyeType, @NonNull ShapeTextView stvRight,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFirstTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llOut = llOut;
    this.stvLeft = stvLeft;
    this.stvQiyeType = stvQiyeType;
    this.stvRight = stvRight;
    this.tvCompanyName = tvCompanyName;
    this.tvFirstTime = tvFirstTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row detached for the caller to add.
   */
  @NonNull
  public static ItemFragmentQiyeMingluBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. Attaching happens through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemFragmentQiyeMingluBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_qiye_minglu_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentQiyeMingluBottomLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // llOut is the root itself, so llOut and getRoot() return the same object. A root that is
      // not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout llOut = (LinearLayout) rootView;

      // Example: if stv_left and stv_qiye_type resolve but stv_right is absent, id is
      // R.id.stv_right at the break. The three TextView lookups are skipped, and the message names
      // stv_right.
      id = R.id.stv_left;
      ShapeTextView stvLeft = rootView.findViewById(id);
      if (stvLeft == null) {
        break missingId;
      }

      id = R.id.stv_qiye_type;
      ShapeTextView stvQiyeType = rootView.findViewById(id);
      if (stvQiyeType == null) {
        break missingId;
      }

      id = R.id.stv_right;
      ShapeTextView stvRight = rootView.findViewById(id);
      if (stvRight == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = rootView.findViewById(id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemFragmentQiyeMingluBottomLayoutBinding((LinearLayout) rootView, llOut, stvLeft,
          stvQiyeType, stvRight, tvCompanyName, tvFirstTime, tvStatus);
    }
    // Only a break reaches here, so id is the first of the six ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
