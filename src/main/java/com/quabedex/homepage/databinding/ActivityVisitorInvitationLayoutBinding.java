/*
 * Binds the visitor invitation layout: a FrameLayout content area and a RecyclerView, under a
 * LinearLayoutCompat root. inflate builds the tree and delegates to bind, which resolves both
 * children by id. It returns the binding only when both are present and otherwise throws naming
 * the missing id.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ActivityVisitorInvitationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout visitorContent;

  @NonNull
  public final RecyclerView visitorInvitationRecyclerview;

  private ActivityVisitorInvitationLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout visitorContent,
      @NonNull RecyclerView visitorInvitationRecyclerview) {
    this.rootView = rootView;
    this.visitorContent = visitorContent;
    this.visitorInvitationRecyclerview = visitorInvitationRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visitor_invitation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorInvitationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // visitor_content is checked before visitor_invitation_recyclerview; if both are missing the
    // message names visitor_content, because id still holds that value at the break.
    missingId: {
      id = R.id.visitor_content;
      FrameLayout visitorContent = rootView.findViewById(id);
      if (visitorContent == null) {
        break missingId;
      }

      id = R.id.visitor_invitation_recyclerview;
      RecyclerView visitorInvitationRecyclerview = rootView.findViewById(id);
      if (visitorInvitationRecyclerview == null) {
        break missingId;
      }

      // The root must really be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityVisitorInvitationLayoutBinding((LinearLayoutCompat) rootView,
          visitorContent, visitorInvitationRecyclerview);
    }
    // Builds the message from the resource name of the failed id, such as one ending in
    // id/visitor_invitation_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
