/*
 * Supplies typed fields for a dialog layout with a RelativeLayout root, a cancel control, two
 * containers and two ShapeTextView controls. Inflation always goes through the two-argument path,
 * which inflates detached, optionally attaches, then binds. bind is the single place where
 * children are resolved: it checks five ids in a fixed order and hands all of the found views to
 * the private constructor. A failed lookup throws instead of returning a partly filled object.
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
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class DialogUserNotComeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final ShapeTextView stvClose;

  @NonNull
  public final ShapeTextView stvTrue;

  private DialogUserNotComeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull LinearLayout llParkName,
      @NonNull RelativeLayout rlCarOrder, @NonNull ShapeTextView stvClose,
      @NonNull ShapeTextView stvTrue) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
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
  public static DialogUserNotComeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; with no parent, the root's layout attributes are not applied
    // until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserNotComeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; inflating with attach
    // set to true would return the parent instead and break bind.
    View root = inflater.inflate(R.layout.dialog_user_not_come_layout, parent, false);
    if (attachToParent) {
      // Adds the root manually; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserNotComeLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // The five lookups stop at the first miss. For example, if the first four views exist but
    // stv_true does not, id ends as stv_true and the code below reports it. If ctv_ui_cancel
    // itself is missing, none of the later ids are checked.
    missingId: {
      id = R.id.ctv_ui_cancel;
      CustomTextView ctvUiCancel = rootView.findViewById(id);
      if (ctvUiCancel == null) {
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
      ShapeTextView stvClose = rootView.findViewById(id);
      if (stvClose == null) {
        break missingId;
      }

      id = R.id.stv_true;
      ShapeTextView stvTrue = rootView.findViewById(id);
      if (stvTrue == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws even though every
      // child was found.
      return new DialogUserNotComeLayoutBinding((RelativeLayout) rootView, ctvUiCancel, llParkName,
          rlCarOrder, stvClose, stvTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child by resource name through a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
