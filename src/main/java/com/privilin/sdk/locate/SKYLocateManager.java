/*
 * Public entry point that prepares storage, sensors, the locate engine and downloads, then runs
 * locating by binding BleScanService. init must precede start, and setRootFolderName and the
 * offline or online mode must be set before the calls that read them. Raw positions from the
 * service go to PointSmooth, whose smoothed output reaches the app's IndoorLocateListener through
 * viewLocateListener; test strings bypass smoothing.
 */
package com.privilin.sdk.locate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.IBinder;

import com.privilin.sdk.IndoorLocateListener;
import com.privilin.sdk.download.DownloaderAPI;
import com.privilin.sdk.entity.WifiSensor;
import com.privilin.sdk.sensor.SensorAPI;
import com.privilin.sdk.utils.FileAdapter;

public class SKYLocateManager {
	private static SKYLocateManager instance;

	private Context context = null;

	private boolean isScanServiceBind = false;

	private IndoorLocateListener indoorLocateListener = null;

	private BleScanService bleScanService = null;

	private boolean isOffLineMode = false;

	private PointSmooth pointSmooth = null;

	private ServiceConnection connection = new ServiceConnection() {

		public void onServiceConnected(ComponentName className, IBinder service) {
			bleScanService = ((BleScanService.BleScanServiceBinder) service)
					.getService();
			// The offline flag is read here, at connection time, so changing the mode later
			// affects only the next start.
			bleScanService.startLocate(isOffLineMode);

			bleScanService.setOnIndoorLocateListener(new IndoorLocateListener() {
				@Override
				public void onReceivePosition(SKYPosition position) {
					pointSmooth.setLocateResult(position);
					
				}

				@Override
				public void onTestString(String text) {
					indoorLocateListener.onTestString(text);

				}
			});
		}

		// Android calls this only when the connection is lost unexpectedly, not after
		// unbindService, which is why stop calls stopLocate itself.
		public void onServiceDisconnected(ComponentName className) {
			if (bleScanService != null) {
				bleScanService.stopLocate();
				bleScanService = null;
				SensorAPI.getInstance().stop();
			}
		}
	};

	private SKYLocateManager() {
		this.pointSmooth = new PointSmooth();
		this.pointSmooth.setOnViewLocateListener(viewLocateListener);
	}

	public static synchronized SKYLocateManager getInstance() {
		if (instance == null) {
			instance = new SKYLocateManager();
		}
		return instance;
	}

	public boolean init(Context context) {
		this.context = context;
		WifiSensor.getInstance().setContext(context);
		PublicStaticValues.init(context);
		// initLocate always returns true, so the result comes down to whether the SD card check
		// passes.
		boolean result = initLocate();
		
		if (result) {
			result = LocateConfigurator.isSdcardValid();
		}
		
		return result;
	}

	public void setOfflineMode() {
		isOffLineMode = true;
	}

	public void setOnlineMode() {
		isOffLineMode = false;
	}

	public boolean setLocateTimesSecond(int times) {
		return this.pointSmooth.setLocateTimesSecond(times);
	}

	/**
	 * initLocate builds directories from FILE_ROOT and passes it to LocateAPI, so call this before
	 * init. For folder maps the root ends in //maps//.
	 */
	public void setRootFolderName(String rootFolder) {
		PublicStaticValues.FILE_ROOT = Environment.getExternalStorageDirectory()
				+ "//" + rootFolder + "//";
	}

	public void setDeflectionAngle(int deflectionAngle) {
		// Values 1 to 359 reach LocateAPI; 0, 360, negatives and larger values are ignored and the
		// previous angle stays.
		if (deflectionAngle > 0 && deflectionAngle < 360) {
			LocateAPI.setDeflectionAngle(deflectionAngle);
		}
	}
	
	public void setOnIndoorLocateListener(
			IndoorLocateListener indoorLocateListener) {
		if (indoorLocateListener != null) {
			this.indoorLocateListener = indoorLocateListener;
		}
	}

	public boolean start() {
		Intent intentScanService = new Intent(context, BleScanService.class);
		isScanServiceBind = context.bindService(intentScanService, connection,
				Context.BIND_AUTO_CREATE);
		// Sensors start only when bindService accepted the request; locating itself begins later
		// in onServiceConnected, and the method returns true either way.
		if (isScanServiceBind) {
			SensorAPI.getInstance().start();
		} 

		return true;
	}

	/**
	 * Sensors are stopped even when nothing was bound.
	 */
	public void stop() {
		if (isScanServiceBind) {
			context.unbindService(connection);
			if (bleScanService != null) {
				bleScanService.stopLocate();
			}
			isScanServiceBind = false;
		}	
		SensorAPI.getInstance().stop();
	}

	public String getVersion() {
		return LocateConfigurator.getInstance().getVersionName();
	}
	
	private boolean initLocate() {
	
		PriviLinFilter.getInstance().clear();
		
		FileAdapter.makeRootDirectory(PublicStaticValues.FILE_ROOT);
		FileAdapter.makeRootDirectory(PublicStaticValues.FILE_ROOT
				+ PublicStaticValues.FILE_LOCATE_DATAS_DERECTORY);
		FileAdapter.makeRootDirectory(PublicStaticValues.FILE_ROOT
				+ PublicStaticValues.FILE_LOCATE_DATAS_DERECTORY
				+ PublicStaticValues.FILE_INDOOR_LOCATION_DATAS_DERECTORY);
		FileAdapter.makeRootDirectory(PublicStaticValues.FILE_ROOT
				+ PublicStaticValues.FILE_LOCATE_DATAS_DERECTORY
				+ PublicStaticValues.FILE_BUILD_JUDGEMENT_DATAS_DERECTORY);
		FileAdapter.makeRootDirectory(PublicStaticValues.FILE_ROOT
				+ PublicStaticValues.FILE_LOGS_DERECTORY);
		FileAdapter.makeRootDirectory(PublicStaticValues.FILE_ROOT
				+ PublicStaticValues.FILE_DOWNLOAD_TMP_DERECTORY);

		LocateConfigurator.getInstance().init(context);
		SensorAPI.getInstance().init(context);
		
		SensorAPI.getInstance().setSensor(SensorAPI.SensorType.ORIENTATION, true);

		LocateAPI.init(context);
		LocateAPI.initDeviceInfo(LocateAPIProtocol.getDeviceInfo());
		LocateAPI.initFileRoot(PublicStaticValues.FILE_ROOT);

		DownloaderAPI.getInstance().init(context);
		DownloaderAPI.getInstance().filesUpdate();

		return true;
	}
	
	private PointSmooth.ViewLocateListener viewLocateListener = new PointSmooth.ViewLocateListener() {

		@Override
		public void onReceivePosition(SKYPosition position) {
				// Forwarded without a null check, so setOnIndoorLocateListener must be called
				// before start.
				indoorLocateListener.onReceivePosition(position);	
		}		
	};
}
