/*
 * Download callbacks for size progress, completion and failure, each keyed by download URL and
 * file name.
 */
package com.privilin.sdk.download;

public interface DownloadProgressListener {
	public void onDownloadSize(String downloadUrl, String fileName, int size);
	public void onDownloadComplete(String downloadUrl, String filaName);
	public void onErrorInfo(String downloadUrl, String filaName, String errorInfo);
}
