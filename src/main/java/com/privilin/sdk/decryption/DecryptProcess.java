/*
 * Guards three LocateAPI lookups behind a static flag. Until init has passed its byte array to
 * LocateAPI.init, each lookup returns -1 without calling LocateAPI. After that, each lookup
 * forwards its arguments and returns LocateAPI's result.
 */
package com.privilin.sdk.decryption;

import com.privilin.sdk.locate.LocateAPI;

public class DecryptProcess {

	private static boolean isInit = false;
	
	public static void init(byte[] code) {
		isInit = true;
		LocateAPI.init(code);
	}
	
	public static int getUuidMajorMinor(byte[] in_uuid, byte[] out_major, byte[] out_minor) {
		int res = -1;
		if (isInit) {
			res = LocateAPI.getUuidMajorMinor(in_uuid, out_major, out_minor);
		}
		return res;
	}
	
	public static int getUuidMajorMinorV2(byte[] in_uuid, byte[] out_major, byte[] out_minor) {
		int res = -1;
		if (isInit) {
			res = LocateAPI.getUuidMajorMinorV2(in_uuid, out_major, out_minor);
		}
		return res;
	}
	
	public static int electricity( byte in_minor) {
		int res = -1;
		if (isInit) {
			res = LocateAPI.electricity(in_minor);
		}
		return res;
	}
}
