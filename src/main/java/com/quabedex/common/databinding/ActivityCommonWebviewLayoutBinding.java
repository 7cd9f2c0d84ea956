/*
 * Binds activity_common_webview_layout: a LinearLayoutCompat root, a RelativeLayout, a platform
 * WebView and an included title bar held as a nested CommonLeftTitleLayoutBinding. bind checks
 * ll_webview_title, rl_top and webView in that order and throws naming the first absent one;
 * inflate creates the tree and defers to bind.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class ActivityCommonWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The included title is held as a binding object, not as a View.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding llWebviewTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final WebView webView;

  private ActivityCommonWebviewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonLeftTitleLayoutBinding llWebviewTitle, @NonNull RelativeLayout rlTop,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llWebviewTitle = llWebviewTitle;
    this.rlTop = rlTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_webview_layout, parent, false);
    // When attaching, parent must be non-null; the root is added after inflation so that the value
    // bound is the layout's own root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_webview_title;
      View llWebviewTitle = rootView.findViewById(id);
      if (llWebviewTitle == null) {
        break missingId;
      }
      // The title view is bound before rl_top and webView are looked up, so this nested bind runs
      // even if one of them is later found missing.
      CommonLeftTitleLayoutBinding binding_llWebviewTitle = CommonLeftTitleLayoutBinding.bind(llWebviewTitle);

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The ID is R.id.webView with a capital V, distinct from the R.id.webview used by the
      // call-center layout.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCommonWebviewLayoutBinding((LinearLayoutCompat) rootView,
          binding_llWebviewTitle, rlTop, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
