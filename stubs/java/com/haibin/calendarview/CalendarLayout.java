// Stand-in written for this project: replaces CalendarLayout of the com.haibin.calendarview (CalendarView) library.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Vertical container of a {@link CalendarView} and the content below it. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Locks the calendars in this layout to a single week row. */
    public void setModeOnlyWeekView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                ((CalendarView) getChildAt(i)).setWeekMode();
            }
        }
    }
}
