/*
 * Binds the top background image layout, a FrameLayout root with one AppCompatImageView, and
 * exposes both. The inflate overloads pass the inflated tree to bind, which throws a
 * NullPointerException with the resource name if top_img_bg is absent.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class CommonTopWithImgbgLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child field; bind guarantees it is non-null whenever an instance exists.
   */
  @NonNull
  public final AppCompatImageView topImgBg;

  private CommonTopWithImgbgLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView topImgBg) {
    this.rootView = rootView;
    this.topImgBg = topImgBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopWithImgbgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopWithImgbgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_top_with_imgbg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopWithImgbgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.top_img_bg;
      AppCompatImageView topImgBg = rootView.findViewById(id);
      if (topImgBg == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; a different container type throws
      // ClassCastException here.
      return new CommonTopWithImgbgLayoutBinding((FrameLayout) rootView, topImgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
