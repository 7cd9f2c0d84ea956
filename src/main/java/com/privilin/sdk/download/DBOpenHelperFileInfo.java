/*
 * Opens privilin_fileinfo.db and creates filesaveinfo on first use. The table has one row per
 * saved offline data file: its path, type name, id name, file name, MD5 and owning module.
 */
package com.privilin.sdk.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 已下载文件数据库：filesaveinfo 记录每个离线数据文件（列序即 FileInfoService 读取的序号）
 */
public class DBOpenHelperFileInfo extends SQLiteOpenHelper {
	private static final String DBNAME = "privilin_fileinfo.db";
	private static final int VERSION = 1;

	public DBOpenHelperFileInfo(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Code that reads this table by column number depends on this column order.
		db.execSQL("CREATE TABLE IF NOT EXISTS filesaveinfo (id integer primary key autoincrement, downpath varchar(100), typename varchar(20), idname varchar(20), name varchar(100), md5 varchar(40), belong varchar(20))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade discards every recorded file rather than migrating rows.
		db.execSQL("DROP TABLE IF EXISTS filesaveinfo");
		onCreate(db);
	}
}
