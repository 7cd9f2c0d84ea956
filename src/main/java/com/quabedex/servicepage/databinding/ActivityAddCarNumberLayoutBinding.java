/*
 * View binding for activity_add_car_number_layout: a LinearLayout root holding a
 * CustomCarNumberKeyboard, an included title bar and a RelativeLayout container. Both inflate
 * forms end in bind, which looks up each required child and throws if one is absent.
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

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.servicepage.R;

public final class ActivityAddCarNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCarNumberKeyboard activityLpv;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final RelativeLayout mainRlContainer;

  private ActivityAddCarNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCarNumberKeyboard activityLpv, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull RelativeLayout mainRlContainer) {
    this.rootView = rootView;
    this.activityLpv = activityLpv;
    this.commonBar = commonBar;
    this.mainRlContainer = mainRlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, and that
    // root is what bind needs. The parent still supplies layout params. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_car_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking, and the first null leaves the labeled block, so the
    // message names exactly that id. If common_bar is missing, id holds R.id.common_bar and
    // main_rl_container is never looked up.
    missingId: {
      id = R.id.activity_lpv;
      CustomCarNumberKeyboard activityLpv = rootView.findViewById(id);
      if (activityLpv == null) {
        break missingId;
      }

      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding, which checks that layout's children
      // separately.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.main_rl_container;
      RelativeLayout mainRlContainer = rootView.findViewById(id);
      if (mainRlContainer == null) {
        break missingId;
      }

      // The cast assumes the root handed in is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddCarNumberLayoutBinding((LinearLayout) rootView, activityLpv,
          binding_commonBar, mainRlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
