/*
 * Shows hour, minute and second pickers built from three RecyclerViews. Each has its own
 * PickerLayoutManager and a PickerAdapter whose row index equals the value it labels. The Builder
 * preselects the current time, lets callers move each wheel with clamped setters, and on confirm
 * reads the picked positions back directly as hour, minute and second. Hiding the second wheel
 * makes the reported second 0. Confirm and cancel both dismiss through autoDismiss before
 * notifying the OnListener.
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

/**
 *    desc   : 时间选择对话框：时、分、秒三列滚轮，默认当前时间；可不选秒
 */
public final class TimeDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final RecyclerView mHourView;
        private final RecyclerView mMinuteView;
        private final RecyclerView mSecondView;

        private final PickerLayoutManager mHourManager;
        private final PickerLayoutManager mMinuteManager;
        private final PickerLayoutManager mSecondManager;

        /**
         * Optional; when it is null, confirm and cancel still dismiss but report nothing.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.time_dialog);

            mHourView = findViewById(R.id.rv_time_hour);
            mMinuteView = findViewById(R.id.rv_time_minute);
            mSecondView = findViewById(R.id.rv_time_second);

            mHourManager = new PickerLayoutManager.Builder(context).build();
            mMinuteManager = new PickerLayoutManager.Builder(context).build();
            mSecondManager = new PickerLayoutManager.Builder(context).build();

            mHourView.setLayoutManager(mHourManager);
            mMinuteView.setLayoutManager(mMinuteManager);
            mSecondView.setLayoutManager(mSecondManager);

            // Row counts of 24, 60 and 60 give positions 0 to 23 and 0 to 59, matching the ranges
            // the setters clamp to.
            mHourView.setAdapter(new PickerAdapter(context, 24, "时"));
            mMinuteView.setAdapter(new PickerAdapter(context, 60, "分"));
            mSecondView.setAdapter(new PickerAdapter(context, 60, "秒"));

            // Runs after the adapters are attached, so the first scrolls target existing rows;
            // callers can then override them with setHour, setMinute and setSecond.
            Calendar calendar = Calendar.getInstance();
            setHour(calendar.get(Calendar.HOUR_OF_DAY));
            setMinute(calendar.get(Calendar.MINUTE));
            setSecond(calendar.get(Calendar.SECOND));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 不选择秒，回调的秒为 0
         */
        public Builder setIgnoreSecond() {
            // Visibility is the only state this sets; onClick checks it to decide whether to read
            // the second wheel.
            mSecondView.setVisibility(View.GONE);
            return this;
        }

        public Builder setHour(int hour) {
            // Out-of-range input is clamped rather than rejected, e.g. setHour(25) scrolls to 23
            // and setHour(-1) scrolls to 0.
            mHourView.scrollToPosition(Math.max(0, Math.min(hour, 23)));
            return this;
        }

        public Builder setMinute(int minute) {
            mMinuteView.scrollToPosition(Math.max(0, Math.min(minute, 59)));
            return this;
        }

        public Builder setSecond(int second) {
            mSecondView.scrollToPosition(Math.max(0, Math.min(second, 59)));
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // Because each row's position equals its number, the picked position is the
                    // value itself, e.g. position 7 is the row "07 秒".
                    int second = mSecondView.getVisibility() == View.VISIBLE ? mSecondManager.getPickedPosition() : 0;
                    mListener.onSelected(getDialog(), mHourManager.getPickedPosition(), mMinuteManager.getPickedPosition(), second);
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    private static class PickerAdapter extends AppAdapter<String> {

        private PickerAdapter(Context context, int count, String unit) {
            super(context);
            ArrayList<String> data = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // Pads single digits with a leading zero and adds the unit after a space, e.g. i =
                // 5 with unit "分" gives "05 分" and i = 12 gives "12 分".
                data.add((i < 10 ? "0" : "") + i + " " + unit);
            }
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
         * 选择完时间后回调
         */
        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
