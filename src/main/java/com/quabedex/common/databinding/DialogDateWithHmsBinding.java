/*
 * Holds typed references to the views of the dialog_date_with_hms layout: six RecyclerView columns
 * for day, month, year, hour, minute and second, a clear TextView, and cancel and confirm
 * CustomTextViews. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or call bind on a view they already have. bind resolves every child once, so
 * later code reads the public fields instead of searching the tree again. getRoot hands back the
 * LinearLayout root.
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

public final class DialogDateWithHmsBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDateDay;

    @NonNull
    public final RecyclerView rvDateMonth;

    @NonNull
    public final RecyclerView rvDateYear;

    @NonNull
    public final RecyclerView rvTimeHour;

    @NonNull
    public final RecyclerView rvTimeMinute;

    @NonNull
    public final RecyclerView rvTimeSecond;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final CustomTextView tvUiCancel;

    @NonNull
    public final CustomTextView tvUiConfirm;

    /**
     * Private so that instances come only from bind, which has already checked that no argument is
     * null.
     */
    private DialogDateWithHmsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
                                     @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear,
                                     @NonNull RecyclerView rvTimeHour, @NonNull RecyclerView rvTimeMinute,
                                     @NonNull RecyclerView rvTimeSecond, @NonNull TextView tvClear,
                                     @NonNull CustomTextView tvUiCancel, @NonNull CustomTextView tvUiConfirm) {
        this.rootView = rootView;
        this.rvDateDay = rvDateDay;
        this.rvDateMonth = rvDateMonth;
        this.rvDateYear = rvDateYear;
        this.rvTimeHour = rvTimeHour;
        this.rvTimeMinute = rvTimeMinute;
        this.rvTimeSecond = rvTimeSecond;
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
    public static DialogDateWithHmsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached; the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateWithHmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed with attachToRoot false so its layout params are generated for the
        // root without attaching it. Attaching is done separately below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_date_with_hms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateWithHmsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        // Each lookup in this block records its id before searching. The first null result breaks
        // out and skips the rest, so the error names only that first missing view. Reaching the
        // return means all nine children were found.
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

            id = R.id.rv_time_hour;
            RecyclerView rvTimeHour = rootView.findViewById(id);
            if (rvTimeHour == null) {
                break missingId;
            }

            id = R.id.rv_time_minute;
            RecyclerView rvTimeMinute = rootView.findViewById(id);
            if (rvTimeMinute == null) {
                break missingId;
            }

            id = R.id.rv_time_second;
            RecyclerView rvTimeSecond = rootView.findViewById(id);
            if (rvTimeSecond == null) {
                break missingId;
            }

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

            return new DialogDateWithHmsBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear,
                    rvTimeHour, rvTimeMinute, rvTimeSecond, tvClear, tvUiCancel, tvUiConfirm);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // missing rv_time_minute is reported by that name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
