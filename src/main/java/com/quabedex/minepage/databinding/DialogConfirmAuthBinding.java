/*
 * Binds the dialog_confirm_auth layout: a LinearLayout root with tv_cancle, tv_confirm, tv_detail
 * and tv_title. inflate builds the tree and passes the root to bind. bind looks up the four ids in
 * that order and stops at the first one that is not found. Only a full set of non-null views
 * reaches the private constructor, and the fields keep those views for the instance's lifetime.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.minepage.R;

public final class DialogConfirmAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  /**
   * Typed as ShapeTextView while the other three are TextView, so the view with id tv_confirm must
   * be of that type for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind expects. A non-null
    // parent is still used for layout params and is attached to below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_confirm_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first sets id, so after a break id names the missing view, not one that was
    // found earlier.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfirmAuthBinding((LinearLayout) rootView, tvCancle, tvConfirm, tvDetail,
          tvTitle);
    }
    // Example: if only tv_detail is missing, tv_cancle and tv_confirm are found, id becomes
    // R.id.tv_detail, and the message ends with a name of the form package:id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
