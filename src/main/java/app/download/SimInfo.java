package app.download;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class SimInfo {
	private static SimInfo instance;
	private String deviceId;
	private String deviceId2;
	private String simOperator;
	private String simOperator2;
	private String subscriberId;
	private String subscriberId2;
	private boolean simReady;
	private boolean simReady2;
	private String dataState = "0";
	private String dataState2 = "0";

	private static Context appContext;

	private static final String TAG = "gf";

	private static class ReflectException extends Exception {
		private static final long serialVersionUID = -3241033488141442594L;

		public ReflectException(String methodName) {
			super(methodName);
		}
	}
	
	private SimInfo(){}

	public static synchronized SimInfo getInstance(Context context){
		if(null == instance){
			instance = new SimInfo();
		}
		appContext = context;
		return instance;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceId2() {
		return deviceId2;
	}

	public String getSubscriberId() {
		return subscriberId;
	}

	public String getSubscriberId2() {
		return subscriberId2;
	}

	public void load() {

		TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			instance.deviceId = tm.getDeviceId();
			instance.subscriberId = tm.getSubscriberId();
		} catch (SecurityException e) {
		}
		instance.deviceId2 = null;
		instance.subscriberId2 = null;

		try {
			instance.deviceId = callTelephonyString(appContext, "getDeviceIdGemini", 0);
			instance.deviceId2 = callTelephonyString(appContext, "getDeviceIdGemini", 1);
			instance.simOperator = callTelephonyString(appContext, "getSimOperatorGemini", 0);
			instance.simOperator2 = callTelephonyString(appContext, "getSimOperatorGemini", 1);
			instance.dataState = callTelephonyString(appContext, "getDataStateGemini", 0);
			instance.dataState2 = callTelephonyString(appContext, "getDataStateGemini", 1);
			instance.subscriberId = callTelephonyString(appContext, "getSubscriberIdGemini", 0);
			instance.subscriberId2 = callTelephonyString(appContext, "getSubscriberIdGemini", 1);
		} catch (ReflectException e) {
			try {
				instance.deviceId = callTelephonyString(appContext, "getDeviceId", 0);
				instance.deviceId2 = callTelephonyString(appContext, "getDeviceId", 1);
				instance.simOperator = callTelephonyString(appContext, "getSimOperator", 0);
				instance.simOperator2 = callTelephonyString(appContext, "getSimOperator", 1);
				instance.dataState = callTelephonyString(appContext, "getDataState", 0);
				instance.dataState2 = callTelephonyString(appContext, "getDataState", 1);
				instance.subscriberId = callTelephonyString(appContext, "getSubscriberId", 0);
				instance.subscriberId2 = callTelephonyString(appContext, "getSubscriberId", 1);
			} catch (ReflectException e2) {
			}
		}

		instance.simReady = (tm.getSimState() == TelephonyManager.SIM_STATE_READY);
		instance.simReady2 = false;
		try {
			instance.simReady = callTelephonyBoolean(appContext, "getSimStateGemini", 0);
			instance.simReady2 = callTelephonyBoolean(appContext, "getSimStateGemini", 1);
		} catch (ReflectException e5) {
			try {
				instance.simReady = callTelephonyBoolean(appContext, "getSimState", 0);
				instance.simReady2 = callTelephonyBoolean(appContext, "getSimState", 1);
			} catch (ReflectException e4) {
			}
		}

	}

	private static String callTelephonyString(Context ctx, String methodName, int simIdx) throws SimInfo.ReflectException {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> teleClass = Class.forName(tm.getClass().getName());
			Method m = teleClass.getMethod(methodName, new Class[] { int.class });
			Object simId = m.invoke(tm, new Object[] { Integer.valueOf(simIdx) });
			return simId != null ? simId.toString() : null;
		} catch (Exception e) {
		}
		throw new SimInfo.ReflectException(methodName);
	}

	private static boolean callTelephonyBoolean(Context ctx, String methodName, int simIdx) throws SimInfo.ReflectException {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> teleClass = Class.forName(tm.getClass().getName());
			Method m = teleClass.getMethod(methodName, new Class[] { int.class });
			Object simState = m.invoke(tm, new Object[] { Integer.valueOf(simIdx) });
			return (simState != null) && (Integer.parseInt(simState.toString()) == 5);
		} catch (Exception e) {
		}
		throw new SimInfo.ReflectException(methodName);
	}
}
