/*
 * Wraps a dialog layout rooted in a RelativeLayout that contains an EditText, two containers and
 * two TextView controls. Its inflate overloads inflate the layout detached and then call bind.
 * bind verifies each of the five children by id, in declaration order, before anything is
 * constructed. Once built, the binding keeps the same view references in final fields, and getRoot
 * returns the view that was passed to bind.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class DialogZulinShenheButongguoReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final TextView stvClose;

  @NonNull
  public final TextView stvTrue;

  private DialogZulinShenheButongguoReasonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReason, @NonNull LinearLayout llParkName,
      @NonNull RelativeLayout rlCarOrder, @NonNull TextView stvClose, @NonNull TextView stvTrue) {
    this.rootView = rootView;
    this.etReason = etReason;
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
  public static DialogZulinShenheButongguoReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZulinShenheButongguoReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent,
    // while bind needs the inflated root.
    View root = inflater.inflate(R.layout.dialog_zulin_shenhe_butongguo_reason_layout, parent,
        false);
    if (attachToParent) {
      // Attaching is done here instead, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZulinShenheButongguoReasonLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // et_reason is checked first, so a layout missing it fails before any other lookup. For a tree
    // that has every view except stv_close, the block exits with id set to stv_close and stv_true
    // is never searched. Only when all five are present does control reach the constructor.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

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
      // These two fields are typed as plain TextView, so any TextView or subclass placed at these
      // ids satisfies the lookup.
      TextView stvClose = rootView.findViewById(id);
      if (stvClose == null) {
        break missingId;
      }

      id = R.id.stv_true;
      TextView stvTrue = rootView.findViewById(id);
      if (stvTrue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type raises ClassCastException.
      return new DialogZulinShenheButongguoReasonLayoutBinding((RelativeLayout) rootView, etReason,
          llParkName, rlCarOrder, stvClose, stvTrue);
    }
    // Maps the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
