/*
 * Wraps the views of the item_coupon_write_off_dialog_layout resource so that callers get typed
 * references to the root, the image view and the ShapeTextView without looking them up again. Both
 * inflate overloads pass the new view to bind. bind resolves each child by ID, then either builds
 * the binding or throws with the first ID it could not find.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ItemCouponWriteOffDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ShapeTextView stvName;

  private ItemCouponWriteOffDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChecked, @NonNull ShapeTextView stvName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.stvName = stvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponWriteOffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponWriteOffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below. That means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_write_off_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponWriteOffDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.img_checked;
      ImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.stv_name;
      ShapeTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      return new ItemCouponWriteOffDialogLayoutBinding((RelativeLayout) rootView, imgChecked,
          stvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
