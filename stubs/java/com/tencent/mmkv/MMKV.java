// Stand-in written for this project: replaces MMKV (com.tencent:mmkv), whose native library cannot load on the JVM
// under Robolectric. The app only calls initialize, which sets up the store's folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    /** Creates the folder the key-value files live in (files/mmkv) and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
