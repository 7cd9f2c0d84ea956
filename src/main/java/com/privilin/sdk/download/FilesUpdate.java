/*
 * Decides which stored data files have newer versions on the server. For each row FileInfoService
 * returns, it derives a query URL from the stored download URL, posts it and reads an md5 from the
 * JSON reply. It keeps the row when that md5 is non-empty and differs from the stored one.
 * Requests run one after another on the calling thread, and any failure counts as no update.
 */
package com.privilin.sdk.download;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class FilesUpdate {
	private FileInfoService fileInfoService = null;
	
	
	/*/** Class方法区 *///////////////////////////////////
	/** 文件更新 */
	public FilesUpdate(Context context) {
		this.fileInfoService = new FileInfoService(context);
	}
	/** 更新文件筛选出来 */
	public ArrayList<FileInfo> filesUpdate() {
		ArrayList<FileInfo> list = new ArrayList<FileInfo>();
		// 1.获取数据库里的所用已存在的文件信息
		ArrayList<FileInfo> listTemp = fileInfoService.getAllFileInfo();
		
		// 2.判断是否需要更新
		for (int i = 0; i < listTemp.size(); i++) {
			// md5校验
			if (isUpdateFlag(listTemp.get(i))) {
				list.add(listTemp.get(i));
			}
		}
		return list;
	}
	 
	/**
	 * 判断文件是否需要更新
	 * @param fileInfo
	 * @return
	 */
	private boolean isUpdateFlag(FileInfo fileInfo) {
		try {
			// 更新版本
			int typeIndex = fileInfo.getDownloadUrl().indexOf("type=t");
			int idIndex = fileInfo.getDownloadUrl().indexOf("&id=");
			//获取版本号
			int type = Integer.valueOf(fileInfo.getDownloadUrl().substring(typeIndex + 6, idIndex));
			
			// 获取在线md5校验码
			String url = "";
			url += fileInfo.getDownloadUrl().substring(0, typeIndex);
			url += "type=t" + String.valueOf(type + 1);
			url += fileInfo.getDownloadUrl().substring(idIndex, fileInfo.getDownloadUrl().length());

			HttpPost httpkRequest = new HttpPost(url); 
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(httpkRequest); 

			InputStream inputStream = null; 
			BufferedReader bufferedReader = null; 
			String result = ""; 
			
			try {
			inputStream = httpResponse.getEntity().getContent(); 
			bufferedReader = new BufferedReader(new InputStreamReader(inputStream)); 
			String line = "";
			while ((line = bufferedReader.readLine()) != null){
				result +=line;
			}
			//创建一个Json对象
			JSONObject jsonObject = new JSONObject(result);
			// The server md5 is upper-cased before comparison, so the stored md5 must be
			// upper-case to match; a missing md5 key throws and returns false.
			String md5Temp = jsonObject.getString("md5").toUpperCase();
			boolean flag = false;
			if(!md5Temp.equals("") && !md5Temp.equals(fileInfo.getMd5())){
				flag = true; // 需要更新文件
			} else {
				flag = false;
			}
			
			if (inputStream != null) inputStream.close(); 
			bufferedReader.close(); 
			return flag;
			} finally {
				try {
					if (bufferedReader != null) bufferedReader.close();
					if (inputStream != null) inputStream.close();
				} catch (Exception ignored) {
				}
				// Runs on every path after the request is sent, closing the streams and releasing
				// the client's connections.
				httpClient.getConnectionManager().shutdown();
			}
		} catch (Exception e) {
			return false; // 异常不进行更新
		}
	}
}
