/*
 * Gives typed access to the views of activity_contract_user_sign_layout: a WebView and a title
 * section, which is wrapped in its own CommonLeftTitleLayoutBinding. inflate builds the tree and
 * passes it to bind. bind requires both IDs under a LinearLayout root and otherwise throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityContractUserSignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view; bind builds it from the view it finds under
   * invitation_title.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final WebView webviewSign;

  private ActivityContractUserSignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull WebView webviewSign) {
    this.rootView = rootView;
    this.invitationTitle = invitationTitle;
    this.webviewSign = webviewSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractUserSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractUserSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because of the addView call below.
    View root = inflater.inflate(R.layout.activity_contract_user_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractUserSignLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found and before webview_sign is
      // checked, so it is built even when that later lookup fails.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.webview_sign;
      WebView webviewSign = rootView.findViewById(id);
      if (webviewSign == null) {
        break missingId;
      }

      return new ActivityContractUserSignLayoutBinding((LinearLayout) rootView,
          binding_invitationTitle, webviewSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
