/*
 * Gives direct handles to the seven child views of a row layout whose root is a LinearLayout: a
 * LinearLayout, a RelativeLayout and five TextViews. Either inflate overload builds the tree and
 * calls bind. bind checks the children in a fixed order, from ll_show_count through tv_yuji_hours,
 * and creates the binding only when all seven are present. Any absence ends in a
 * NullPointerException naming the earliest missing id.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemMettingReceiptMenuEditInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowCount;

  @NonNull
  public final RelativeLayout rlEditCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShijiCount;

  @NonNull
  public final TextView tvShijiHours;

  @NonNull
  public final TextView tvYujiCount;

  @NonNull
  public final TextView tvYujiHours;

  /**
   * Stores references only and does not check them. It relies on bind having rejected nulls first.
   */
  private ItemMettingReceiptMenuEditInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowCount, @NonNull RelativeLayout rlEditCount,
      @NonNull TextView tvName, @NonNull TextView tvShijiCount, @NonNull TextView tvShijiHours,
      @NonNull TextView tvYujiCount, @NonNull TextView tvYujiHours) {
    this.rootView = rootView;
    this.llShowCount = llShowCount;
    this.rlEditCount = rlEditCount;
    this.tvName = tvName;
    this.tvShijiCount = tvShijiCount;
    this.tvShijiHours = tvShijiHours;
    this.tvYujiCount = tvYujiCount;
    this.tvYujiHours = tvYujiHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMettingReceiptMenuEditInLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingReceiptMenuEditInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the row's own view. When parent is non-null it only
    // provides layout params, and addView below handles attaching.
    View root = inflater.inflate(R.layout.item_metting_receipt_menu_edit_in_layout, parent, false);
    // attachToParent true with a null parent is not allowed, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingReceiptMenuEditInLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ll_show_count;
      LinearLayout llShowCount = rootView.findViewById(id);
      if (llShowCount == null) {
        break missingId;
      }

      id = R.id.rl_edit_count;
      RelativeLayout rlEditCount = rootView.findViewById(id);
      if (rlEditCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shiji_count;
      TextView tvShijiCount = rootView.findViewById(id);
      if (tvShijiCount == null) {
        break missingId;
      }

      id = R.id.tv_shiji_hours;
      TextView tvShijiHours = rootView.findViewById(id);
      if (tvShijiHours == null) {
        break missingId;
      }

      id = R.id.tv_yuji_count;
      TextView tvYujiCount = rootView.findViewById(id);
      if (tvYujiCount == null) {
        break missingId;
      }

      // Last of the seven lookups. Reaching the return below means none of them came back null.
      id = R.id.tv_yuji_hours;
      TextView tvYujiHours = rootView.findViewById(id);
      if (tvYujiHours == null) {
        break missingId;
      }

      return new ItemMettingReceiptMenuEditInLayoutBinding((LinearLayout) rootView, llShowCount,
          rlEditCount, tvName, tvShijiCount, tvShijiHours, tvYujiCount, tvYujiHours);
    }
    // Example: if only tv_shiji_hours is absent, the four earlier lookups succeed, id holds
    // R.id.tv_shiji_hours, and that single name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
