/*
 * Records download progress in the filedownlog table: for each download path, one row per thread
 * with its downloaded length and the file's md5. save inserts the rows, update rewrites the
 * lengths of rows already present, getData and getMd5Str read them back, and delete removes all
 * rows of a path. Each method locks the helper and opens and closes the database, so calls from
 * different threads don't interleave.
 */
package com.privilin.sdk.download;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class FileService {
    private DBOpenHelper openHelper;

    public FileService(Context context){
        openHelper = new DBOpenHelper(context);
    }

    /**
     * 获取每条线程已经下载的文件长度根据下载路径
     * @param path
     * @return
     */
    public Map<Integer, Integer> getData(String path){
    	synchronized(openHelper){
	    	SQLiteDatabase db = openHelper.getReadableDatabase(); 
	        Cursor cursor = db.rawQuery("select threadid, downlength from filedownlog where downpath=?", new String[]{path}); 
	        Map<Integer, Integer> data = new HashMap<Integer, Integer>(); 
	        while(cursor.moveToNext()){
	            // A repeated thread id keeps the length of the last row the cursor returns.
	            data.put(cursor.getInt(0), cursor.getInt(1)); 
	        }
	        
	        cursor.close(); 
	        db.close(); 
	        return data; 
    	}
    }
    
    /**
	 * 查询文件的md5
	 * @param path
	 * @return
	 */
	public String getMd5Str(String path){
		synchronized(openHelper){
			SQLiteDatabase db = openHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("select md5 from filedownlog where downpath=?", new String[]{path});
			// Empty when the path has no rows; with several rows the last one read wins, and save
			// gives all rows of a path the same md5.
			String data = "";	// 默认值为空
			while(cursor.moveToNext()){
				data = cursor.getString(0);
			}
			
			cursor.close();
			db.close();
			return data;
		}
	}
    
    /**
     * 保存每条线程已经下载的文件长度
     * @param path
     * @param md5
     * @param map
     */
    public void save(String path, String md5, Map<Integer, Integer> map){
    	synchronized(openHelper){
	    	SQLiteDatabase db = openHelper.getWritableDatabase(); 
	        db.beginTransaction(); 
	        try{
	            // One insert per map entry, all sharing the md5; an empty map still commits,
	            // adding no rows.
	            for(Map.Entry<Integer, Integer> entry : map.entrySet()){
	                db.execSQL("insert into filedownlog(downpath, threadid, downlength, md5) values(?,?,?,?)",
	                		new Object[]{path, entry.getKey(), entry.getValue(), md5});
	            }
	            
	            db.setTransactionSuccessful(); 
	        } finally{
	            db.endTransaction(); 
	        }
	        
	        db.close(); 
    	}
    }

    /**
     * 实时更新每条线程已经下载的文件长度
     * @param path
     * @param map
     */
    public void update(String path, Map<Integer, Integer> map){
    	synchronized(openHelper){
	    	SQLiteDatabase db = openHelper.getWritableDatabase(); 
	        db.beginTransaction(); //开始事务
	        try{
	            for(Map.Entry<Integer, Integer> entry : map.entrySet()){
	                // Only existing rows change; a thread id that was never saved matches nothing
	                // and is silently skipped.
	                db.execSQL("update filedownlog set downlength=? where downpath=? and threadid=?",
	                		new Object[]{entry.getValue(), path, entry.getKey()}); 
	            }
	            
	            db.setTransactionSuccessful(); //设置事务成功4已完成
	        } finally{
	            db.endTransaction(); //结束事务
	        }
	        
	        db.close(); //关闭数据库
    	}
    }

    /**
     * 当文件下载完成后，删除对应的下载记录
     * @param path
     */
    public void delete(String path){
    	synchronized(openHelper){
	    	SQLiteDatabase db = openHelper.getWritableDatabase(); 
	        // Removes all thread rows for the path in one statement.
	        db.execSQL("delete from filedownlog where downpath=?", new Object[]{path}); 
	        db.close(); //关闭数据库
    	}
    }
}
