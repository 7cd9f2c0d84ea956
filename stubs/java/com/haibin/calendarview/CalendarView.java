// Stand-in written for this project: replaces CalendarView of the com.haibin.calendarview (CalendarView) library.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Month grid (6 weeks, Sunday first) or, once its CalendarLayout is set to week mode, a single week
 * row. Each cell shows the day and its lunar label. A tap selects a day; a horizontal swipe moves
 * the selection by one month (one week in week mode).
 */
public class CalendarView extends View {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final float mDensity;
    private final java.util.Calendar mSelected = java.util.Calendar.getInstance();
    private boolean mWeekMode;
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearChangeListener;

    /**
     * Only the View's standard attributes are read. The real CalendarView's own XML attributes,
     * such as its month_view and week_view classes and text colours, have no effect here, and the
     * cells are always drawn by this class's fixed onDraw.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int column = Math.min(6, (int) (e.getX() * 7 / getWidth()));
                int row = Math.min(rows() - 1, (int) (e.getY() * rows() / getHeight()));
                java.util.Calendar day = firstCell();
                day.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + column);
                select(day, true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                java.util.Calendar day = (java.util.Calendar) mSelected.clone();
                day.add(mWeekMode ? java.util.Calendar.WEEK_OF_YEAR : java.util.Calendar.MONTH, velocityX < 0 ? 1 : -1);
                select(day, false);
                return true;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /** Selects today. */
    public void scrollToCurrent() {
        select(java.util.Calendar.getInstance(), false);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    void setWeekMode() {
        mWeekMode = true;
        requestLayout();
        invalidate();
    }

    private void select(java.util.Calendar day, boolean isClick) {
        int year = day.get(java.util.Calendar.YEAR);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(new Calendar(day));
            }
            return;
        }
        boolean yearChanged = year != mSelected.get(java.util.Calendar.YEAR);
        mSelected.setTimeInMillis(day.getTimeInMillis());
        invalidate();
        if (yearChanged && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(new Calendar(mSelected), isClick);
        }
    }

    private int rows() {
        return mWeekMode ? 1 : 6;
    }

    /** The Sunday of the first row. */
    private java.util.Calendar firstCell() {
        java.util.Calendar day = (java.util.Calendar) mSelected.clone();
        if (!mWeekMode) {
            day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        return day;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rows() * 52 * mDensity), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rows();
        Calendar today = new Calendar(java.util.Calendar.getInstance());
        Calendar selected = new Calendar(mSelected);
        java.util.Calendar day = firstCell();
        for (int i = 0; i < rows() * 7; i++) {
            Calendar cell = new Calendar(day);
            float cx = (i % 7 + 0.5f) * cellWidth;
            float cy = (i / 7 + 0.5f) * cellHeight;
            int textColor = cell.getMonth() != selected.getMonth() && !mWeekMode ? 0xFFBBBBBB
                    : cell.isSameDay(today) ? 0xFF1273F7 : 0xFF333333;
            if (cell.isSameDay(selected)) {
                mPaint.setColor(0xFF1273F7);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.45f, mPaint);
                textColor = Color.WHITE;
            }
            mPaint.setColor(textColor);
            mPaint.setTextSize(15 * mDensity);
            canvas.drawText(String.valueOf(cell.getDay()), cx, cy, mPaint);
            mPaint.setTextSize(10 * mDensity);
            canvas.drawText(cell.getLunar(), cx, cy + 13 * mDensity, mPaint);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public interface OnCalendarSelectListener {

        /** A day outside the supported years was asked for; the selection stays. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {

        void onYearChange(int year);
    }
}
