/*
 * Builds a date picker dialog with three wheel columns for year, month and day. Each column is a
 * RecyclerView driven by its own PickerLayoutManager and PickerAdapter. The constructor fills the
 * year and month lists, then sets today's year, month and day in that order, because onPicked
 * rebuilds the day list from the picked year and month. The builder listens to the year and month
 * wheels so later scrolls also rebuild the days. On confirm, the picked positions become a year, a
 * 1-based month and a day clamped to the current day list before OnListener is called.
 */
package com.quabedex.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.quabedex.common.R;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.manager.PickerLayoutManager;
import com.quabedex.common.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 *    desc   : 日期选择对话框：年（1970..2035）、月、日三列滚轮，默认今天；日列随年月变化
 */
public final class DateDialog {

    /**
     * Acts as the picker listener for the year and month wheels only, so scrolling the day wheel
     * triggers no rebuild.
     */
    public static final class Builder extends CommonDialog.Builder<Builder>
            implements PickerLayoutManager.OnPickerListener {

        private static final int START_YEAR = 1970;
        private static final int END_YEAR = 2035;

        private final RecyclerView mYearView;
        private final RecyclerView mMonthView;
        private final RecyclerView mDayView;

        private final PickerLayoutManager mYearManager;
        private final PickerLayoutManager mMonthManager;
        private final PickerLayoutManager mDayManager;

        private final PickerAdapter mYearAdapter;
        private final PickerAdapter mMonthAdapter;
        private final PickerAdapter mDayAdapter;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.date_dialog);

            mYearView = findViewById(R.id.rv_date_year);
            mMonthView = findViewById(R.id.rv_date_month);
            mDayView = findViewById(R.id.rv_date_day);

            mYearAdapter = new PickerAdapter(context);
            mMonthAdapter = new PickerAdapter(context);
            mDayAdapter = new PickerAdapter(context);

            // 66 entries with 1970 at position 0, so any year's position is the year minus 1970.
            ArrayList<String> yearData = new ArrayList<>();
            for (int year = START_YEAR; year <= END_YEAR; year++) {
                yearData.add(year + "年");
            }
            ArrayList<String> monthData = new ArrayList<>(12);
            for (int month = 1; month <= 12; month++) {
                monthData.add(month + "月");
            }
            mYearAdapter.setData(yearData);
            mMonthAdapter.setData(monthData);

            mYearManager = new PickerLayoutManager.Builder(context).build();
            mMonthManager = new PickerLayoutManager.Builder(context).build();
            mDayManager = new PickerLayoutManager.Builder(context).build();

            mYearView.setLayoutManager(mYearManager);
            mMonthView.setLayoutManager(mMonthManager);
            mDayView.setLayoutManager(mDayManager);

            mYearView.setAdapter(mYearAdapter);
            mMonthView.setAdapter(mMonthAdapter);
            mDayView.setAdapter(mDayAdapter);

            // 先定年月再定日，日的范围取决于年月
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            setYear(calendar.get(Calendar.YEAR));
            setMonth(calendar.get(Calendar.MONTH) + 1);
            setDay(calendar.get(Calendar.DATE));

            // Listeners are attached after the initial values are set; during setup, the setters
            // call onPicked themselves.
            mYearManager.setOnPickerListener(this);
            mMonthManager.setOnPickerListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setYear(int year) {
            // Clamped to the list: 2050 gives position 65 (2035), and 1900 gives 0.
            int position = Math.max(0, Math.min(year - START_YEAR, mYearAdapter.getItemCount() - 1));
            mYearView.scrollToPosition(position);
            // Called directly, so the day list is recomputed even though no wheel was scrolled.
            onPicked(mYearView, position);
            return this;
        }

        public Builder setMonth(int month) {
            // Months 1 to 12 map to positions 0 to 11.
            int position = Math.max(0, Math.min(month - 1, mMonthAdapter.getItemCount() - 1));
            mMonthView.scrollToPosition(position);
            onPicked(mMonthView, position);
            return this;
        }

        public Builder setDay(int day) {
            // Clamped to the current day list, so this must follow setYear and setMonth: 31 in a
            // 30-day month gives position 29, and an empty day list gives 0.
            int position = Math.max(0, Math.min(day - 1, mDayAdapter.getItemCount() - 1));
            mDayView.scrollToPosition(position);
            onPicked(mDayView, position);
            return this;
        }

        /**
         * 年或月变化后按当月天数重建日列
         */
        @Override
        public void onPicked(RecyclerView recyclerView, int position) {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // The month position is passed straight in because Calendar months start at 0. The day
            // is fixed at 1 so the date cannot roll into the next month. For example, year 2024
            // with position 1 is February, which has 29 days.
            calendar.set(START_YEAR + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);
            int dayValue = calendar.getActualMaximum(Calendar.DATE);
            // A list of the same length has the same labels, so it is left alone.
            if (mDayAdapter.getItemCount() == dayValue) {
                return;
            }
            ArrayList<String> dayData = new ArrayList<>(dayValue);
            for (int day = 1; day <= dayValue; day++) {
                dayData.add(day + "日");
            }
            mDayAdapter.setData(dayData);
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // Clamped because the day wheel may still point past the end of a shortened
                    // list: position 30 after switching to a 28-day month gives day 28.
                    int day = Math.min(mDayManager.getPickedPosition(), mDayAdapter.getItemCount() - 1) + 1;
                    mListener.onSelected(getDialog(), START_YEAR + mYearManager.getPickedPosition(),
                            mMonthManager.getPickedPosition() + 1, day);
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * Binds each string in its data list to the name text of a picker_item row.
     */
    private static class PickerAdapter extends AppAdapter<String> {

        private PickerAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mPickerView;

            ViewHolder() {
                super(R.layout.picker_item);
                mPickerView = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                mPickerView.setText(getItem(position));
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完日期后回调
         *
         * @param year  年
         * @param month 月（1-12）
         * @param day   日
         */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
