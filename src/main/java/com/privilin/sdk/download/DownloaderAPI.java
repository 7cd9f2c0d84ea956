/*
 * Downloads zipped locate data, installs it and keeps it current. downloadDatas picks a
 * build-judge or indoor-locate archive from a position's error code. filesUpdate rate-limits a
 * background pass that redownloads each stored file FilesUpdate reports as changed. Both record a
 * FileInfo in downloaderMap under its URL and start one thread per file through downloadUnit. On
 * completion the shared listener renames the .tmp file, replaces the file's database row, deletes
 * the existing data folder, unzips the archive and tells LocateAPI to reload. init must run first,
 * because later calls use the context, services and preferences it sets.
 */
package com.privilin.sdk.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.privilin.sdk.locate.LocateAPI;
import com.privilin.sdk.locate.PublicStaticValues;
import com.privilin.sdk.locate.SKYPosition;
import com.privilin.sdk.utils.DataConvertUtils;
import com.privilin.sdk.utils.FileAdapter;
import com.privilin.sdk.utils.Zip;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DownloaderAPI {
	/** debug tag */
	private static final String TAG = "DownloadAPI";
	/** 更新时间间隔 milli-second*/
	private static final long UPDATE_TIME_THRESHOLD_MILLISECOND = 100000;
	/** 建筑物判断文件更新 */
	public static final String BUILD_JUDGE = "BuildJudge";
	/** 室内定位文件更新 */
	public static final String INDOOR_LOCATE = "IndoorLocate";
	/** Download url base设置 */
	public static final String DOWNLOAD_URL_BASE = "http://server.example:1234/BeaconSDK/";
	/** Download files temp path */
	public static final String DOWNLOAD_TMP_PATH = PublicStaticValues.FILE_ROOT + PublicStaticValues.FILE_DOWNLOAD_TMP_DERECTORY;
	
	/** DownloadAPI类的唯一一个对象 */
	private static DownloaderAPI instance = null;
	/**
	 * Set inside the update thread only while it loops over stored files; filesUpdate() returns
	 * early while it is true.
	 */
	private boolean isUpdating = false;
	
	private Context context = null;
	private FileInfoService fileInfoService = null;
	private FilesUpdate filesUpdate = null;
	private SharedPreferences peferences = null;
	
	/** download */
	private DownloadProgressListener downloadProgressListener = new DownloadProgressListener() {
		
		@Override
		public void onErrorInfo(String downloadUrl, String filaName,
				String errorInfo) {
			// Removing the entry lets a later downloadDatas call for the same URL start again;
			// this is the only callback that removes entries.
			downloaderMap.remove(downloadUrl);
		}
		
		@Override
		public void onDownloadSize(String downloadUrl, String fileName, int size) {
			// 暂时不处理
		}
		
		@Override
		public void onDownloadComplete(String downloadUrl, String filaName) {
			Log.i(TAG, "下载成功！");
			// 更改文件名
			File file = new File(filaName);
			// Drops the last four characters, so a.zip.tmp becomes a.zip, the name stored in
			// FileInfo and read by the unzip below.
			String newName = filaName.substring(0, filaName.length() - 4); //去掉.tmp
			file.renameTo(new File(newName));
			Log.i(TAG, "重命名成功！");
			
			// 存储到数据库
			FileInfo fileInfo = downloaderMap.get(downloadUrl);
			// Delete then insert replaces any row an earlier download of the same URL left. The
			// md5 stored here is what FilesUpdate later compares with the server.
			fileInfoService.deleteFileInfo(fileInfo);
			fileInfoService.saveFileInfo(fileInfo);
			Log.i(TAG, "存储数据库成功！");
			// 进行解压操作
			if (fileInfo.getBelong().equals(BUILD_JUDGE)) { // 建筑物判断下载文件
				// 删除已存在文件
				FileAdapter.deleteAllInFolder(PublicStaticValues.FILE_ROOT + PublicStaticValues.FILE_LOCATE_DATAS_DERECTORY + PublicStaticValues.FILE_BUILD_JUDGEMENT_DATAS_DERECTORY);
				Log.i(TAG, "删除建筑物判断文件成功！");
				// 解压文件
				try {
					Zip.UnZipFolder(DOWNLOAD_TMP_PATH + fileInfo.getFileName(), 
							PublicStaticValues.FILE_ROOT + PublicStaticValues.FILE_LOCATE_DATAS_DERECTORY + PublicStaticValues.FILE_BUILD_JUDGEMENT_DATAS_DERECTORY);
					Log.i(TAG, "解压数据成功成功！开始update buildjudge datas");
					// 更新新的建筑物判断文件
					LocateAPI.updateBuildJudgeDatas();
					Log.i(TAG, "Update buildjudge datas success！");
				} catch (Exception e) {
					// Dropping the row on a failed unzip keeps this file out of later update
					// checks, which read only saved rows.
					fileInfoService.deleteFileInfo(fileInfo);
					e.printStackTrace();
				}
			} else if (fileInfo.getBelong().equals(INDOOR_LOCATE)) {
				// 删除已存在文件
				FileAdapter.deleteAllInFolder(PublicStaticValues.FILE_ROOT + PublicStaticValues.FILE_LOCATE_DATAS_DERECTORY
						 + PublicStaticValues.FILE_INDOOR_LOCATION_DATAS_DERECTORY + fileInfo.getId());
				Log.i(TAG, "删除定位文件成功！");
				// 解压文件
				try {
					Zip.UnZipFolder(DOWNLOAD_TMP_PATH + fileInfo.getFileName(),
							PublicStaticValues.FILE_ROOT + PublicStaticValues.FILE_LOCATE_DATAS_DERECTORY + PublicStaticValues.FILE_INDOOR_LOCATION_DATAS_DERECTORY);
					Log.i(TAG, "解压数据成功成功！开始update indoorlocate datas");
					// 更新新的室内定位文件
					LocateAPI.updateIndoorLocateDatas();
					Log.i(TAG, "Update buildjudge datas success！");
				} catch (Exception e) {
					fileInfoService.deleteFileInfo(fileInfo);
					e.printStackTrace();
				}
			}
		}
	};
	//download用的map
	private Map<String, FileInfo> downloaderMap = Collections.synchronizedMap(new HashMap<String, FileInfo>());
	
	
	/*/** Class方法区 *///////////////////////////////////
	private DownloaderAPI() {
		
	}
	/**
	 * Lazily creates the single instance; synchronized so concurrent first calls share one object.
	 */
	public static synchronized DownloaderAPI getInstance() {
		if (instance == null) {
			instance = new DownloaderAPI();
		}
		return instance;
	}
	
	public void init(Context context) {
		this.context = context;
		this.fileInfoService = new FileInfoService(this.context);
		this.filesUpdate = new FilesUpdate(context);
		// Mode 0 is Context.MODE_PRIVATE; these preferences are used here for the last update
		// timestamp.
		this.peferences = context.getSharedPreferences("SeekcyBeaconSDK", 0);
	}
	
	/**
	 * 启动文件下载程序
	 */
	public void downloadDatas(SKYPosition skyPosition) {
		String downloadUrl = null;
		String fileName = null;
		String type = null;
		String id = null;
		// 更新数据信息
		FileInfo fileInfo = new FileInfo();
		// Error code 104 requests the build-judge archive with type t101 and id all. Code 103
		// requests the indoor archive for the position's building id; for example, id 7 gives
		// IndoorLocateDatas?type=t301&id=7 and indoorlocate_t301_7.zip.tmp. Any other code starts
		// nothing.
		if (skyPosition.getErrorCode() == 104) {
			type = "t101";
			id = "all";
			downloadUrl = DOWNLOAD_URL_BASE + "BuildJudgeDatas?type=" + type + "&id=" + id;
			fileInfo.setBelong(BUILD_JUDGE);
			fileName = "buildjudge_" + type + "_" + id + ".zip.tmp";
		} else if (skyPosition.getErrorCode() == 103) {
			id = String.valueOf(skyPosition.getBuildID());
			downloadUrl = DOWNLOAD_URL_BASE + "IndoorLocateDatas?type=" + "t301" + "&id=" + id;
			fileName = "indoorlocate_" + "t301" + "_" + skyPosition.getBuildID() + ".zip.tmp";
			fileInfo.setBelong(INDOOR_LOCATE);
			type = "t301";
		} else {
			return;
		}
		
		// An entry stays in the map until onErrorInfo removes it, so while it is present no second
		// download of the URL starts.
		if (downloaderMap.containsKey(downloadUrl)) {
			return; // 已经在下载了
		}
		
		// 删除已存在文件， 防止下载出错
		FileAdapter.deleteFile(DOWNLOAD_TMP_PATH + fileName.substring(0, fileName.length() - 4));	// 去掉.tmp
		// 启动下载
		File file = new File(DOWNLOAD_TMP_PATH);
		fileInfo.setDownloadUrl(downloadUrl);
		fileInfo.setType(type);
		fileInfo.setId(id);
		// The stored name lacks .tmp so it matches the renamed file, while downloadUnit gets the
		// .tmp name to write into.
		fileInfo.setFileName(fileName.substring(0, fileName.length() - 4));
		// The entry must be in the map before the thread starts, because downloadUnit reads it to
		// store the md5.
		downloaderMap.put(downloadUrl, fileInfo);	// 把下载信息传入
		downloadUnit(context, downloadUrl, file, fileName, 1);
	}
	
	public void filesUpdate() {
		if (isUpdating) {
			return;
		}
		// 超过指定间隔，则进行更新请求
		long lastupdatetime = peferences.getLong("UpdateTimeMillisecond", 0);
		long curtime = DataConvertUtils.getCurrentTimestampMillisecond();
		// The timestamp is committed before the update runs, so a failed update also waits for the
		// next interval. For example, with the last update at 0, now 150000 passes and now 90000
		// does not.
		if (curtime - lastupdatetime > UPDATE_TIME_THRESHOLD_MILLISECOND) {
			// 记录更新时间
			SharedPreferences.Editor editor = peferences.edit();
			editor.putLong("UpdateTimeMillisecond", curtime);
			editor.commit();
			// 更新操作
			filesUpdate(context);
		}
	}
	/**
	 * 文件更新
	 */
	public void filesUpdate(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				isUpdating = true;
				// 获取需要更新的文件信息
				ArrayList<FileInfo> list = filesUpdate.filesUpdate();
				
				// 需要更新的进行下载操作
				for (int i = 0; i < list.size(); i++) {
					// 直接完整下载最新文件
					// 先删除指定文件
					FileAdapter.deleteFile(DOWNLOAD_TMP_PATH + list.get(i).getFileName());
					// 下载文件
					File file = new File(DOWNLOAD_TMP_PATH);
					downloaderMap.put(list.get(i).getDownloadUrl(), list.get(i));	// 把下载信息传入
					// The stored name has no .tmp, so it is appended for the file being written,
					// as downloadDatas does.
					downloadUnit(context, list.get(i).getDownloadUrl(), file, list.get(i).getFileName() + ".tmp", 1);
				}
				// downloadUnit only starts threads, so this clears once every download is started,
				// not finished.
				isUpdating = false;
			}
		}).start();
	}
	
	/**
	 * 下载单元
	 * @param context
	 * @param url
	 * @param fileSaveDir
	 * @param name
	 * @param range
	 */
	private void downloadUnit(final Context context, final String url, final File fileSaveDir, final String name, final int range){
		/*当前的应用场景，一个文件一个线程去下载，多个文件多个线程下载。保证当前的各个文件下载独立
		 */
		new Thread(new Runnable() {
			public void run() {
				try {
					// Constructor or md5 failures reach the outer catch, which calls onErrorInfo
					// to remove the map entry; failures inside download() are only printed.
					FileDownloader downloader = new FileDownloader(context, url, fileSaveDir, name, range);
					//设置监听
				    downloader.setDownloadProgressListener(downloadProgressListener);
					// 存储md5校验码
					FileInfo tmp = downloaderMap.get(url);
					// The md5 is set on the shared FileInfo before downloading so the completion
					// callback saves it to the database.
					tmp.setMd5(downloader.getMd5Value());
					try {
						downloader.download();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (Exception e2) {
					e2.printStackTrace();
					downloadProgressListener.onErrorInfo(url, name, String.valueOf(e2));
				}
			}
		}).start();
	}
	
}
