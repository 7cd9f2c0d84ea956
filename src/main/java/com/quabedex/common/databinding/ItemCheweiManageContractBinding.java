/*
 * Binds the item_chewei_manage_contract layout, whose LinearLayout root holds twelve child views:
 * two ShapeLinearLayouts, five ShapeTextViews and five TextViews. Either inflate overload inflates
 * the layout and passes the root to bind, and bind can also be called directly on an already
 * inflated item. bind finds each child once in a fixed order, so all public final fields are
 * non-null when it returns. A missing child aborts construction with a NullPointerException naming
 * its id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;

public final class ItemCheweiManageContractBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllDelete;

  @NonNull
  public final ShapeLinearLayout sllSend;

  @NonNull
  public final ShapeTextView stvContractDownload;

  @NonNull
  public final ShapeTextView stvDetail;

  @NonNull
  public final ShapeTextView stvJiafangStatus;

  @NonNull
  public final ShapeTextView stvYifangStatus;

  @NonNull
  public final ShapeTextView stvYixiang;

  @NonNull
  public final TextView tvFaqiren;

  @NonNull
  public final TextView tvJiafangGongsi;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYifangNamePhone;

  /**
   * Reachable only through bind, so no binding exists with an unchecked or null child.
   */
  private ItemCheweiManageContractBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllDelete, @NonNull ShapeLinearLayout sllSend,
      @NonNull ShapeTextView stvContractDownload, @NonNull ShapeTextView stvDetail,
      @NonNull ShapeTextView stvJiafangStatus, @NonNull ShapeTextView stvYifangStatus,
      @NonNull ShapeTextView stvYixiang, @NonNull TextView tvFaqiren,
      @NonNull TextView tvJiafangGongsi, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull TextView tvYifangNamePhone) {
    this.rootView = rootView;
    this.sllDelete = sllDelete;
    this.sllSend = sllSend;
    this.stvContractDownload = stvContractDownload;
    this.stvDetail = stvDetail;
    this.stvJiafangStatus = stvJiafangStatus;
    this.stvYifangStatus = stvYifangStatus;
    this.stvYixiang = stvYixiang;
    this.tvFaqiren = tvFaqiren;
    this.tvJiafangGongsi = tvJiafangGongsi;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvYifangNamePhone = tvYifangNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheweiManageContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheweiManageContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation. The root is
    // attached afterwards only when attachToParent is true, and true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_chewei_manage_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheweiManageContractBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it names the first missing view. For
    // example, if sll_send is missing, id is R.id.sll_send and the ten lookups after it never run.
    missingId: {
      id = R.id.sll_delete;
      ShapeLinearLayout sllDelete = rootView.findViewById(id);
      if (sllDelete == null) {
        break missingId;
      }

      id = R.id.sll_send;
      ShapeLinearLayout sllSend = rootView.findViewById(id);
      if (sllSend == null) {
        break missingId;
      }

      id = R.id.stv_contract_download;
      ShapeTextView stvContractDownload = rootView.findViewById(id);
      if (stvContractDownload == null) {
        break missingId;
      }

      id = R.id.stv_detail;
      ShapeTextView stvDetail = rootView.findViewById(id);
      if (stvDetail == null) {
        break missingId;
      }

      id = R.id.stv_jiafang_status;
      ShapeTextView stvJiafangStatus = rootView.findViewById(id);
      if (stvJiafangStatus == null) {
        break missingId;
      }

      id = R.id.stv_yifang_status;
      ShapeTextView stvYifangStatus = rootView.findViewById(id);
      if (stvYifangStatus == null) {
        break missingId;
      }

      id = R.id.stv_yixiang;
      ShapeTextView stvYixiang = rootView.findViewById(id);
      if (stvYixiang == null) {
        break missingId;
      }

      id = R.id.tv_faqiren;
      TextView tvFaqiren = rootView.findViewById(id);
      if (tvFaqiren == null) {
        break missingId;
      }

      id = R.id.tv_jiafang_gongsi;
      TextView tvJiafangGongsi = rootView.findViewById(id);
      if (tvJiafangGongsi == null) {
        break missingId;
      }

      // Lookups search the root's whole subtree, so these views are found at any nesting depth.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yifang_name_phone;
      TextView tvYifangNamePhone = rootView.findViewById(id);
      if (tvYifangNamePhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast to LinearLayout, so a root
      // of any other type throws ClassCastException here.
      return new ItemCheweiManageContractBinding((LinearLayout) rootView, sllDelete, sllSend,
          stvContractDownload, stvDetail, stvJiafangStatus, stvYifangStatus, stvYixiang, tvFaqiren,
          tvJiafangGongsi, tvPhone, tvTitle, tvYifangNamePhone);
    }
    // getResourceName maps the int id to its resource name, so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
