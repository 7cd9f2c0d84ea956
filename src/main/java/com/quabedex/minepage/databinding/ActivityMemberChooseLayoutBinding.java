/*
 * Binds activity_member_choose_layout, which has a cancel control, a RecyclerView, a ShapeTextView
 * submit control and a title TextView. inflate builds the tree and bind resolves the ids in field
 * order. If one is missing, bind throws a NullPointerException naming it; otherwise it constructs
 * an instance whose fields are all non-null. Callers reach the views through the public final
 * fields and getRoot.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityMemberChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final RecyclerView recyclerviewChoose;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityMemberChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull RecyclerView recyclerviewChoose,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
    this.recyclerviewChoose = recyclerviewChoose;
    this.stvSubmit = stvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true this method adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_member_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberChooseLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ctv_ui_cancel;
      CustomTextView ctvUiCancel = rootView.findViewById(id);
      if (ctvUiCancel == null) {
        break missingId;
      }

      id = R.id.recyclerview_choose;
      RecyclerView recyclerviewChoose = rootView.findViewById(id);
      if (recyclerviewChoose == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      // The view under stv_submit must be a ShapeTextView from the com.hjq.shape library, or the
      // generic findViewById assignment throws ClassCastException.
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a LinearLayout or subclass for this cast to succeed.
      return new ActivityMemberChooseLayoutBinding((LinearLayout) rootView, ctvUiCancel,
          recyclerviewChoose, stvSubmit, tvTitle);
    }
    // Example: if ctv_ui_cancel and recyclerview_choose are found but stv_submit is not, the break
    // leaves id as R.id.stv_submit, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
