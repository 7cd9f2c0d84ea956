/*
 * Binds the dialog_choose_month layout, which has a LinearLayout root holding one RecyclerView and
 * three TextViews under the tv_clear, tv_ui_cancel and tv_ui_confirm IDs. The inflate overloads
 * create the views and hand the root to bind. bind checks all four IDs in field order and builds
 * an instance only when every lookup succeeds; otherwise it throws and names the first ID that is
 * absent.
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

public final class DialogChooseMonthBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView recyclerViewChooseMonth;

  @NonNull public final TextView tvClear;

  @NonNull public final TextView tvUiCancel;

  @NonNull public final TextView tvUiConfirm;

  private DialogChooseMonthBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewChooseMonth,
      @NonNull TextView tvClear,
      @NonNull TextView tvUiCancel,
      @NonNull TextView tvUiConfirm) {
    this.rootView = rootView;
    this.recyclerViewChooseMonth = recyclerViewChooseMonth;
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
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attaching off, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off on purpose: parent only supplies layout params, and the addView below
    // does any attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMonthBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is a shared exit for failures; a break skips the return and falls to the
    // throw, with id still holding the ID whose lookup returned null.
    missingId: {
      id = R.id.recyclerView_choose_month;
      RecyclerView recyclerViewChooseMonth = rootView.findViewById(id);
      if (recyclerViewChooseMonth == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeeded, and the root must be a LinearLayout or the
      // cast throws.
      return new DialogChooseMonthBinding((LinearLayout) rootView, recyclerViewChooseMonth, tvClear,
          tvUiCancel, tvUiConfirm);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so if tv_clear is
    // absent the message shows that entry's name and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
