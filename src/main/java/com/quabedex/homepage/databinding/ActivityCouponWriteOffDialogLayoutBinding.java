/*
 * Collects the three required views of activity_coupon_write_off_dialog_layout under a
 * RelativeLayout root. The inflate overloads inflate that layout and pass its root to bind, which
 * checks recyclerview_dialog, tv_confirm and tv_title in that order and throws naming the first
 * one that is absent.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ActivityCouponWriteOffDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDialog;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private ActivityCouponWriteOffDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewDialog, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerviewDialog = recyclerviewDialog;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponWriteOffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponWriteOffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_write_off_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponWriteOffDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview_dialog;
      RecyclerView recyclerviewDialog = rootView.findViewById(id);
      if (recyclerviewDialog == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityCouponWriteOffDialogLayoutBinding((RelativeLayout) rootView,
          recyclerviewDialog, tvConfirm, tvTitle);
    }
    // Example: with recyclerview_dialog and tv_confirm present but tv_title missing, id still
    // holds R.id.tv_title, so the message names tv_title by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
