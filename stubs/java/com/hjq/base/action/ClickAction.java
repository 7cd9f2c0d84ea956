// Stand-in written for this project: replaces ClickAction of the unpublished com.hjq.base library module.
package com.hjq.base.action;

import android.view.View;

/**
 * Click listener with a no-op default, and view look-up in {@link #getView()}. Declared here in a
 * non-generic type so that findViewById stays generic in raw subclasses such as "extends AppFragment".
 */
public interface ClickAction extends View.OnClickListener {

    View getView();

    default <V extends View> V findViewById(int id) {
        View view = getView();
        return view != null ? view.findViewById(id) : null;
    }

    @Override
    default void onClick(View view) {
    }
}
