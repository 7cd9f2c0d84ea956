/*
 * Binds the dialog_date layout, which has a LinearLayout root holding day, month and year
 * RecyclerViews and three plain TextViews under the tv_clear, tv_ui_cancel and tv_ui_confirm IDs.
 * The inflate overloads create the views and pass the root to bind. bind checks the six IDs in
 * field order and either returns an instance with every field set or throws, naming the first
 * absent ID. Here all three buttons are plain TextViews, so any TextView subclass satisfies the
 * lookups.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvDateDay;

  @NonNull public final RecyclerView rvDateMonth;

  @NonNull public final RecyclerView rvDateYear;

  /**
   * tv_clear, tv_ui_cancel and tv_ui_confirm are typed as TextView, so the layout may use TextView
   * or any subclass at these IDs.
   */
  @NonNull public final TextView tvClear;

  @NonNull public final TextView tvUiCancel;

  @NonNull public final TextView tvUiConfirm;

  /**
   * Private, so bind is the only way to get an instance, and it runs only after all six views are
   * found.
   */
  private DialogDateBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth,
      @NonNull RecyclerView rvDateYear,
      @NonNull TextView tvClear,
      @NonNull TextView tvUiCancel,
      @NonNull TextView tvUiConfirm) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
    this.tvClear = tvClear;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks here with id set, so the throw below reports exactly one ID even
    // if several views are missing.
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = rootView.findViewById(id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = rootView.findViewById(id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = rootView.findViewById(id);
      if (rvDateYear == null) {
        break missingId;
      }

      // The TextView lookups come after all three RecyclerViews, so for a layout missing both
      // rv_date_year and tv_clear the error names rv_date_year.
      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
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

      // The cast needs a LinearLayout root, and the argument order must follow the constructor
      // because the three RecyclerViews and three TextViews share types.
      return new DialogDateBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear,
          tvClear, tvUiCancel, tvUiConfirm);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
