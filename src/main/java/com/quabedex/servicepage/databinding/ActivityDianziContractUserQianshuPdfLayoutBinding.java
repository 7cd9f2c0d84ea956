/*
 * Gives typed access to the views of activity_dianzi_contract_user_qianshu_pdf_layout under a
 * LinearLayout root: a PDFView, a LinearLayout called llToSign, a ShapeRelativeLayout, and a title
 * section wrapped in CommonLeftTitleLayoutBinding. inflate builds the tree and passes it to bind.
 * bind checks the four IDs in a fixed order and calls the private constructor only when every one
 * is found. The first missing ID instead ends in a NullPointerException that carries its resource
 * name.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityDianziContractUserQianshuPdfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llToSign;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ShapeRelativeLayout sllEditContract;

  /**
   * Only bind calls this, with each view already checked against null.
   */
  private ActivityDianziContractUserQianshuPdfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout llToSign,
      @NonNull PDFView pdfView, @NonNull ShapeRelativeLayout sllEditContract) {
    this.rootView = rootView;
    this.invitationTitle = invitationTitle;
    this.llToSign = llToSign;
    this.pdfView = pdfView;
    this.sllEditContract = sllEditContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianziContractUserQianshuPdfLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianziContractUserQianshuPdfLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only shapes the layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dianzi_contract_user_qianshu_pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianziContractUserQianshuPdfLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its ID.
    int id;
    // Only the first failed lookup is reported. For example, with ll_to_sign and pdf_view both
    // missing, the message names ll_to_sign.
    missingId: {
      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before ll_to_sign is
      // checked, so it is created even if a later lookup fails.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_to_sign;
      LinearLayout llToSign = rootView.findViewById(id);
      if (llToSign == null) {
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

      // Reached only when all four lookups have returned a view. The root is cast to LinearLayout
      // here, so a root of another type throws a ClassCastException at this point.
      return new ActivityDianziContractUserQianshuPdfLayoutBinding((LinearLayout) rootView,
          binding_invitationTitle, llToSign, pdfView, sllEditContract);
    }
    // Resolves the ID left in id by the failed step, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
