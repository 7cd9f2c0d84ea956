/*
 * Binds the dialog_choose_start_end_time_with_hms layout. Its LinearLayout root holds twelve
 * RecyclerViews in start and _end pairs for day, month, year, hour, minute and second, plus a
 * TextView for tv_clear and CustomTextViews for cancel and confirm. The inflate overloads build
 * the hierarchy and pass its root to bind. bind resolves all fifteen IDs in a fixed order and
 * throws, naming the first missing ID, before any instance exists. Every field is final and
 * non-null once construction succeeds.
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
import com.quabedex.common.widget.CustomTextView;

public final class DialogChooseStartEndTimeWithHmsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Like the other start fields, this one has an _end counterpart under a distinct ID; the code
   * ties no behaviour to the pairing beyond the names.
   */
  @NonNull public final RecyclerView rvDateDay;

  @NonNull public final RecyclerView rvDateDayEnd;

  @NonNull public final RecyclerView rvDateMonth;

  @NonNull public final RecyclerView rvDateMonthEnd;

  @NonNull public final RecyclerView rvDateYear;

  @NonNull public final RecyclerView rvDateYearEnd;

  /**
   * The hour, minute and second RecyclerViews are required just like the date ones, so a layout
   * without any of them cannot be bound.
   */
  @NonNull public final RecyclerView rvTimeHour;

  @NonNull public final RecyclerView rvTimeHourEnd;

  @NonNull public final RecyclerView rvTimeMinute;

  @NonNull public final RecyclerView rvTimeMinuteEnd;

  @NonNull public final RecyclerView rvTimeSecond;

  @NonNull public final RecyclerView rvTimeSecondEnd;

  /**
   * tv_clear only needs to be a TextView, while cancel and confirm must be CustomTextView, so
   * changing either button's class in the layout breaks bind with a ClassCastException.
   */
  @NonNull public final TextView tvClear;

  @NonNull public final CustomTextView tvUiCancel;

  @NonNull public final CustomTextView tvUiConfirm;

  /**
   * Private, so instances come only through bind, which guarantees that every one of the fifteen
   * views was found.
   */
  private DialogChooseStartEndTimeWithHmsBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateDayEnd,
      @NonNull RecyclerView rvDateMonth,
      @NonNull RecyclerView rvDateMonthEnd,
      @NonNull RecyclerView rvDateYear,
      @NonNull RecyclerView rvDateYearEnd,
      @NonNull RecyclerView rvTimeHour,
      @NonNull RecyclerView rvTimeHourEnd,
      @NonNull RecyclerView rvTimeMinute,
      @NonNull RecyclerView rvTimeMinuteEnd,
      @NonNull RecyclerView rvTimeSecond,
      @NonNull RecyclerView rvTimeSecondEnd,
      @NonNull TextView tvClear,
      @NonNull CustomTextView tvUiCancel,
      @NonNull CustomTextView tvUiConfirm) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateDayEnd = rvDateDayEnd;
    this.rvDateMonth = rvDateMonth;
    this.rvDateMonthEnd = rvDateMonthEnd;
    this.rvDateYear = rvDateYear;
    this.rvDateYearEnd = rvDateYearEnd;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeHourEnd = rvTimeHourEnd;
    this.rvTimeMinute = rvTimeMinute;
    this.rvTimeMinuteEnd = rvTimeMinuteEnd;
    this.rvTimeSecond = rvTimeSecond;
    this.rvTimeSecondEnd = rvTimeSecondEnd;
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
  public static DialogChooseStartEndTimeWithHmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root comes back detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStartEndTimeWithHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. A non-null parent lends only layout params, and the
    // addView below attaches when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_start_end_time_with_hms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStartEndTimeWithHmsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of the block skips the constructor call and leaves id at the lookup that
    // failed, so exactly one ID is reported even when several are missing.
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

      // Time lookups follow all six date lookups, so a layout missing rv_date_day and rv_time_hour
      // reports rv_date_day.
      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = rootView.findViewById(id);
      if (rvTimeHour == null) {
        break missingId;
      }

      id = R.id.rv_time_hour_end;
      RecyclerView rvTimeHourEnd = rootView.findViewById(id);
      if (rvTimeHourEnd == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView rvTimeMinute = rootView.findViewById(id);
      if (rvTimeMinute == null) {
        break missingId;
      }

      id = R.id.rv_time_minute_end;
      RecyclerView rvTimeMinuteEnd = rootView.findViewById(id);
      if (rvTimeMinuteEnd == null) {
        break missingId;
      }

      id = R.id.rv_time_second;
      RecyclerView rvTimeSecond = rootView.findViewById(id);
      if (rvTimeSecond == null) {
        break missingId;
      }

      id = R.id.rv_time_second_end;
      RecyclerView rvTimeSecondEnd = rootView.findViewById(id);
      if (rvTimeSecondEnd == null) {
        break missingId;
      }

      // tv_clear is checked after all twelve RecyclerViews, and the two CustomTextView buttons
      // come last.
      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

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

      // There are sixteen positional arguments, twelve of them RecyclerViews, so their order must
      // match the constructor's, or views end up in the wrong fields without a compile error. The
      // root must also be a LinearLayout for the cast.
      return new DialogChooseStartEndTimeWithHmsBinding((LinearLayout) rootView, rvDateDay,
          rvDateDayEnd, rvDateMonth, rvDateMonthEnd, rvDateYear, rvDateYearEnd, rvTimeHour,
          rvTimeHourEnd, rvTimeMinute, rvTimeMinuteEnd, rvTimeSecond, rvTimeSecondEnd, tvClear,
          tvUiCancel, tvUiConfirm);
    }
    // getResourceName maps the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
