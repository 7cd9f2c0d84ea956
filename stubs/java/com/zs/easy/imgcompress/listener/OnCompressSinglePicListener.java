// Stand-in written for this project: replaces OnCompressSinglePicListener of the com.zs.easy.imgcompress (EasyImgCompress) library.
package com.zs.easy.imgcompress.listener;

import java.io.File;

/** Progress of one compression; every call comes on the main thread. */
public interface OnCompressSinglePicListener {

    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
