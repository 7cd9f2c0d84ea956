/*
 * Gives typed access to the views of activity_dianzi_contract_doc_layout, whose root is a
 * RelativeLayout. It holds a PDFView, llChangeView, sllEditContract, a title section wrapped in
 * CommonLeftTitleLayoutBinding, and the same five EditText and five text fields, under the same
 * IDs, that ActivityContractChangeLayoutBinding exposes. inflate builds the tree and passes it to
 * bind. bind checks fourteen IDs in a fixed order and calls the private constructor only when
 * every one is found. The first missing ID stops the checks and is reported through a
 * NullPointerException that carries its resource name.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityDianziContractDocLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package shown here, this one has a RelativeLayout root, and
   * bind casts to that type. Using this class on a tree with a different root therefore fails with
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etYifang;

  /**
   * Holds a nested binding built from the invitation_title view, not that view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llChangeView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ShapeRelativeLayout sllEditContract;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final CustomTextView tvUiCancel;

  @NonNull
  public final TextView tvZulinqixian;

  /**
   * Takes fifteen arguments, the root first and then the views in the order bind looks them up.
   * Only bind calls it.
   */
  private ActivityDianziContractDocLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCarNumber, @NonNull EditText etEmail,
      @NonNull EditText etIdNumber, @NonNull EditText etYifang,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout llChangeView,
      @NonNull PDFView pdfView, @NonNull ShapeRelativeLayout sllEditContract,
      @NonNull TextView tvCost, @NonNull TextView tvSignDate, @NonNull TextView tvStartDate,
      @NonNull CustomTextView tvUiCancel, @NonNull TextView tvZulinqixian) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCarNumber = etCarNumber;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etYifang = etYifang;
    this.invitationTitle = invitationTitle;
    this.llChangeView = llChangeView;
    this.pdfView = pdfView;
    this.sllEditContract = sllEditContract;
    this.tvCost = tvCost;
    this.tvSignDate = tvSignDate;
    this.tvStartDate = tvStartDate;
    this.tvUiCancel = tvUiCancel;
    this.tvZulinqixian = tvZulinqixian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianziContractDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianziContractDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent can size the root's layout params. Attaching,
    // if the caller asks for it, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_dianzi_contract_doc_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianziContractDocLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its ID.
    int id;
    // When several views are absent, only the earliest one is reported. With both ll_change_view
    // and tv_cost missing, the checks stop at ll_change_view, and its name goes into the message.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = rootView.findViewById(id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_idNumber;
      EditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_yifang;
      EditText etYifang = rootView.findViewById(id);
      if (etYifang == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. It therefore exists even if a
      // later lookup, such as pdf_view, fails and the result is dropped for the exception.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_change_view;
      LinearLayout llChangeView = rootView.findViewById(id);
      if (llChangeView == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.sll_edit_contract;
      ShapeRelativeLayout sllEditContract = rootView.findViewById(id);
      if (sllEditContract == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      CustomTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_zulinqixian;
      TextView tvZulinqixian = rootView.findViewById(id);
      if (tvZulinqixian == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view, which is why each constructor
      // argument can be marked NonNull.
      return new ActivityDianziContractDocLayoutBinding((RelativeLayout) rootView, etAddress,
          etCarNumber, etEmail, etIdNumber, etYifang, binding_invitationTitle, llChangeView,
          pdfView, sllEditContract, tvCost, tvSignDate, tvStartDate, tvUiCancel, tvZulinqixian);
    }
    // id still holds the value assigned just before the failed lookup, so this resolves the name
    // of exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
