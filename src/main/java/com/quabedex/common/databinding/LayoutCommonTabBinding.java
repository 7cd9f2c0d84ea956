/*
 * Binds the layout_common_tab resource, whose root is itself a TabLayout: inflate builds it and
 * bind wraps that single view, so getRoot and the tablayout field return the same object.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quabedex.common.R;

public final class LayoutCommonTabBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  private LayoutCommonTabBinding(@NonNull TabLayout rootView, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabBinding bind(@NonNull View rootView) {
    // There are no children to find, so the only check is that a root was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab layout; a root of another type throws ClassCastException here.
    TabLayout tablayout = (TabLayout) rootView;

    return new LayoutCommonTabBinding((TabLayout) rootView, tablayout);
  }
}
