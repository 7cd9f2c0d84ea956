/*
 * An activity that picks one of four fixed user-type options from a single scrolling list and
 * returns the choice to the caller. onCreate reads the caller's class name from the "className"
 * extra and calls initViews. initViews fills the list, attaches a PickerLayoutManager and scrolls
 * to the first row through setYear. Confirm returns the picked index and its label, joined by a
 * comma, in the "dateString" extra. Clear returns an empty string, and cancel just finishes.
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

import java.util.ArrayList;

public class ChooseUserTypeActivity extends Activity implements View.OnClickListener{

    /**
     * Offset that maps a value to a row. onCreate sets it to 0, so values equal row positions.
     */
    private int mStartYear;

    private RecyclerView mYearView;
    private PickerLayoutManager mYearManager;
    private PickerAdapter mYearAdapter;
    /**
     * Labels in row order; onClick reads the picked label from here by its position.
     */
    ArrayList<String> yearData = new ArrayList<>(4);

    private TextView tv_ui_cancel;
    private TextView tv_ui_confirm;
    private TextView tv_clear;

    String className = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_month);
        className = getIntent().getStringExtra("className");
        // With a start of 0, setYear(n) selects row n directly.
        initViews(this, 0, 3);
    }



    public interface OnListener {

        void onSelected(Dialog dialog, int year, int month, int day, int hour, int minute, int second);

        default void onCancel(Dialog dialog) {
        }
    }

    public void initViews(Context context, int startYear, int endYear) {
        mStartYear = startYear;

        mYearView = findViewById(R.id.rv_date_year);

        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        tv_ui_cancel.setOnClickListener(this);

        tv_ui_confirm = findViewById(R.id.tv_ui_confirm);
        tv_ui_confirm.setOnClickListener(this);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);


        mYearAdapter = new PickerAdapter(context);


        // Row 0 is a dash placeholder. Row 3 joins the two single options with a comma.
        yearData.add("-");
        yearData.add("公寓租客");
        yearData.add("在园企业员工");
        yearData.add("公寓租客,在园企业员工");

        mYearAdapter.setData(yearData);
        mYearManager = new PickerLayoutManager.Builder(context)
                .build();
        mYearView.setLayoutManager(mYearManager);
        mYearView.setAdapter(mYearAdapter);

        setYear(mStartYear);
    }



    /**
     * Clamps to the valid row range. With four rows, setYear(7) scrolls to row 3 and setYear(-2)
     * scrolls to row 0.
     */
    public void setYear(int year) {
        int position = year - mStartYear;

        if (position < 0) {
            position = 0;
        } else if (position > mYearAdapter.getItemCount() - 1) {
            position = mYearAdapter.getItemCount() - 1;
        }
        mYearView.scrollToPosition(position);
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
            // Example: picking row 2 gives "2,在园企业员工". Row 3's own label contains a comma, so its
            // result "3,公寓租客,在园企业员工" has two commas, and only the first one separates the index
            // from the label.
            monthString = mYearManager.getPickedPosition()+","+yearData.get(mYearManager.getPickedPosition());
            try {
                Intent intent = new Intent();
                // If the class named by the className extra cannot be loaded, the exception is
                // printed and the activity stays open without a result.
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
                // Returns RESULT_OK with an empty string, unlike cancel, which sets no result.
                intent.putExtra("dateString", "");
                setResult(RESULT_OK, intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds each label string to the tv_picker_name text of a picker_item row.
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
