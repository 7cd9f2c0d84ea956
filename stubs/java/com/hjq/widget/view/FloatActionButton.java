// Stand-in written for this project: replaces FloatActionButton of the unpublished com.hjq.widget library module.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Round button floating above the content (an ImageView raised by elevation; its look comes from the layout). */
public class FloatActionButton extends ImageView {

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getElevation() == 0) {
            setElevation(6 * getResources().getDisplayMetrics().density);
        }
        setClickable(true);
    }
}
