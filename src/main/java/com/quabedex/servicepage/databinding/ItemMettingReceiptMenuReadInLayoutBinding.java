/*
 * Gives typed access to five child views of a row layout under a LinearLayout root: a
 * LinearLayout, a RelativeLayout and three TextViews. bind resolves them in a fixed order and
 * builds the binding only when all are found. Both inflate overloads end in bind after creating
 * the tree. A missing child surfaces as a NullPointerException carrying the resource name of the
 * first id that failed.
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

public final class ItemMettingReceiptMenuReadInLayoutBinding implements ViewBinding {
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
  public final TextView tvYujiCount;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemMettingReceiptMenuReadInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowCount, @NonNull RelativeLayout rlEditCount,
      @NonNull TextView tvName, @NonNull TextView tvShijiCount, @NonNull TextView tvYujiCount) {
    this.rootView = rootView;
    this.llShowCount = llShowCount;
    this.rlEditCount = rlEditCount;
    this.tvName = tvName;
    this.tvShijiCount = tvShijiCount;
    this.tvYujiCount = tvYujiCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMettingReceiptMenuReadInLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingReceiptMenuReadInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so root is its own top view. A non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_metting_receipt_menu_read_in_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingReceiptMenuReadInLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_yuji_count;
      TextView tvYujiCount = rootView.findViewById(id);
      if (tvYujiCount == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of a binding.
      return new ItemMettingReceiptMenuReadInLayoutBinding((LinearLayout) rootView, llShowCount,
          rlEditCount, tvName, tvShijiCount, tvYujiCount);
    }
    // Example: with tv_name absent, the first two lookups succeed, id stays R.id.tv_name, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
