/*
 * Binds the activity_call_center_layout tree: a LinearLayoutCompat root holding a BrowserView
 * found by R.id.webview. inflate builds the tree and passes it to bind; bind may also be called on
 * a view inflated elsewhere, and succeeds only when that view is a LinearLayoutCompat containing
 * the webview ID.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.view.BrowserView;

public final class ActivityCallCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BrowserView webview;

  private ActivityCallCenterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BrowserView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_center_layout, parent, false);
    // parent is marked @Nullable, but it must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      BrowserView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCallCenterLayoutBinding((LinearLayoutCompat) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
