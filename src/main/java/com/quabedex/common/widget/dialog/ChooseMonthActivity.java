/*
 * An activity that lets the user pick a number of months from one scrolling list and returns it to
 * the caller. onCreate reads the caller's class name from the "className" extra and calls
 * initViews. initViews fills a PickerAdapter with month labels and attaches a PickerLayoutManager.
 * Confirm turns the picked position back into a month count and returns it as the "dateString"
 * extra with RESULT_OK. Clear returns an empty "dateString", and cancel finishes without setting a
 * result.
 */
package com.quabedex.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;
import com.quabedex.common.aop.SingleClick;
import com.quabedex.common.app.AppAdapter;
import com.quabedex.common.manager.PickerLayoutManager;
import com.quabedex.common.utils.Logs;

import java.util.ArrayList;

public class ChooseMonthActivity extends Activity implements View.OnClickListener{

    /**
     * The lowest month value. The picked count is this plus the picked position.
     */
    private int mStartMonth;

    private RecyclerView mMonthView;
    private PickerLayoutManager mMonthManager;
    private PickerAdapter mMonthAdapter;

    private TextView tv_ui_cancel;
    private TextView tv_ui_confirm;
    private TextView tv_clear;

    String className = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_month);
        className = getIntent().getStringExtra("className");
        // Offers 1 to 36 inclusive, which gives 36 rows.
        initViews(this, 1, 36);

    }



    public interface OnListener {

        void onSelected(Dialog dialog, int year, int month, int day, int hour, int minute, int second);

        default void onCancel(Dialog dialog) {
        }
    }

    /**
     * startMonth and endMonth are both inclusive, so the list holds endMonth - startMonth + 1
     * rows; an endMonth below startMonth leaves it empty.
     */
    public void initViews(Context context, int startMonth, int endMonth) {
        mStartMonth = startMonth;

        mMonthView = findViewById(R.id.recyclerView_choose_month);

        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        tv_ui_cancel.setOnClickListener(this);

        tv_ui_confirm = findViewById(R.id.tv_ui_confirm);
        tv_ui_confirm.setOnClickListener(this);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);



        mMonthAdapter = new PickerAdapter(context);

        ArrayList<String> monthData = new ArrayList<>();
        for (int month = mStartMonth; month <= endMonth; month++) {
            // Each row is the number followed by the month unit; for example, 3 becomes "3个月".
            monthData.add(month + "个月");
        }

        mMonthAdapter.setData(monthData);
        mMonthManager = new PickerLayoutManager.Builder(context)
                .build();

        mMonthView.setLayoutManager(mMonthManager);

        mMonthView.setAdapter(mMonthAdapter);
        // Opens on row 0, which is the start month.
        mMonthView.scrollToPosition(0);
    }

    /**
     * {@link View.OnClickListener}
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_ui_confirm) {//点击确定
            String monthString = "";
            // Example: with start 1, picked position 5 gives month 6, returned as the plain string
            // "6" with no zero padding.
            int month = mStartMonth + mMonthManager.getPickedPosition();
            monthString = monthString + month;
            Logs.e("选择的月份:",monthString);
            try {
                Intent intent = new Intent();
                // The result intent targets the class named by the caller. If that class cannot be
                // loaded, the exception is printed and the activity stays open with no result.
                intent.setClass(this, Class.forName(className));
                intent.putExtra("dateString",monthString);
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }


        }else if (viewId == R.id.tv_ui_cancel){
            finish();
        }else if (viewId == R.id.tv_clear){
            try {
                Intent intent = new Intent();
                intent.setClass(this, Class.forName(className));
                // Clear still returns RESULT_OK, but with an empty dateString. Cancel differs: it
                // sets no result at all.
                intent.putExtra("dateString", "");
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows each string of its data list in the tv_picker_name text of a picker_item row.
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

}
