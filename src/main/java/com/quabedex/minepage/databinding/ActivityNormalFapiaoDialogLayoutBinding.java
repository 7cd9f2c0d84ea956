/*
 * Holds typed references to six child views of the layout activity_normal_fapiao_dialog_layout,
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves the IDs in
 * declaration order and stops at the first missing one, throwing a NullPointerException with that
 * ID's resource name. A returned binding therefore never has a null field, and the class sets no
 * listeners, adapters or text.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityNormalFapiaoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aptvName;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final CustomTextView tvUiCancel;

  /**
   * Private, so instances come only from bind. Fields are assigned once and never again, which
   * keeps the binding tied to the view tree it was built from.
   */
  private ActivityNormalFapiaoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aptvName, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatImageView imgEmpty, @NonNull RecyclerView recyclerviewList,
      @NonNull RelativeLayout rlEmpty, @NonNull CustomTextView tvUiCancel) {
    this.rootView = rootView;
    this.aptvName = aptvName;
    this.btnSubmit = btnSubmit;
    this.imgEmpty = imgEmpty;
    this.recyclerviewList = recyclerviewList;
    this.rlEmpty = rlEmpty;
    this.tvUiCancel = tvUiCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalFapiaoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalFapiaoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. That way inflate returns the
    // layout root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_normal_fapiao_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalFapiaoDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aptv_name;
      AppCompatTextView aptvName = rootView.findViewById(id);
      if (aptvName == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = rootView.findViewById(id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      // The assignment casts the found view, so a view of a different class under tv_ui_cancel
      // causes a ClassCastException rather than a null result.
      CustomTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      return new ActivityNormalFapiaoDialogLayoutBinding((LinearLayout) rootView, aptvName,
          btnSubmit, imgEmpty, recyclerviewList, rlEmpty, tvUiCancel);
    }
    // Example: if img_empty were missing, id would still hold R.id.img_empty here, and the message
    // would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
