/*
 * Binds the item_visitor_invitation_self_layout tree to one object holding the img_invitation_self
 * image, the QR code container, and four text views for company, date, name and reason. Inflation
 * produces the tree and passes it to bind, which finds the six views in a fixed order and casts
 * the root to RelativeLayout. A missing view aborts binding with a NullPointerException naming it.
 * Unlike the item_visitor_invitation_layout binding, it has no status, mobile or exam fields, so
 * only these six views can be reached through it.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemVisitorInvitationSelfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgInvitationSelf;

  @NonNull
  public final LinearLayoutCompat llQrCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvVisitorDate;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorReason;

  private ItemVisitorInvitationSelfLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgInvitationSelf, @NonNull LinearLayoutCompat llQrCode,
      @NonNull TextView tvCompanyName, @NonNull TextView tvVisitorDate,
      @NonNull TextView tvVisitorName, @NonNull TextView tvVisitorReason) {
    this.rootView = rootView;
    this.imgInvitationSelf = imgInvitationSelf;
    this.llQrCode = llQrCode;
    this.tvCompanyName = tvCompanyName;
    this.tvVisitorDate = tvVisitorDate;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorReason = tvVisitorReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorInvitationSelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorInvitationSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root joins parent only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_invitation_self_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorInvitationSelfLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // The first null lookup wins. If tv_visitor_date is absent, id stops at R.id.tv_visitor_date
    // after three successful lookups, and neither tv_visitor_name nor tv_visitor_reason is
    // searched.
    missingId: {
      id = R.id.img_invitation_self;
      AppCompatImageView imgInvitationSelf = rootView.findViewById(id);
      if (imgInvitationSelf == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayoutCompat llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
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

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ItemVisitorInvitationSelfLayoutBinding((RelativeLayout) rootView,
          imgInvitationSelf, llQrCode, tvCompanyName, tvVisitorDate, tvVisitorName,
          tvVisitorReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
