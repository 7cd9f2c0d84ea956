/*
 * Binds the dialog_choose_start_time layout, which has a LinearLayout root with day, month and
 * year RecyclerViews and CustomTextViews under the tv_ui_cancel and tv_ui_confirm IDs. Both
 * inflate overloads end in bind. bind looks up the five IDs in order and builds an instance only
 * after all are found; otherwise it throws and names the first ID it could not find.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class DialogChooseStartTimeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvDateDay;

  @NonNull public final RecyclerView rvDateMonth;

  @NonNull public final RecyclerView rvDateYear;

  /**
   * Typed as CustomTextView, so the layout must place that class or a subclass at this ID; a plain
   * TextView fails the cast in bind.
   */
  @NonNull public final CustomTextView tvUiCancel;

  @NonNull public final CustomTextView tvUiConfirm;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null.
   */
  private DialogChooseStartTimeBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth,
      @NonNull RecyclerView rvDateYear,
      @NonNull CustomTextView tvUiCancel,
      @NonNull CustomTextView tvUiConfirm) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attaching off; the root is returned with no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the explicit addView so that parent can supply layout params alone;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStartTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block falls through to the throw, and id keeps the ID whose lookup
    // returned null.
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

      // The buttons are checked only after the three RecyclerViews, so a missing list is reported
      // before a missing button.
      id = R.id.tv_ui_cancel;
      CustomTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      CustomTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the three RecyclerView arguments must
      // keep the constructor's order because a swap would still compile.
      return new DialogChooseStartTimeBinding((LinearLayout) rootView, rvDateDay, rvDateMonth,
          rvDateYear, tvUiCancel, tvUiConfirm);
    }
    // Converts the int ID into its package:type/entry resource name so that the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
