/*
 * Gives typed access to two TextViews and a WebView inside the LinearLayoutCompat root of
 * R.layout.activity_point_layout. inflate inflates without attaching, adds the root to the parent
 * on request and delegates to bind. bind resolves tv_cancle, tv_confirm and webview in that order
 * and throws, naming the first one it cannot find.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ActivityPointLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat rather than LinearLayout; bind casts rootView to it, so the
   * layout's top element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only stored; nothing here configures the WebView, so settings and content are left to the code
   * using the binding.
   */
  @NonNull
  public final WebView webview;

  private ActivityPointLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm, @NonNull WebView webview) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.webview = webview;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityPointLayoutBinding((LinearLayoutCompat) rootView, tvCancle, tvConfirm,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
