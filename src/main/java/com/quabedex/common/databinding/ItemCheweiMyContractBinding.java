/*
 * Gives typed access to the item_chewei_my_contract layout. inflate creates the views and hands
 * the root to bind. bind resolves twelve children in a fixed order and passes them to the private
 * constructor. bind either returns a binding with every field set or throws at the first absent
 * id, so callers never need null checks on the fields.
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

/**
 * Because the constructor is private, bind is the only way to get an instance; its final fields
 * each hold one child view of the bound root.
 */
public final class ItemCheweiMyContractBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvContractDownload;

  @NonNull
  public final ShapeTextView stvContractQisnhu;

  @NonNull
  public final ShapeTextView stvContractTopay;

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

  private ItemCheweiMyContractBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvContractDownload, @NonNull ShapeTextView stvContractQisnhu,
      @NonNull ShapeTextView stvContractTopay, @NonNull ShapeTextView stvDetail,
      @NonNull ShapeTextView stvJiafangStatus, @NonNull ShapeTextView stvYifangStatus,
      @NonNull ShapeTextView stvYixiang, @NonNull TextView tvFaqiren,
      @NonNull TextView tvJiafangGongsi, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull TextView tvYifangNamePhone) {
    this.rootView = rootView;
    this.stvContractDownload = stvContractDownload;
    this.stvContractQisnhu = stvContractQisnhu;
    this.stvContractTopay = stvContractTopay;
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

  /**
   * Without a parent, the root's layout params come from no container, so the caller attaches
   * getRoot() wherever it is needed.
   */
  @NonNull
  public static ItemCheweiMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the code calls parent.addView on it.
   */
  @NonNull
  public static ItemCheweiMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself; with true
    // it would return parent, and bind would then search parent and cast parent instead.
    View root = inflater.inflate(R.layout.item_chewei_my_contract, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failing bind still leaves the root added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked from stv_contract_download to tv_yifang_name_phone. A view of the wrong
   * class under a listed id fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemCheweiMyContractBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup leaves this block at once with id set to that view's id. For example, if
    // stv_detail is missing, the check stops there, and later views such as tv_title are never
    // looked up.
    missingId: {
      id = R.id.stv_contract_download;
      ShapeTextView stvContractDownload = (ShapeTextView) rootView.findViewById(id);
      if (stvContractDownload == null) {
        break missingId;
      }

      id = R.id.stv_contract_qisnhu;
      ShapeTextView stvContractQisnhu = (ShapeTextView) rootView.findViewById(id);
      if (stvContractQisnhu == null) {
        break missingId;
      }

      id = R.id.stv_contract_topay;
      ShapeTextView stvContractTopay = (ShapeTextView) rootView.findViewById(id);
      if (stvContractTopay == null) {
        break missingId;
      }

      id = R.id.stv_detail;
      ShapeTextView stvDetail = (ShapeTextView) rootView.findViewById(id);
      if (stvDetail == null) {
        break missingId;
      }

      id = R.id.stv_jiafang_status;
      ShapeTextView stvJiafangStatus = (ShapeTextView) rootView.findViewById(id);
      if (stvJiafangStatus == null) {
        break missingId;
      }

      id = R.id.stv_yifang_status;
      ShapeTextView stvYifangStatus = (ShapeTextView) rootView.findViewById(id);
      if (stvYifangStatus == null) {
        break missingId;
      }

      id = R.id.stv_yixiang;
      ShapeTextView stvYixiang = (ShapeTextView) rootView.findViewById(id);
      if (stvYixiang == null) {
        break missingId;
      }

      id = R.id.tv_faqiren;
      TextView tvFaqiren = (TextView) rootView.findViewById(id);
      if (tvFaqiren == null) {
        break missingId;
      }

      id = R.id.tv_jiafang_gongsi;
      TextView tvJiafangGongsi = (TextView) rootView.findViewById(id);
      if (tvJiafangGongsi == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yifang_name_phone;
      TextView tvYifangNamePhone = (TextView) rootView.findViewById(id);
      if (tvYifangNamePhone == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new ItemCheweiMyContractBinding((LinearLayout) rootView, stvContractDownload,
          stvContractQisnhu, stvContractTopay, stvDetail, stvJiafangStatus, stvYifangStatus,
          stvYixiang, tvFaqiren, tvJiafangGongsi, tvPhone, tvTitle, tvYifangNamePhone);
    }
    // id is set here only by a break, so it always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
