/*
 * Binds the five named child views of the activity_meeting_receipt_menu_choose_add_layout
 * resource, which has a RelativeLayout root, to public final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks each view up in a fixed order and
 * either returns a new binding or throws, naming the first ID not found.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityMeetingReceiptMenuChooseAddLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the root passed in must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final RecyclerView recyclerviewChoose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Private, and called only from bind with references already checked for null.
   */
  private ActivityMeetingReceiptMenuChooseAddLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull RecyclerView recyclerviewChoose,
      @NonNull TextView tvReset, @NonNull TextView tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
    this.recyclerviewChoose = recyclerviewChoose;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingReceiptMenuChooseAddLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingReceiptMenuChooseAddLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that inflate returns the layout's root, which bind expects, rather than
    // the parent. Attaching, when requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_receipt_menu_choose_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingReceiptMenuChooseAddLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out here with id naming it, which skips the return.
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

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup has succeeded when control gets here, so all five child references are
      // non-null.
      return new ActivityMeetingReceiptMenuChooseAddLayoutBinding((RelativeLayout) rootView,
          ctvUiCancel, recyclerviewChoose, tvReset, tvSubmit, tvType);
    }
    // For example, if ctv_ui_cancel and recyclerview_choose are found but tv_reset is not, the
    // exception message ends with the resource name :id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
