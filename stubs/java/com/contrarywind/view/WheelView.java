// Stand-in written for this project: replaces WheelView of the com.contrarywind (Android-PickerView) library.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** A scrolling wheel of choices: Android's own NumberPicker wheel. */
public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
