/*
 * Binds a row layout whose LinearLayout root contains a LinearLayout, a RecyclerView, a
 * ShapeLinearLayout and two TextViews. inflate creates the row, optionally adds it to a parent,
 * and passes it to bind. bind looks up the five children by id and either constructs the binding
 * or throws for the first one missing. Every field is final and set once in the private
 * constructor.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.servicepage.R;

public final class ItemMettingReceiptMenuEditOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerViewMettingReceiptMenuIn;

  @NonNull
  public final ShapeLinearLayout sllData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvType;

  private ItemMettingReceiptMenuEditOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView recyclerViewMettingReceiptMenuIn,
      @NonNull ShapeLinearLayout sllData, @NonNull TextView tvNoData, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.recyclerViewMettingReceiptMenuIn = recyclerViewMettingReceiptMenuIn;
    this.sllData = sllData;
    this.tvNoData = tvNoData;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMettingReceiptMenuEditOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingReceiptMenuEditOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the returned view is the row root, which both bind and the
    // optional addView need.
    View root = inflater.inflate(R.layout.item_metting_receipt_menu_edit_out_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingReceiptMenuEditOutLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // Example: if ll_add is present but this list is absent, id becomes
      // R.id.recyclerView_metting_receipt_menu_in. The block is then left before sll_data is
      // looked at.
      id = R.id.recyclerView_metting_receipt_menu_in;
      RecyclerView recyclerViewMettingReceiptMenuIn = rootView.findViewById(id);
      if (recyclerViewMettingReceiptMenuIn == null) {
        break missingId;
      }

      id = R.id.sll_data;
      ShapeLinearLayout sllData = rootView.findViewById(id);
      if (sllData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMettingReceiptMenuEditOutLayoutBinding((LinearLayout) rootView, llAdd,
          recyclerViewMettingReceiptMenuIn, sllData, tvNoData, tvType);
    }
    // Only the first missing id is named; later ids are never queried once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
