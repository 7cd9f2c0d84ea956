/*
 * Binds a RelativeLayout-rooted dialog layout to typed fields for a cancel control, two containers
 * and a content text view. The inflate methods produce the root view and route it through bind.
 * bind resolves each child by id in a fixed order and either returns a fully filled binding or
 * throws. No binding is ever built with a missing field.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class DialogUserCanNotCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final TextView tvContent;

  private DialogUserCanNotCreateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull LinearLayout llParkName,
      @NonNull RelativeLayout rlCarOrder, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
    this.llParkName = llParkName;
    this.rlCarOrder = rlCarOrder;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCanNotCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for placing getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCanNotCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value equal to the new root; with true it
    // would return the parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.dialog_user_can_not_create_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCanNotCreateLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the constructor call
    // with id naming the failed view. If ctv_ui_cancel and ll_park_name resolve but rl_car_order
    // does not, tv_content is never searched and the error reports rl_car_order.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The given view becomes the stored root, and the cast to RelativeLayout throws if the
      // layout's root element is of another type.
      return new DialogUserCanNotCreateLayoutBinding((RelativeLayout) rootView, ctvUiCancel,
          llParkName, rlCarOrder, tvContent);
    }
    // Resolves the failing id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
