/*
 * Gives typed access to the views of activity_dianzi_contract_pdf_layout under a LinearLayout
 * root: a PDFView, a RelativeLayout called rlBottom, a ShapeRelativeLayout, and a title section
 * wrapped in CommonLeftTitleLayoutBinding. inflate builds the tree and passes it to bind. bind
 * looks up the four IDs in order and builds the binding only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityDianziContractPdfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeRelativeLayout sllEditContract;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityDianziContractPdfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull PDFView pdfView,
      @NonNull RelativeLayout rlBottom, @NonNull ShapeRelativeLayout sllEditContract) {
    this.rootView = rootView;
    this.invitationTitle = invitationTitle;
    this.pdfView = pdfView;
    this.rlBottom = rlBottom;
    this.sllEditContract = sllEditContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianziContractPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianziContractPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must not be null,
    // because of the addView call below.
    View root = inflater.inflate(R.layout.activity_dianzi_contract_pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianziContractPdfLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its ID.
    int id;
    // The order of the checks decides which ID is reported. With pdf_view and sll_edit_contract
    // both absent, the message names pdf_view.
    missingId: {
      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The nested binding is created before pdf_view is checked, so it is built even when a later
      // lookup then fails.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.sll_edit_contract;
      ShapeRelativeLayout sllEditContract = rootView.findViewById(id);
      if (sllEditContract == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups, so a missing view is reported before a
      // wrong root type would be.
      return new ActivityDianziContractPdfLayoutBinding((LinearLayout) rootView,
          binding_invitationTitle, pdfView, rlBottom, sllEditContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
