/*
 * Binds the activity_wx_webview_layout layout, a LinearLayout root holding an included title, a
 * PDFView, a RelativeLayout and a WebView. inflate builds the tree and bind finds the four
 * children in a fixed order. bind wraps the title in a CommonLeftTitleLayoutBinding and passes all
 * four to the private constructor. Any absent ID stops bind with an exception naming it.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityWxWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlWebview;

  /**
   * Typed as the platform android.webkit.WebView, so the view under webview_x5 must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webviewX5;

  private ActivityWxWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop, @NonNull PDFView pdfView,
      @NonNull RelativeLayout rlWebview, @NonNull WebView webviewX5) {
    this.rootView = rootView;
    this.invitationCreateTop = invitationCreateTop;
    this.pdfView = pdfView;
    this.rlWebview = rlWebview;
    this.webviewX5 = webviewX5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxWebviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      RelativeLayout rlWebview = rootView.findViewById(id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.webview_x5;
      WebView webviewX5 = rootView.findViewById(id);
      if (webviewX5 == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityWxWebviewLayoutBinding((LinearLayout) rootView, binding_invitationCreateTop,
          pdfView, rlWebview, webviewX5);
    }
    // For example, a layout with the title and pdf_view but no rl_webview arrives here with id
    // equal to R.id.rl_webview, the message ends in id/rl_webview, and webview_x5 is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
