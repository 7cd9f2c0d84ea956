package com.privilin.sdk.download;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件下载器：一条线程下载一个文件，进度存于 FileService，中断后从已下载的长度续传。
 */
public class FileDownloader {
	private static final int THREAD_ID = 1;

	private final FileService fileService;
	private final String downloadUrl;
	private final File saveFile;
	private final String md5Value;
	private DownloadProgressListener listener;
	/** 已下载的长度，服务端md5变化后从0开始 */
	private int downloadSize;

	/**
	 * Asks the server for the file's MD5 (the Content-MD5 header) and looks up how much of this
	 * url was already saved. threadNum is accepted for the callers' form; one thread downloads.
	 */
	public FileDownloader(Context context, String downloadUrl, File fileSaveDir, String fileName, int threadNum) throws IOException {
		this.fileService = new FileService(context);
		this.downloadUrl = downloadUrl;
		fileSaveDir.mkdirs();
		this.saveFile = new File(fileSaveDir, fileName);
		HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
		conn.setRequestMethod("HEAD");
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("server response " + conn.getResponseCode());
		}
		String md5 = conn.getHeaderField("Content-MD5");
		this.md5Value = md5 == null ? "" : md5.toUpperCase();
		conn.disconnect();
		Integer saved = fileService.getData(downloadUrl).get(THREAD_ID);
		if (saved != null && md5Value.equals(fileService.getMd5Str(downloadUrl)) && saveFile.length() >= saved) {
			downloadSize = saved;
		} else {
			fileService.delete(downloadUrl);
			fileService.save(downloadUrl, md5Value, progress(0));
		}
	}

	public void setDownloadProgressListener(DownloadProgressListener listener) {
		this.listener = listener;
	}

	public String getMd5Value() {
		return md5Value;
	}

	/**
	 * Downloads the rest of the file, reporting the size after each block and completion with the
	 * saved file's path. On failure the listener gets the error and the exception is rethrown.
	 */
	public void download() throws IOException {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
			if (downloadSize > 0) {
				conn.setRequestProperty("Range", "bytes=" + downloadSize + "-");
			}
			try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(saveFile, "rw")) {
				out.seek(downloadSize);
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					downloadSize += n;
					fileService.update(downloadUrl, progress(downloadSize));
					if (listener != null) {
						listener.onDownloadSize(downloadUrl, saveFile.getPath(), downloadSize);
					}
				}
			}
			fileService.delete(downloadUrl);
			if (listener != null) {
				listener.onDownloadComplete(downloadUrl, saveFile.getPath());
			}
		} catch (IOException e) {
			if (listener != null) {
				listener.onErrorInfo(downloadUrl, saveFile.getPath(), e.getMessage());
			}
			throw e;
		}
	}

	private static Map<Integer, Integer> progress(int length) {
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		map.put(THREAD_ID, length);
		return map;
	}
}
