/*
 * Wraps the multiple_status_loading_view layout, whose RelativeLayout root is also loadingView.
 * There are no child lookups: bind only checks for a null root and casts it, so both fields hold
 * the same object.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class MultipleStatusLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  private MultipleStatusLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; addView then attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_status_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusLoadingViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and leave both fields null; here it
    // throws NullPointerException naming the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new MultipleStatusLoadingViewBinding((RelativeLayout) rootView, loadingView);
  }
}
