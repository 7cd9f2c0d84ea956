/*
 * Opens privilin_download.db and creates filedownlog on first use. Each row ties a download path
 * and a thread id to the length saved so far and the file's MD5.
 */
package com.privilin.sdk.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 下载进度数据库：filedownlog 记录每条线程已下载的长度
 */
public class DBOpenHelper extends SQLiteOpenHelper {
	private static final String DBNAME = "privilin_download.db";
	private static final int VERSION = 1;

	public DBOpenHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS filedownlog (id integer primary key autoincrement, downpath varchar(100), threadid INTEGER, downlength INTEGER, md5 varchar(40))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table, so all saved progress is lost and FileDownloader,
		// finding no saved length, starts again from 0.
		db.execSQL("DROP TABLE IF EXISTS filedownlog");
		onCreate(db);
	}
}
