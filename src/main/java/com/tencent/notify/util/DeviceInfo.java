/*
 * Gathers device facts into static fields and simple getters. initScreenMetrics must run once at
 * startup, because screenWidth, screenHeight, screenDensity and multiTouchSupported keep their
 * defaults until then. The identifier getters fetch the application through PushApp.getInstance
 * and query system services, falling back to fixed strings when the phone-state permission is
 * missing or Wi-Fi info is absent. getAidFromFile reads a hidden file from the directory
 * FileUtil.getStorageDir picks, and getVersionCode caches the package version code after the first
 * successful lookup.
 */
package com.tencent.notify.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fenririx.notificationmgr.PushApp;

public class DeviceInfo
{
	/** Stores screen width when initScreenMetrics() is called. */
	public static int screenWidth;

	/** Stores screen height when initScreenMetrics() is called. */
	public static int screenHeight;

	public static float screenDensity;

	// 多点触摸支持设置
	public static boolean multiTouchSupported = true;

	/** 设备低端支持设置.如果是true表明可以加载比较大的资源 */
	private static boolean highResScreen = true;

	/**
	 * Zero means not yet loaded; getVersionCode fills it once and afterwards returns it without
	 * asking PackageManager again.
	 */
	static int cachedVersionCode=0;

	/**
	 * 因为不同手机适配问题，这里会自己根据手机型号进行显示尺寸的适配，在app启动的时候应该被调用
	 */
	public static void initScreenMetrics(Context context)
	{

		/*
		 * 获取当前手机的显示尺寸 宽和高会因为手机屏幕的方向而改变，例如某个手机在竖着手机的时候宽为480，而横着放的时候宽为800.
		 * 这种情况下，不同手机的尺寸问题更加突出了，所有应用当中对屏幕尺寸的判定
		 * 和缩放图片都应该使用异步尺寸而不是直接使用长和高.屏幕尺寸是不变的内容，需要在app一开始启动的时候就进行适配。
		 */
		int orientation = context.getResources().getConfiguration().orientation;

		// Width and height are normalized so screenWidth is always the portrait short side; in
		// landscape the raw metrics are swapped, so a landscape report of 800x480 stores width 480
		// and height 800.
		if (orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			screenWidth = context.getResources().getDisplayMetrics().widthPixels;
			screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		}
		else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			screenWidth = context.getResources().getDisplayMetrics().heightPixels;
			screenHeight = context.getResources().getDisplayMetrics().widthPixels;
		}
		else
		{
			// 当配置文件里没有明确定义方向时，按照小的尺寸认为是宽，高的尺寸为长
			int tmpWidth = context.getResources().getDisplayMetrics().widthPixels;
			int tmpHeight = context.getResources().getDisplayMetrics().heightPixels;
			// With no defined orientation, min and max give the same normalization without knowing
			// the rotation.
			screenWidth = Math.min(tmpWidth, tmpHeight);
			screenHeight = Math.max(tmpWidth, tmpHeight);
		}

		screenDensity = context.getResources().getDisplayMetrics().density;

		// The longer side decides: a 480x800 screen at density 1.5 stays high-res, while a 480x854
		// screen at density 1.0 is marked low-end because its density is at most 1.
		int tempWidth = screenWidth > screenHeight ? screenWidth : screenHeight;
		if (tempWidth < 800 || screenDensity <= 1)
		{
			// 低配手机
			highResScreen = false;
		}

		// Need to know the sdk level to make a proper multi-touch calculation.
		if (SdkCompat.getSdkLevel() < 7 || !SdkCompat.supportsMultiTouch())
		{
			// Multi-touch stays assumed unless the SDK level is below 7 or supportsMultiTouch
			// reports the MotionEvent pointer methods missing.
			multiTouchSupported = false;
		}
	}

	/**
	 * 获取手机 imei
	 * 
	 * @return
	 */
	public static String getImei()
	{
		PushApp app = PushApp.getInstance();
		TelephonyManager tm = null;

		// Without READ_PHONE_STATE the TelephonyManager is never touched and the zero placeholder
		// is returned; with it, the result is whatever getDeviceId returns.
		if (PackageManager.PERMISSION_GRANTED == app
				.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
			tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
		}
		// 获取imei失败
		return "000000000000000";
	}

	/**
	 * 获取手机IMSI 号
	 * 
	 * @return
	 */
	public static String getImsi()
	{
		PushApp app = PushApp.getInstance();
		TelephonyManager tm = null;
		if (PackageManager.PERMISSION_GRANTED == app
				.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE))
		{
			tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getSubscriberId();
		}
		// 获取imsi失败
		return "000000";
	}

	/**
	 * 获取手机MAC 地址
	 * 
	 * @return
	 */
	public static String getMacAddress()
	{
		PushApp app = PushApp.getInstance();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		// The empty string is returned only when getConnectionInfo gives null.
		if (info != null) { return info.getMacAddress(); }
		// 获取mac地址失败
		return "";
	}
	
	public static String getAndroidId(){
		String aid = "";
		PushApp app = PushApp.getInstance();
		aid = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		return aid;
	}
	
	public static String getAidFromFile(){
		String aid = "";
		
		// When external storage is not writable the file is never read and the empty string is
		// returned; otherwise the result is whatever readFirstLine gives for that path.
		if (FileUtil.isExternalStorageWritable()) {
			aid = FileUtil.readFirstLine(FileUtil.getStorageDir() + "/"
					+ ".aid");
			
		}
		
			return aid;
	}
	
	
	
	/**
	 * 获取当前版本号
	 * @return
	 */
	public static int getVersionCode(){
		int versionCode=0;
		if(cachedVersionCode>0){
			 versionCode=cachedVersionCode;
		}else{
			PackageInfo info;
			
			try {
				// Looks up this app's own package; a NameNotFoundException leaves the cache at
				// zero, so the next call tries again.
				info = PushApp.getInstance().getPackageManager().getPackageInfo(PushApp.getInstance().getPackageName(), 0);
				if(info!=null){
					cachedVersionCode=info.versionCode;
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			versionCode=cachedVersionCode;
		
		}
		return versionCode;
	}
}
