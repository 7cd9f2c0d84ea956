/*
 * Draws a fixed 7 by 6 grid for the month that was current when the view was built. Day d goes in
 * cell (weekday offset of the 1st + d − 1). Year, month and today are captured once in the
 * constructor, so the grid does not follow a later change of date. onDraw and onTouchEvent use the
 * same cell-size math, which lets a tap be mapped back to the day drawn under it. The selected day
 * gets a filled circle with white text.
 */
package com.quabedex.common.widget.mcalender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * 月历：按星期日到星期六排列当前月的日期，今天标蓝色，点击某天将其选中
 */
public class MonthDateView extends View {

    private static final int NUM_COLUMNS = 7;
    private static final int NUM_ROWS = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mYear;
    private final int mMonth;
    private final int mToday;
    /**
     * Starts as today and changes only on a tap inside a valid day cell.
     */
    private int mSelDay;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mToday = calendar.get(Calendar.DATE);
        mSelDay = mToday;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** 本月 1 号是星期几，星期日为 0 */
    private int getFirstDayWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(mYear, mMonth, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives the column
        // index of the 1st.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int getMonthDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(mYear, mMonth, 1);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnSize = getWidth() / (float) NUM_COLUMNS;
        float rowSize = getHeight() / (float) NUM_ROWS;
        int firstWeek = getFirstDayWeek();
        for (int day = 1; day <= getMonthDays(); day++) {
            int index = firstWeek + day - 1;
            // Example: if the 1st falls on a Wednesday, firstWeek is 3, so day 10 has index 12 and
            // lands in column 5 of row 1.
            float x = columnSize * (index % NUM_COLUMNS) + columnSize / 2;
            float y = rowSize * (index / NUM_COLUMNS) + rowSize / 2;
            if (day == mSelDay) {
                mPaint.setColor(Color.parseColor("#006FFF"));
                // The radius is half the smaller cell side minus 2 pixels, so the circle stays
                // inside its cell.
                canvas.drawCircle(x, y, Math.min(columnSize, rowSize) / 2 - 2, mPaint);
                mPaint.setColor(Color.WHITE);
            } else {
                mPaint.setColor(day == mToday ? Color.parseColor("#006FFF") : Color.parseColor("#333333"));
            }
            // ascent is negative and descent is positive, so subtracting their average moves the
            // baseline down until the glyphs sit centred on y.
            canvas.drawText(String.valueOf(day), x, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() / (getWidth() / (float) NUM_COLUMNS));
            int row = (int) (event.getY() / (getHeight() / (float) NUM_ROWS));
            // Reverses the onDraw layout: with firstWeek 3, a tap in row 0, column 3 gives 0 + 3 −
            // 3 + 1 = 1.
            int day = row * NUM_COLUMNS + column - getFirstDayWeek() + 1;
            if (column >= 0 && column < NUM_COLUMNS && day >= 1 && day <= getMonthDays()) {
                mSelDay = day;
                invalidate();
                performClick();
            }
        }
        // Returning true for every event, including ACTION_DOWN, keeps the later ACTION_UP coming
        // to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
