/*
 * Binds the dialog_meeting_create_success_layout layout, a RelativeLayout root with a
 * LinearLayout, a RelativeLayout and two ShapeTextView views. inflate builds the tree, and bind
 * finds the four children, throwing on the first absent ID or passing them to the private
 * constructor.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public final class DialogMeetingCreateSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  /**
   * Uses the IDs stv_close and stv_true like DialogEditSjMoneyLayoutBinding but is typed as
   * ShapeTextView, so here the views under those IDs must be ShapeTextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView stvClose;

  @NonNull
  public final ShapeTextView stvTrue;

  private DialogMeetingCreateSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParkName, @NonNull RelativeLayout rlCarOrder,
      @NonNull ShapeTextView stvClose, @NonNull ShapeTextView stvTrue) {
    this.rootView = rootView;
    this.llParkName = llParkName;
    this.rlCarOrder = rlCarOrder;
    this.stvClose = stvClose;
    this.stvTrue = stvTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingCreateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingCreateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout_ attributes against that
    // container even though attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_meeting_create_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingCreateSuccessLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Four lookups run in this order; for example, with only stv_true absent the first three pass
    // and id is R.id.stv_true when the block breaks.
    missingId: {
      id = R.id.ll_park_name;
      LinearLayout llParkName = rootView.findViewById(id);
      if (llParkName == null) {
        break missingId;
      }

      id = R.id.rl_car_order;
      RelativeLayout rlCarOrder = rootView.findViewById(id);
      if (rlCarOrder == null) {
        break missingId;
      }

      id = R.id.stv_close;
      ShapeTextView stvClose = rootView.findViewById(id);
      if (stvClose == null) {
        break missingId;
      }

      id = R.id.stv_true;
      ShapeTextView stvTrue = rootView.findViewById(id);
      if (stvTrue == null) {
        break missingId;
      }

      return new DialogMeetingCreateSuccessLayoutBinding((RelativeLayout) rootView, llParkName,
          rlCarOrder, stvClose, stvTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
