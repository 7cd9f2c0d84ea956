/*
 * Binds the dialog_cancel_user layout: a LinearLayout root holding a ShapeTextView and three
 * TextViews. inflate produces the tree and passes the root to bind, which finds tv_cancel,
 * tv_detail, tv_title and tv_todo in that order. Only when all four are present does the private
 * constructor run, so every field of a returned instance is non-null.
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

public final class DialogCancelUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeTextView, unlike the other three, so the view with this id must be that type
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodo;

  private DialogCancelUserBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle, @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself. Attaching to a non-null
    // parent happens next, only when requested.
    View root = inflater.inflate(R.layout.dialog_cancel_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so the break leaves it pointing at the first view that was
    // not found.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tv_todo;
      TextView tvTodo = rootView.findViewById(id);
      if (tvTodo == null) {
        break missingId;
      }

      return new DialogCancelUserBinding((LinearLayout) rootView, tvCancel, tvDetail, tvTitle,
          tvTodo);
    }
    // Example: if tv_cancel and tv_detail are found but tv_title is missing, id is R.id.tv_title
    // here and the message ends with a name of the form package:id/tv_title. tv_todo is not
    // checked at all in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
