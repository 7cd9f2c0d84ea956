/*
 * Provides typed fields for the views of the activity_fapiao_download_layout layout, whose root is
 * a LinearLayout. A caller either inflates the layout with one of the inflate methods or passes an
 * existing tree to bind; both routes end in bind. It looks up eleven ids in order and builds the
 * binding through the private constructor only when all of them are present. Otherwise it throws
 * with the name of the first missing id. Unlike the other layouts here, no included layout is
 * bound.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityFapiaoDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvDeleteEmail;

  @NonNull
  public final CustomTextView ctvDeletePhone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The three ShapeLinearLayout fields are matched by their concrete class; a view with one of
   * these ids that is some other type fails the assignment in bind.
   */
  @NonNull
  public final ShapeLinearLayout sllDownload;

  @NonNull
  public final ShapeLinearLayout sllEmail;

  @NonNull
  public final ShapeLinearLayout sllPhone;

  @NonNull
  public final CustomTextView tvUiCancel;

  /**
   * Private, so bind is the only producer and no field can be null.
   */
  private ActivityFapiaoDownloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvDeleteEmail,
      @NonNull CustomTextView ctvDeletePhone, @NonNull EditText etEmail, @NonNull EditText etPhone,
      @NonNull LinearLayout llReload, @NonNull RecyclerView recyclerview,
      @NonNull ShapeLinearLayout sllDownload, @NonNull ShapeLinearLayout sllEmail,
      @NonNull ShapeLinearLayout sllPhone, @NonNull CustomTextView tvUiCancel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvDeleteEmail = ctvDeleteEmail;
    this.ctvDeletePhone = ctvDeletePhone;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.llReload = llReload;
    this.recyclerview = recyclerview;
    this.sllDownload = sllDownload;
    this.sllEmail = sllEmail;
    this.sllPhone = sllPhone;
    this.tvUiCancel = tvUiCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the root detached and without container layout
   * params.
   */
  @NonNull
  public static ActivityFapiaoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFapiaoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is never delegated to the inflater; the
    // addView below does it when asked.
    View root = inflater.inflate(R.layout.activity_fapiao_download_layout, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFapiaoDownloadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // The first null result breaks out with id still set to that view's id, so a layout missing
    // several views reports only the earliest one in this sequence.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_delete_email;
      CustomTextView ctvDeleteEmail = rootView.findViewById(id);
      if (ctvDeleteEmail == null) {
        break missingId;
      }

      id = R.id.ctv_delete_phone;
      CustomTextView ctvDeletePhone = rootView.findViewById(id);
      if (ctvDeletePhone == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = rootView.findViewById(id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sll_download;
      ShapeLinearLayout sllDownload = rootView.findViewById(id);
      if (sllDownload == null) {
        break missingId;
      }

      id = R.id.sll_email;
      ShapeLinearLayout sllEmail = rootView.findViewById(id);
      if (sllEmail == null) {
        break missingId;
      }

      id = R.id.sll_phone;
      ShapeLinearLayout sllPhone = rootView.findViewById(id);
      if (sllPhone == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      CustomTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; this cast runs only after all eleven lookups
      // succeed.
      return new ActivityFapiaoDownloadLayoutBinding((LinearLayout) rootView, btnSubmit,
          ctvDeleteEmail, ctvDeletePhone, etEmail, etPhone, llReload, recyclerview, sllDownload,
          sllEmail, sllPhone, tvUiCancel);
    }
    // Example: a tree that has every view except tv_ui_cancel gets through ten checks, then fails
    // on the last, and the message names R.id.tv_ui_cancel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
