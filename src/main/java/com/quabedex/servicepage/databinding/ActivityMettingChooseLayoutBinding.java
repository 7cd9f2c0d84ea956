/*
 * Gives typed access to the views of R.layout.activity_metting_choose_layout: a DatePicker and
 * three TextViews under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * looks up each view by id. bind calls the private constructor only once all four are found, so no
 * field of a returned object is null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ActivityMettingChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DatePicker; if the element with id rv_choose_date is another widget, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final DatePicker rvChooseDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUiCancel;

  @NonNull
  public final TextView tvUiConfirm;

  private ActivityMettingChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker rvChooseDate, @NonNull TextView tvTitle, @NonNull TextView tvUiCancel,
      @NonNull TextView tvUiConfirm) {
    this.rootView = rootView;
    this.rvChooseDate = rvChooseDate;
    this.tvTitle = tvTitle;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMettingChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, if given, only shapes the root's layout params during inflation; attaching happens
   * afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMettingChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_metting_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMettingChooseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order rv_choose_date, tv_title, tv_ui_cancel, tv_ui_confirm, so when
    // several are absent only the first in that order is reported.
    missingId: {
      id = R.id.rv_choose_date;
      DatePicker rvChooseDate = rootView.findViewById(id);
      if (rvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      TextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      TextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      return new ActivityMettingChooseLayoutBinding((LinearLayout) rootView, rvChooseDate, tvTitle,
          tvUiCancel, tvUiConfirm);
    }
    // The exception propagates out of bind and, through it, out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
