/*
 * Binds the common_empty_layout layout, exposing a text view and an image view under a
 * RelativeLayout root. The inflate overloads create the view tree and pass its root to bind. bind
 * checks aptv_name and then img_empty before building the binding.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class CommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView aptvName;

  @NonNull
  public final AppCompatImageView imgEmpty;

  private CommonEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView aptvName, @NonNull AppCompatImageView imgEmpty) {
    this.rootView = rootView;
    this.aptvName = aptvName;
    this.imgEmpty = imgEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back for bind. When given, parent only shapes the
    // root's layout params, unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.common_empty_layout, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // If aptv_name is missing, the block exits at once and img_empty is never searched, so the
    // thrown message names aptv_name.
    missingId: {
      id = R.id.aptv_name;
      AppCompatTextView aptvName = rootView.findViewById(id);
      if (aptvName == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      return new CommonEmptyLayoutBinding((RelativeLayout) rootView, aptvName, imgEmpty);
    }
    // Resolves the integer ID held in id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
