/*
 * Binds a row whose LinearLayout root holds a CustomTextView, an inner LinearLayout, a
 * RecyclerView, a ShapeLinearLayout and two TextViews. Control always passes through bind. The
 * inflate overloads create the row, optionally attach it, then call bind. bind checks six ids in
 * order and builds the binding only if every view exists. When one is missing, a
 * NullPointerException names it by resource name.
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
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ItemMettingReceiptMenuReadOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvServiceType;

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

  /**
   * Takes already-resolved views and does no checks, so it is kept private and reached only from
   * bind.
   */
  private ItemMettingReceiptMenuReadOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvServiceType, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView recyclerViewMettingReceiptMenuIn, @NonNull ShapeLinearLayout sllData,
      @NonNull TextView tvNoData, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctvServiceType = ctvServiceType;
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
  public static ItemMettingReceiptMenuReadOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingReceiptMenuReadOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so root is the row itself. Attaching, if requested, is done by
    // addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_metting_receipt_menu_read_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingReceiptMenuReadOutLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookup order is ctv_service_type, ll_add, recyclerView_metting_receipt_menu_in, sll_data,
      // tv_no_data, tv_type. Only the earliest missing one is reported: for example, with both
      // sll_data and tv_type absent, the message names sll_data.
      id = R.id.ctv_service_type;
      CustomTextView ctvServiceType = rootView.findViewById(id);
      if (ctvServiceType == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root, which getRoot then returns.
      return new ItemMettingReceiptMenuReadOutLayoutBinding((LinearLayout) rootView, ctvServiceType,
          llAdd, recyclerViewMettingReceiptMenuIn, sllData, tvNoData, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
