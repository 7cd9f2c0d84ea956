/*
 * Binds the item_visitor_invitation_layout tree to one object holding eleven typed views. These
 * are a status image, the exam and QR code containers, a shaped status container, and seven text
 * views for company, date, mobile, name, reason, status and tv_vistor_default. The two inflate
 * overloads create the tree from the layout and pass it to bind, which performs every findViewById
 * once, in declaration order, and builds the instance only when all eleven are found. Callers then
 * use the public final fields, and getRoot returns the LinearLayoutCompat root for adding to a
 * container.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.homepage.R;

public final class ItemVisitorInvitationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView acimgVisitorStatus;

  @NonNull
  public final LinearLayoutCompat llExam;

  @NonNull
  public final LinearLayoutCompat llQrCode;

  @NonNull
  public final ShapeLinearLayout sllVisitorStatus;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvVisitorDate;

  @NonNull
  public final TextView tvVisitorMobile;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorReason;

  @NonNull
  public final TextView tvVisitorStatus;

  @NonNull
  public final TextView tvVistorDefault;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private ItemVisitorInvitationLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView acimgVisitorStatus, @NonNull LinearLayoutCompat llExam,
      @NonNull LinearLayoutCompat llQrCode, @NonNull ShapeLinearLayout sllVisitorStatus,
      @NonNull TextView tvCompanyName, @NonNull TextView tvVisitorDate,
      @NonNull TextView tvVisitorMobile, @NonNull TextView tvVisitorName,
      @NonNull TextView tvVisitorReason, @NonNull TextView tvVisitorStatus,
      @NonNull TextView tvVistorDefault) {
    this.rootView = rootView;
    this.acimgVisitorStatus = acimgVisitorStatus;
    this.llExam = llExam;
    this.llQrCode = llQrCode;
    this.sllVisitorStatus = sllVisitorStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvVisitorDate = tvVisitorDate;
    this.tvVisitorMobile = tvVisitorMobile;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorReason = tvVisitorReason;
    this.tvVisitorStatus = tvVisitorStatus;
    this.tvVistorDefault = tvVistorDefault;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no container layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_visitor_invitation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorInvitationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Every lookup writes id first, so a break leaves id on the failing view. For example, if
    // ll_exam is missing, acimg_visitor_status is found, id becomes R.id.ll_exam, the remaining
    // nine lookups are skipped, and the exception names ll_exam's resource.
    missingId: {
      id = R.id.acimg_visitor_status;
      AppCompatImageView acimgVisitorStatus = rootView.findViewById(id);
      if (acimgVisitorStatus == null) {
        break missingId;
      }

      id = R.id.ll_exam;
      LinearLayoutCompat llExam = rootView.findViewById(id);
      if (llExam == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayoutCompat llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.sll_visitor_status;
      ShapeLinearLayout sllVisitorStatus = rootView.findViewById(id);
      if (sllVisitorStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_date;
      TextView tvVisitorDate = rootView.findViewById(id);
      if (tvVisitorDate == null) {
        break missingId;
      }

      id = R.id.tv_visitor_mobile;
      TextView tvVisitorMobile = rootView.findViewById(id);
      if (tvVisitorMobile == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_reason;
      TextView tvVisitorReason = rootView.findViewById(id);
      if (tvVisitorReason == null) {
        break missingId;
      }

      id = R.id.tv_visitor_status;
      TextView tvVisitorStatus = rootView.findViewById(id);
      if (tvVisitorStatus == null) {
        break missingId;
      }

      id = R.id.tv_vistor_default;
      TextView tvVistorDefault = rootView.findViewById(id);
      if (tvVistorDefault == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ItemVisitorInvitationLayoutBinding((LinearLayoutCompat) rootView,
          acimgVisitorStatus, llExam, llQrCode, sllVisitorStatus, tvCompanyName, tvVisitorDate,
          tvVisitorMobile, tvVisitorName, tvVisitorReason, tvVisitorStatus, tvVistorDefault);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
