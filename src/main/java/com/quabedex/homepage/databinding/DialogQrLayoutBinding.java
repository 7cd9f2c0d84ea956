/*
 * Binds the QR dialog layout: an AppCompatImageView, a LinearLayoutCompat and four TextViews,
 * under a LinearLayout root. inflate builds the tree and delegates to bind, or bind is called on
 * an existing view. bind resolves all six children in a fixed order, returns the binding only when
 * every one is found, and otherwise throws naming the first missing id.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class DialogQrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aimgQrcode;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final TextView tvDescCompany;

  @NonNull
  public final TextView tvVisitorLasttime;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorPhone;

  /**
   * Private, so only bind creates instances, and it passes only views already checked for null.
   */
  private DialogQrLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aimgQrcode, @NonNull LinearLayoutCompat llSave,
      @NonNull TextView tvDescCompany, @NonNull TextView tvVisitorLasttime,
      @NonNull TextView tvVisitorName, @NonNull TextView tvVisitorPhone) {
    this.rootView = rootView;
    this.aimgQrcode = aimgQrcode;
    this.llSave = llSave;
    this.tvDescCompany = tvDescCompany;
    this.tvVisitorLasttime = tvVisitorLasttime;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorPhone = tvVisitorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual below, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is aimg_qrcode, ll_save, tv_desc_company, tv_visitor_lasttime, tv_visitorName,
    // tv_visitor_phone. Only the first absent view is reported: with ll_save and tv_visitor_phone
    // both missing, the error names ll_save.
    missingId: {
      id = R.id.aimg_qrcode;
      AppCompatImageView aimgQrcode = rootView.findViewById(id);
      if (aimgQrcode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayoutCompat llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_desc_company;
      TextView tvDescCompany = rootView.findViewById(id);
      if (tvDescCompany == null) {
        break missingId;
      }

      id = R.id.tv_visitor_lasttime;
      TextView tvVisitorLasttime = rootView.findViewById(id);
      if (tvVisitorLasttime == null) {
        break missingId;
      }

      // The id is tv_visitorName as written, so a layout that uses a differently cased id fails
      // this lookup and the error reports tv_visitorName.
      id = R.id.tv_visitorName;
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_phone;
      TextView tvVisitorPhone = rootView.findViewById(id);
      if (tvVisitorPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root element is not a LinearLayout.
      return new DialogQrLayoutBinding((LinearLayout) rootView, aimgQrcode, llSave, tvDescCompany,
          tvVisitorLasttime, tvVisitorName, tvVisitorPhone);
    }
    // getResourceName turns the failed int id into package:id/name form, e.g. a message ending in
    // id/tv_visitor_lasttime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
