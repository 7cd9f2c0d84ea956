/*
 * Stores rows describing downloaded data files in the filesaveinfo table: URL, type, id, name, md5
 * and the data set each belongs to. Every method locks the helper, opens the database, does its
 * work and closes it, so calls from download threads run one at a time.
 */
package com.privilin.sdk.download;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class FileInfoService {
    private DBOpenHelperFileInfo openHelperFileInfo;

    public FileInfoService(Context context){
        this.openHelperFileInfo = new DBOpenHelperFileInfo(context);
    }
    
    public ArrayList<FileInfo> getAllFileInfo(){
    	synchronized (openHelperFileInfo){
	    	ArrayList<FileInfo> list = new ArrayList<FileInfo>();
	        SQLiteDatabase db = openHelperFileInfo.getReadableDatabase(); //获取可读数据库
	        Cursor cursor = db.rawQuery("select * from filesaveinfo", null); //执行查询语句
	        while(cursor.moveToNext()){
	        	FileInfo fileInfo = new FileInfo();
	        	// Columns are read by position 1 to 6, skipping column 0, so this depends on the
	        	// table's column order.
	        	fileInfo.setDownloadUrl(cursor.getString(1));
	        	fileInfo.setType(cursor.getString(2));
	        	fileInfo.setId(cursor.getString(3));
	        	fileInfo.setFileName(cursor.getString(4));
	        	fileInfo.setMd5(cursor.getString(5));
	        	fileInfo.setBelong(cursor.getString(6));
	        	list.add(fileInfo);
	        }
	        
	        cursor.close(); //关闭结果集
	        db.close(); //关闭数据库
	        return list;
    	}
    }
    
    
    public void saveFileInfo(FileInfo fileInfo){
    	synchronized(openHelperFileInfo){
    		SQLiteDatabase db = openHelperFileInfo.getWritableDatabase(); //获得可写数据库
    		// The insert runs in a transaction; if execSQL throws, setTransactionSuccessful is
    		// skipped and endTransaction rolls the insert back.
    		db.beginTransaction(); //开始事务
	        try {
                db.execSQL("insert into filesaveinfo(downpath, typename, idname, name, md5, belong) values(?,?,?,?,?,?)",
                 		new Object[]{fileInfo.getDownloadUrl(), fileInfo.getType(), fileInfo.getId(), fileInfo.getFileName(), fileInfo.getMd5(), fileInfo.getBelong()});
                
            db.setTransactionSuccessful(); //设置事务成功4已完成
        } finally{
            db.endTransaction(); //结束事务
        }
        
        db.close(); //关闭数据库
    	}
    }
    
    public void deleteFileInfo(FileInfo fileInfo){
    	synchronized(openHelperFileInfo){
    		SQLiteDatabase db = openHelperFileInfo.getWritableDatabase();
	        // Deletes every row with this URL, so a following saveFileInfo leaves one row for it.
	        db.execSQL("delete from filesaveinfo where downpath=?", 
	        		new Object[]{fileInfo.getDownloadUrl()}); //执行删除语句
	        db.close(); //关闭数据库
    	}
    }
    
}
