/*
 * Wraps a RelativeLayout row containing one AppCompatImageView, built from
 * R.layout.item_feedback_infor_img_layout by inflate or taken from an existing view by bind.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemFeedbackInforImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgPhoto;

  private ItemFeedbackInforImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackInforImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackInforImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_infor_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackInforImgLayoutBinding bind(@NonNull View rootView) {
    // findViewById checks the root and its descendants; if img_photo is absent, the exception
    // carries its full resource name.
    int id = R.id.img_photo;
    AppCompatImageView imgPhoto = rootView.findViewById(id);
    if (imgPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike the other rows, this root must be a RelativeLayout, or the cast throws
    // ClassCastException.
    return new ItemFeedbackInforImgLayoutBinding((RelativeLayout) rootView, imgPhoto);
  }
}
