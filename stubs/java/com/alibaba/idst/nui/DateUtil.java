// Stand-in written for this project: replaces DateUtil of the com.alibaba.idst.nui (speech SDK) library.
package com.alibaba.idst.nui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    private DateUtil() {
    }

    /** The date written with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
