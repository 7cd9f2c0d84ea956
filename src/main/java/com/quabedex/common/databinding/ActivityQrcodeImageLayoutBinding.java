/*
 * Binds activity_qrcode_image_layout, a RelativeLayout root with one ImageView found by
 * R.id.qrcode_image. The qrcodeLl field is not looked up: bind sets it to the root view itself, so
 * qrcodeLl and getRoot() return the same object.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class ActivityQrcodeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qrcodeImage;

  /**
   * Same object as rootView; changes made through either field affect the one root layout.
   */
  @NonNull
  public final RelativeLayout qrcodeLl;

  private ActivityQrcodeImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView qrcodeImage, @NonNull RelativeLayout qrcodeLl) {
    this.rootView = rootView;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeLl = qrcodeLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the RelativeLayout itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_qrcode_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qrcode_image;
      ImageView qrcodeImage = rootView.findViewById(id);
      if (qrcodeImage == null) {
        break missingId;
      }

      // No lookup is needed since the root is this view; only qrcode_image can trigger the
      // missing-ID exception.
      RelativeLayout qrcodeLl = (RelativeLayout) rootView;

      return new ActivityQrcodeImageLayoutBinding((RelativeLayout) rootView, qrcodeImage, qrcodeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
