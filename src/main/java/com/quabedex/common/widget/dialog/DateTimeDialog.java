/*
 * Builds a date-time picker dialog with six wheels: year, month, day, hour, minute and second.
 * setUp gives each wheel its own manager and adapter. The hour, minute and second lists start at
 * 0, so their picked positions are the values themselves. The constructor scrolls year and month
 * to the current time, calls onPicked once to fill the initially empty day list, then scrolls the
 * day and time wheels; after that, only the year and month wheels report picks. Every click
 * handled by onClick dismisses the dialog before the listener gets either the full date-time or a
 * cancel.
 */
package com.quabedex.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.base.BaseDialog;
import com.quabedex.common.manager.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 *    desc   : 日期时间选择对话框：年（1970..2035）、月、日、时、分、秒六列滚轮，默认当前时间；日列随年月变化
 */
public final class DateTimeDialog {

    /**
     * Only the day adapter is kept as a field, because it is the one list replaced after
     * construction.
     */
    public static final class Builder extends BaseDialog.Builder<Builder>
            implements PickerLayoutManager.OnPickerListener {

        private static final int START_YEAR = 1970;
        private static final int END_YEAR = 2035;

        private final RecyclerView mYearView;
        private final RecyclerView mMonthView;
        private final RecyclerView mDayView;

        private final PickerLayoutManager mYearManager;
        private final PickerLayoutManager mMonthManager;
        private final PickerLayoutManager mDayManager;
        private final PickerLayoutManager mHourManager;
        private final PickerLayoutManager mMinuteManager;
        private final PickerLayoutManager mSecondManager;

        private final PickerAdapter mDayAdapter;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.m_date_time_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            TextView titleView = findViewById(R.id.tv_ui_title);
            TextView cancelView = findViewById(R.id.tv_ui_cancel);
            TextView confirmView = findViewById(R.id.tv_ui_confirm);
            titleView.setText("日期时间选择");
            cancelView.setText("取消");
            confirmView.setText("确定");
            // Both buttons route to this builder's onClick.
            setOnClickListener(cancelView, confirmView);

            mYearView = findViewById(R.id.rv_date_year);
            mMonthView = findViewById(R.id.rv_date_month);
            mDayView = findViewById(R.id.rv_date_day);
            RecyclerView hourView = findViewById(R.id.rv_time_hour);
            RecyclerView minuteView = findViewById(R.id.rv_time_minute);
            RecyclerView secondView = findViewById(R.id.rv_time_second);

            ArrayList<String> yearData = new ArrayList<>();
            for (int year = START_YEAR; year <= END_YEAR; year++) {
                yearData.add(year + "年");
            }
            // Starts empty; onPicked fills it once year and month are set.
            mDayAdapter = new PickerAdapter(context, new ArrayList<>());

            mYearManager = setUp(mYearView, new PickerAdapter(context, yearData));
            mMonthManager = setUp(mMonthView, new PickerAdapter(context, numbers(1, 12, "月")));
            mDayManager = setUp(mDayView, mDayAdapter);
            mHourManager = setUp(hourView, new PickerAdapter(context, numbers(0, 23, "时")));
            mMinuteManager = setUp(minuteView, new PickerAdapter(context, numbers(0, 59, "分")));
            mSecondManager = setUp(secondView, new PickerAdapter(context, numbers(0, 59, "秒")));

            // 先定年月再定日，日的范围取决于年月
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // Clamped to positions 0 to 65, so a device year of 2040 selects 2035.
            mYearView.scrollToPosition(Math.max(0, Math.min(calendar.get(Calendar.YEAR) - START_YEAR, END_YEAR - START_YEAR)));
            // Calendar months are 0-based, which matches the month positions.
            mMonthView.scrollToPosition(calendar.get(Calendar.MONTH));
            // Runs before the day scroll so that the day list exists; it reads the positions from
            // the managers rather than from its arguments.
            onPicked(mMonthView, calendar.get(Calendar.MONTH));
            // The 15th of the month is position 14.
            mDayView.scrollToPosition(calendar.get(Calendar.DATE) - 1);
            // Hours 0 to 23 sit at positions equal to their values, and the same holds for minutes
            // and seconds.
            hourView.scrollToPosition(calendar.get(Calendar.HOUR_OF_DAY));
            minuteView.scrollToPosition(calendar.get(Calendar.MINUTE));
            secondView.scrollToPosition(calendar.get(Calendar.SECOND));

            mYearManager.setOnPickerListener(this);
            mMonthManager.setOnPickerListener(this);
        }

        /**
         * Attaches a new PickerLayoutManager and the given adapter to the wheel, and returns the
         * manager so its picked position can be read later.
         */
        private PickerLayoutManager setUp(RecyclerView view, PickerAdapter adapter) {
            PickerLayoutManager manager = new PickerLayoutManager.Builder(getContext()).build();
            view.setLayoutManager(manager);
            view.setAdapter(adapter);
            return manager;
        }

        /**
         * Inclusive at both ends: numbers(0, 59, "分") gives 60 entries, from "0分" to "59分".
         */
        private static ArrayList<String> numbers(int from, int to, String unit) {
            ArrayList<String> data = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                data.add(i + unit);
            }
            return data;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 年或月变化后按当月天数重建日列
         */
        @Override
        public void onPicked(RecyclerView recyclerView, int position) {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // Fixing the day at 1 stops the month from rolling over; month positions match
            // Calendar's 0-based months, so position 1 in 2024 gives 29 days.
            calendar.set(START_YEAR + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);
            int dayValue = calendar.getActualMaximum(Calendar.DATE);
            // The list is replaced only when the month length changes, which leaves the day wheel
            // undisturbed between months of equal length.
            if (mDayAdapter.getItemCount() != dayValue) {
                mDayAdapter.setData(numbers(1, dayValue, "日"));
            }
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // Dismisses before the null check, so the dialog closes even when no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (viewId == R.id.tv_ui_confirm) {
                // Clamped because the day wheel may still point past a shortened list: position 30
                // in a 28-day month gives day 28.
                int day = Math.min(mDayManager.getPickedPosition(), mDayAdapter.getItemCount() - 1) + 1;
                // The month is reported 1-based, while hour, minute and second are passed as their
                // positions.
                mListener.onSelected(getDialog(), START_YEAR + mYearManager.getPickedPosition(),
                        mMonthManager.getPickedPosition() + 1, day, mHourManager.getPickedPosition(),
                        mMinuteManager.getPickedPosition(), mSecondManager.getPickedPosition());
            } else if (viewId == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * Receives its full data list at construction; only the day adapter gets new data afterwards.
     */
    private static class PickerAdapter extends AppAdapter<String> {

        private PickerAdapter(Context context, ArrayList<String> data) {
            super(context);
            setData(data);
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
         * 选择完日期时间后回调
         *
         * @param month 月（1-12）
         */
        void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute, int second);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
