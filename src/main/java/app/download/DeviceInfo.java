package app.download;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class DeviceInfo {
	public static String getSubscriberIds(Context context){
		if(null == context){
			return null;
		}
		DeviceIdCollector idCollector = new DeviceIdCollector(context);
		return idCollector.getSubscriberIds();
	}
	
	public static int getOperatorType(Context context){
		String operatorName=getOperatorName(context);
		if(operatorName==null) return  0;
		if("中国移动".equalsIgnoreCase(operatorName)) 
		  {
			return 1;
		  }
		else if("中国联通".equalsIgnoreCase(operatorName))
		  {
			return 2;
		  }
		else if("中国电信".equalsIgnoreCase(operatorName))
		  {
			return 3;
		  }
		return 0;
	}
	
	public static String getOperatorName(Context context){
		if(null == context){
			return null;
		}
		TelephonyManager mTelephonyManager=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi;
		try {
			imsi=mTelephonyManager.getSubscriberId();
		} catch (SecurityException e) {
			imsi=null;
		}
		if(imsi==null) return "unknow";
		
		/** 移动运营商 */
		if(imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007") || imsi.startsWith("46020"))
		{
			return "中国移动";
		}
		/** 联通运营商 */
		if(imsi.startsWith("46001") || imsi.startsWith("46006") ||imsi.startsWith("46009"))
		{
			return "中国联通";
		}
		/** 电信运营商*/
		if(imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011"))
		{
			return "中国电信";
		}
		
		return "unknow";
	}
	
	public static String getMacAddress(Context context) {
		if(null == context){
			return null;
		}

		if (Build.VERSION.SDK_INT >= 23) {
			String macAddress = getMacFromInterfaces();
			if(TextUtils.isEmpty(macAddress)){
				macAddress = getWlanMacFromFile();
			}else{
				if(!macAddress.startsWith("02:00")){
					return macAddress;
				}
			}
			if(TextUtils.isEmpty(macAddress) || macAddress.startsWith("02:00")){
				;
			}else{
				return macAddress;
			}
		}
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (null == wifi) {
			return "";
		}
		WifiInfo info = wifi.getConnectionInfo();

		if (null != info) {
			return info.getMacAddress();
		}

		return "";
	}

	/**
	 * Reads the wlan0 MAC address file
	 *
	 * @return the file content, null if it cannot be read
	 */
	public static String getWlanMacFromFile() {
		FileReader fr = null;
		try {
			fr = new FileReader("/sys/class/net/wlan0/address");
			StringBuilder buf = new StringBuilder();
			char[] buffer = new char[4096];
			int n = fr.read(buffer);
			while (n >= 0) {
				buf.append(buffer, 0, n);
				n = fr.read(buffer);
			}
			return buf.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * 在6.0系统上，只能获取wlan0的mac，无法获取有线的mac。
	 */
	public static String getMacFromInterfaces(){
		String macAddress = null;
		try{
			Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
			while(netInterfaces.hasMoreElements()){
				NetworkInterface mNetworkInterface = netInterfaces.nextElement();
				byte[] address = mNetworkInterface.getHardwareAddress();
				if(address == null || address.length == 0){
					continue;
				}
				StringBuilder tmp = new StringBuilder();
				for(byte b : address){
					tmp.append(String.format("%02X:", b));
				}
				int length = tmp.length();
				if(length > 0){
					tmp.deleteCharAt(length - 1);
				}
				String mac = tmp.toString();
				String tname = mNetworkInterface.getName();
				if("wlan0".equals(tname)){
					macAddress = mac;
				}
			}
		}catch (Exception e){
		}
		return macAddress;
	}

	public static String getDeviceIds(Context context) {
		if(null == context){
			return null;
		}

		DeviceIdCollector idCollector = new DeviceIdCollector(context);
		return idCollector.getDeviceIds();
	}

	public static String getModel() {
		return android.os.Build.MODEL;
	}

	public static String getBrand() {
		return android.os.Build.BRAND;
	}

	public static String getOsVersion(){
		return android.os.Build.VERSION.RELEASE;
	}
	
	/**
	 * 高度
	 */
	private static int getRealHeight(WindowManager manager) {
		try {
			if (android.os.Build.VERSION.SDK_INT == 13) {
				Display display = manager.getDefaultDisplay();
				Method m = Class.forName("android.view.Display").getMethod("getRealHeight");
				return (Integer) m.invoke(display);
			}
			return 0;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 返回“宽,高”格式的分辨率
	 */
	public static String getScreenResolution(Context context){
		if(null == context){
			return null;
		}
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

		wManager.getDefaultDisplay().getMetrics(dm);

		int width = dm.widthPixels;
        int height = dm.heightPixels;
        int realHeight = getRealHeight(wManager);
        if (realHeight > 0)
          height = realHeight;

	    return String.valueOf(width) +","+ String.valueOf(height);
	}

	/**
	 * 返回SDK version；
	 */
	public static int getSdkVersion(){
		return android.os.Build.VERSION.SDK_INT;
	}
}
