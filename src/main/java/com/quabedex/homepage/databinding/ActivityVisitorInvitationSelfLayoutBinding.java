/*
 * Binds the visitor invitation self layout, whose only required child is a FrameLayout content
 * area under a LinearLayoutCompat root. inflate builds the tree and passes it to bind, which
 * either finds that child by id or throws naming it.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ActivityVisitorInvitationSelfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout visitorContent;

  private ActivityVisitorInvitationSelfLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout visitorContent) {
    this.rootView = rootView;
    this.visitorContent = visitorContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorInvitationSelfLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorInvitationSelfLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root; a requested attach is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visitor_invitation_self_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorInvitationSelfLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so the FrameLayout may sit at any
      // depth in the layout.
      id = R.id.visitor_content;
      FrameLayout visitorContent = rootView.findViewById(id);
      if (visitorContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is anything other than a LinearLayoutCompat.
      return new ActivityVisitorInvitationSelfLayoutBinding((LinearLayoutCompat) rootView,
          visitorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
