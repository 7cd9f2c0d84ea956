/*
 * Binds the alarm_dialog_current_user_no_role layout, exposing one required child,
 * llc_dialog_no_role_confirm, next to the RelativeLayout root. The inflate overloads inflate the
 * layout and then call bind. bind either returns a binding holding both views or throws.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class AlarmDialogCurrentUserNoRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llcDialogNoRoleConfirm;

  private AlarmDialogCurrentUserNoRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llcDialogNoRoleConfirm) {
    this.rootView = rootView;
    this.llcDialogNoRoleConfirm = llcDialogNoRoleConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmDialogCurrentUserNoRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmDialogCurrentUserNoRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that bind receives the layout root. The optional parent only lends
    // layout params, unless attachToParent adds the root to it afterwards.
    View root = inflater.inflate(R.layout.alarm_dialog_current_user_no_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmDialogCurrentUserNoRoleBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With only one required view, the error path can only report llc_dialog_no_role_confirm.
      id = R.id.llc_dialog_no_role_confirm;
      LinearLayoutCompat llcDialogNoRoleConfirm = rootView.findViewById(id);
      if (llcDialogNoRoleConfirm == null) {
        break missingId;
      }

      return new AlarmDialogCurrentUserNoRoleBinding((RelativeLayout) rootView,
          llcDialogNoRoleConfirm);
    }
    // getResourceName yields the name in package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
