// Stand-in written for this project: replaces AnimAction of the unpublished com.hjq.base library module.
package com.hjq.base.action;

/** Window animations of dialogs, for BaseDialog and its Builder (framework styles). */
public interface AnimAction {

    /** Slides in from the bottom. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
    /** Grows in the centre. */
    int ANIM_SCALE = android.R.style.Animation_Dialog;
}
