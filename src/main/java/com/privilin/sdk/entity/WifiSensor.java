/*
 * Scans nearby Wi-Fi access points on a repeating timer and hands each result list to
 * WifiDatasEntity, optionally appending each access point's BSSID, level and a timestamp to a file
 * on external storage. setContext must be called first: it obtains the WifiManager that every
 * other method checks for null and reads the wlan0 address. startScan starts a self-reposting
 * Runnable that scans every 400 ms until stopScan clears its flag.
 */
package com.privilin.sdk.entity;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;

import com.privilin.sdk.utils.DataConvertUtils;
import com.privilin.sdk.utils.FileAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.List;

/**
 * 周围wifi热点信息扫描管理类
 *
 */
public class WifiSensor
{
	private static WifiSensor instance;
	private WifiManager mWifiManager;
	private final String fileName = "collectionDatas.txt"; //信号采集文件名
	private Context context = null;
	/**
	 * Checked by scanThread after each scan; clearing it ends the repost chain once the run in
	 * progress finishes.
	 */
	private boolean isScaningFlag = false;
	private boolean isWrite = false;
	private String deviceMac = "";

	private WifiSensor () {

	}
	public static synchronized WifiSensor getInstance ()
	{
		if (instance == null)
		{
			instance = new WifiSensor ();
		}
		return instance;
	}

	public boolean isWifiOpen ()
	{
		if (mWifiManager != null)
		{
			return mWifiManager.isWifiEnabled();
		}
		else
		{
			return false;
		}
	}

	public void openWifi ()
	{
		if (mWifiManager != null)
		{
			if (!mWifiManager.isWifiEnabled ())
			{
				mWifiManager.setWifiEnabled (true);
			}
		}
	}

	public void closeWifi ()
	{
		if (mWifiManager != null)
		{
			mWifiManager.setWifiEnabled (false);
		}
	}
	public void setContext (Context context)
	{
		this.context = context;
		if (null == this.mWifiManager)
		{
			this.mWifiManager = (WifiManager) context.getSystemService (Context.WIFI_SERVICE);
		}
		try
		{
			// Strips colons and upper-cases, e.g. "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF"; if
			// getMac returns null the exception is swallowed and deviceMac keeps its previous
			// value.
			this.deviceMac = getMac ().toUpperCase ().replace (":", "");
		} catch (Exception e) {
		}
	}

	// 获取Mac
	private String getMac ()
	{
		String macStr = null;// 用于存储mac地址的字符串。
		Process process = null;
		try
		{
			// Only the first output line is kept; with no output macStr stays null.
			process = Runtime.getRuntime ().exec ("cat /sys/class/net/wlan0/address ");
			InputStreamReader inputStreamReader = new InputStreamReader (
					process.getInputStream ());
			LineNumberReader lineNumberReader = new LineNumberReader (
					inputStreamReader);
			String line = "";
			while (line != null)
			{
				line = lineNumberReader.readLine ();
				if (line != null)
				{
					macStr = line.trim ();
					break;// 跳出当前循环。本程序靠这里得到的Mac值。
				}
			}
		} catch (IOException e)
		{
			e.printStackTrace ();
		} finally
		{
			if (process != null)
			{
				try
				{
					process.getInputStream ().close ();
				} catch (IOException e)
				{
				}
				process.destroy ();
			}
		}
		return macStr;
	}

	/**
	 * 此处利用一个封装好的线程每隔400ms进行一次wifi信号扫描
	 */
	private final Handler handler = new Handler ();
	/**
	 * The no-argument Handler posts to the Looper of the thread that first calls getInstance, so
	 * scans run on that thread.
	 */
	private Runnable scanThread = new Runnable() {
		
		@Override
		public void run ()
		{
			scan ();
			if (isScaningFlag)
			{
				handler.postDelayed (scanThread,400);
			}
		}
	};

	// 开启wifi扫描
	public void startScan (boolean wr)
	{
		this.isWrite = wr;
		if (mWifiManager != null)
		{
			if (mWifiManager.isWifiEnabled ())
			{
				isScaningFlag = true;
				// Removing any pending post first keeps repeated startScan calls to a single
				// repost chain; the first scan runs 100 ms later.
				handler.removeCallbacks (scanThread);
				handler.postDelayed (scanThread,100);
			}
		}
	}

	private void scan ()
	{
		if (mWifiManager != null)
		{
			if (mWifiManager.isWifiEnabled ())
			{
				// Results are read right after the request without waiting for it to finish, so
				// they are whatever the system currently holds.
				mWifiManager.startScan ();
				List<ScanResult> scanResults = mWifiManager.getScanResults ();
				WifiDatasEntity.getInstance().addWifiDatas(scanResults);
				if (this.isWrite)
				{
					long currentTimeStamp = DataConvertUtils.getCurrentTimestampMillisecond ();
					for (int i = 0; i < scanResults.size (); i++)
					{
						// One tab-separated line per access point, e.g. level -60 gives
						// "AABBCCDDEEFF\t-60\t<ms>\n"; all lines from one scan share one
						// timestamp.
						String writeString = scanResults.get (i).BSSID.toUpperCase ().replace (":", "") + "\t" +
								scanResults.get (i).level + "\t" +
								String.valueOf (currentTimeStamp) + "\n";
						try
						{
							FileAdapter.writeSDFileAppend (
									Environment.getExternalStorageDirectory () + "/Seekcy/CollectionDatas",
									fileName,
									writeString);
						} catch (IOException e)
						{
							e.printStackTrace ();
						}
					}
				}
			}
		}
	}

	public void stopScan ()
	{
		// The flag is cleared whether or not Wi-Fi is enabled.
		isScaningFlag = false;
	}

	public String getDeviceMac()
	{
		return this.deviceMac;
	}

	public void destroy ()
	{
		if (null != this.mWifiManager)
		{
			this.mWifiManager = null;
		}
	}
}
