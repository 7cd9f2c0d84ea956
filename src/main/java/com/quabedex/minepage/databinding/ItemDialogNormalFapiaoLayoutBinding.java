/*
 * Binds item_dialog_normal_fapiao_layout, whose root is a ShapeLinearLayout, to a CustomTextView,
 * a ShapeTextView and a TextView held in final fields. inflate builds the view tree and forwards
 * the root to bind; bind resolves ctv_checked, stv_moren and tv_title in that order and throws
 * NullPointerException naming the first id it fails to find. getRoot returns the ShapeLinearLayout
 * type, so callers need no cast.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ItemDialogNormalFapiaoLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CustomTextView ctvChecked;

  @NonNull
  public final ShapeTextView stvMoren;

  @NonNull
  public final TextView tvTitle;

  private ItemDialogNormalFapiaoLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CustomTextView ctvChecked, @NonNull ShapeTextView stvMoren,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctvChecked = ctvChecked;
    this.stvMoren = stvMoren;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogNormalFapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogNormalFapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it; the inflater
    // only uses parent for LayoutParams.
    View root = inflater.inflate(R.layout.item_dialog_normal_fapiao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogNormalFapiaoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the constructor to the shared throw, with id naming the lookup
    // that failed, e.g. stv_moren when ctv_checked was found but it was not.
    missingId: {
      id = R.id.ctv_checked;
      CustomTextView ctvChecked = rootView.findViewById(id);
      if (ctvChecked == null) {
        break missingId;
      }

      id = R.id.stv_moren;
      ShapeTextView stvMoren = rootView.findViewById(id);
      if (stvMoren == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout or this cast throws ClassCastException.
      return new ItemDialogNormalFapiaoLayoutBinding((ShapeLinearLayout) rootView, ctvChecked,
          stvMoren, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
