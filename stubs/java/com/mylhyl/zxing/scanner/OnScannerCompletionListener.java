// Stand-in written for this project: replaces OnScannerCompletionListener of the com.mylhyl.zxing.scanner library.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/** Receives each code the {@link ScannerView} reads, on the main thread. */
public interface OnScannerCompletionListener {

    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
