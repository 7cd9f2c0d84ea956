/*
 * Binds the dialog_choose_start_end_time layout, which has a LinearLayout root, six RecyclerViews
 * in start and _end pairs for day, month and year, and two CustomTextViews under the cancel and
 * confirm IDs. The inflate overloads build the hierarchy and pass its root to bind. bind resolves
 * the eight IDs in a fixed order and either returns a fully populated instance or throws on the
 * first ID it cannot find. No field can be null after construction.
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

public final class DialogChooseStartEndTimeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Each start field has a matching _end field under its own ID, so the two groups are separate
   * views even though their names differ only by suffix.
   */
  @NonNull public final RecyclerView rvDateDay;

  @NonNull public final RecyclerView rvDateDayEnd;

  @NonNull public final RecyclerView rvDateMonth;

  @NonNull public final RecyclerView rvDateMonthEnd;

  @NonNull public final RecyclerView rvDateYear;

  @NonNull public final RecyclerView rvDateYearEnd;

  /**
   * Declared as CustomTextView, so the view at this ID must be that class or a subclass; a plain
   * TextView there fails with a ClassCastException in bind.
   */
  @NonNull public final CustomTextView tvUiCancel;

  @NonNull public final CustomTextView tvUiConfirm;

  /**
   * Private, so instances come only from bind, after every view has been checked as present.
   */
  private DialogChooseStartEndTimeBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateDayEnd,
      @NonNull RecyclerView rvDateMonth,
      @NonNull RecyclerView rvDateMonthEnd,
      @NonNull RecyclerView rvDateYear,
      @NonNull RecyclerView rvDateYearEnd,
      @NonNull CustomTextView tvUiCancel,
      @NonNull CustomTextView tvUiConfirm) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateDayEnd = rvDateDayEnd;
    this.rvDateMonth = rvDateMonth;
    this.rvDateMonthEnd = rvDateMonthEnd;
    this.rvDateYear = rvDateYear;
    this.rvDateYearEnd = rvDateYearEnd;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStartEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only shapes the layout
    // params, and the explicit addView below attaches the view, which fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_choose_start_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStartEndTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so if rv_date_month and tv_ui_confirm are both absent, the
    // error names rv_date_month because it is checked first.
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = rootView.findViewById(id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_day_end;
      RecyclerView rvDateDayEnd = rootView.findViewById(id);
      if (rvDateDayEnd == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = rootView.findViewById(id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_month_end;
      RecyclerView rvDateMonthEnd = rootView.findViewById(id);
      if (rvDateMonthEnd == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = rootView.findViewById(id);
      if (rvDateYear == null) {
        break missingId;
      }

      id = R.id.rv_date_year_end;
      RecyclerView rvDateYearEnd = rootView.findViewById(id);
      if (rvDateYearEnd == null) {
        break missingId;
      }

      // The two CustomTextView lookups come after all six RecyclerViews, so a missing button is
      // reported only when every list was found.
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

      // The cast needs the root to be a LinearLayout, and the argument order must match the
      // constructor parameters, since all six RecyclerView arguments share one type and a swap
      // would still compile.
      return new DialogChooseStartEndTimeBinding((LinearLayout) rootView, rvDateDay, rvDateDayEnd,
          rvDateMonth, rvDateMonthEnd, rvDateYear, rvDateYearEnd, tvUiCancel, tvUiConfirm);
    }
    // Only reached through a break, with id holding the failing lookup's ID; getResourceName makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
