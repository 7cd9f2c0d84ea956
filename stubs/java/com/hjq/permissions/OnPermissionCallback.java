// Stand-in written for this project: replaces OnPermissionCallback of the com.hjq.permissions (XXPermissions) library.
package com.hjq.permissions;

import java.util.List;

/** Result of {@link XXPermissions#request}. */
public interface OnPermissionCallback {

    /** Some permissions were granted; all tells whether every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never tells whether Android will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
