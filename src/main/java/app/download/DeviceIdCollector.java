package app.download;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DeviceIdCollector {
	public static final String TAG = "gh";

	private List<String> deviceIds;
	private List<String> subscriberIds;
	Context context = null;

	public DeviceIdCollector(Context context){
		this.context = context;
		this.deviceIds = new ArrayList<String>();
		this.subscriberIds = new ArrayList<String>();
		collectAll();
	}

	private void collectAll(){
		collectPrimaryIds();
		collectPhone1Phone2Ids();
		collectMsimIds();
		collectGeminiIds();
		collectGeminiDefaultIds();
		collectSimInfo();
		collectPhoneFactoryIds();
	}

	public String getDeviceIds(){
		return joinIds(this.deviceIds);
	}

	public String getSubscriberIds(){
		return joinIds(this.subscriberIds);
	}

	private void collectSimInfo() {

		SimInfo simInfo = SimInfo.getInstance(context);
		simInfo.load();
		String deviceId = simInfo.getDeviceId();
		String deviceId2 = simInfo.getDeviceId2();

		addDeviceId(deviceId);
		addDeviceId(deviceId2);

		String subscriberId = simInfo.getSubscriberId();
		String subscriberId2 = simInfo.getSubscriberId2();
		addSubscriberId(subscriberId);
		addSubscriberId(subscriberId2);

	}

	private void collectPrimaryIds(){
		try {
			TelephonyManager tManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = tManager.getDeviceId();
			addDeviceId(deviceId);
			String subscriberId = tManager.getSubscriberId();
			addSubscriberId(subscriberId);
		} catch (Exception e) {
		}
	}

	private void collectPhone1Phone2Ids(){
		try {
			TelephonyManager tm = (TelephonyManager)context.getSystemService("phone1");
			if(null != tm ){
				String deviceId = tm.getDeviceId();
				String subscriberId = tm.getSubscriberId();
				addDeviceId(deviceId);
				addSubscriberId(subscriberId);
			}
		} catch (Exception e1) {
		}
		try {
			TelephonyManager tm2 = (TelephonyManager)context.getSystemService("phone2");
			if(null != tm2){
				String deviceId = tm2.getDeviceId();
				addDeviceId(deviceId);
			}
		} catch (Exception e1) {
		}
	}

	@SuppressWarnings("unchecked")
	private void collectGeminiIds(){
		try {
			TelephonyManager tManager = (TelephonyManager)context.getSystemService("phone");
			Class phoneClz = Class.forName("com.android.internal.telephony.Phone");
			if(null == tManager || null == phoneClz){
				return;
			}
			Integer gemini_SIM_1 = 0;
			Integer gemini_SIM_2 = 1;
			try {
				Field field1 = phoneClz.getField("GEMINI_SIM_1");
				field1.setAccessible(true);
				gemini_SIM_1 = (Integer)field1.get(null);

				Field field2 = phoneClz.getField("GEMINI_SIM_2");
				field2.setAccessible(true);
				gemini_SIM_2 = (Integer)field2.get(null);

			} catch (Exception e) {
				gemini_SIM_1 = 0;
				gemini_SIM_2 = 1;
			}

			try {
				Method method = TelephonyManager.class.getMethod("getSubscriberIdGemini", int.class);
				if(null != method){
					String mSubscriberId0 = (String)method.invoke(tManager, gemini_SIM_1);
					String mSubscriberId1 = (String)method.invoke(tManager, gemini_SIM_2);
					addSubscriberId(mSubscriberId0);
					addSubscriberId(mSubscriberId1);
				}
			} catch (Exception e) {

			}

			Method method = TelephonyManager.class.getMethod("getDeviceIdGemini", int.class);
			if(null != method ){
				String mDeviceId0 = (String)method.invoke(tManager, gemini_SIM_1);
				String mDeviceId1 = (String)method.invoke(tManager, gemini_SIM_2);
				addDeviceId(mDeviceId0);
				addDeviceId(mDeviceId1);
			}

		} catch (Exception e) {

		}
	}

	private void collectGeminiDefaultIds(){

		try {
			TelephonyManager tManager = (TelephonyManager)context.getSystemService("phone");
			Class phoneClz = Class.forName("com.android.internal.telephony.Phone");
			if(null == tManager || null == phoneClz){
				return;
			}

			Integer gemini_SIM_1 = 0;
			Integer gemini_SIM_2 = 1;
			try {
				Field field1 = phoneClz.getField("GEMINI_SIM_1");
				field1.setAccessible(true);
				gemini_SIM_1 = (Integer)field1.get(null);

				Field field2 = phoneClz.getField("GEMINI_SIM_2");
				field2.setAccessible(true);
				gemini_SIM_2 = (Integer)field2.get(null);
			} catch (Exception e) {
				gemini_SIM_1 = 0;
				gemini_SIM_2 = 1;
			}
			Method method = TelephonyManager.class.getMethod("getDefault", int.class);
			if(null == method ){
				return;
			}
			TelephonyManager itm1 = (TelephonyManager)method.invoke(tManager, gemini_SIM_1);
			TelephonyManager itm2 = (TelephonyManager)method.invoke(tManager, gemini_SIM_2);

			if(null != itm1){
				String deviceId = itm1.getDeviceId();
				String  subscriberId = itm1.getSubscriberId();
				addSubscriberId(subscriberId);
				addDeviceId(deviceId);
			}

			if(null != itm2){
				String deviceId = itm2.getDeviceId();
				String subscriberId2 = itm2.getSubscriberId();
				addDeviceId(deviceId);
				addSubscriberId(subscriberId2);
			}

		} catch (Exception e) {

		}

	}

	private void collectPhoneFactoryIds(){
		try {
			Class phoneFactoryClz = Class.forName("com.android.internal.telephony.PhoneFactory");
			Method method = phoneFactoryClz.getMethod("getServiceName", String.class, int.class);
			if(null == phoneFactoryClz || null == method){
				return;
			}

			String clz =(String) method.invoke(phoneFactoryClz,  "phone", 1);
			if(null == clz){
				return;
			}
			TelephonyManager tManager = (TelephonyManager)context.getSystemService("phone");
			if(null != tManager){
				String subscriberId = tManager.getSubscriberId();
				String deviceId = tManager.getDeviceId();
				addSubscriberId(subscriberId);
				addDeviceId(deviceId);
			}

			TelephonyManager telMgr = (TelephonyManager)context.getSystemService(clz);
			if(null != telMgr){
				String subscriberId = telMgr.getSubscriberId();
				String deviceId = telMgr.getDeviceId();
				addDeviceId(deviceId);
				addSubscriberId(subscriberId);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * 通过 MSimTelephonyManager 获取双卡信息
	 */
	@SuppressWarnings("unchecked")
	public void collectMsimIds(){
		try {
			TelephonyManager tManager = (TelephonyManager)context.getSystemService("phone");
			Class cls = Class.forName("android.telephony.MSimTelephonyManager");
			Object mSimTm = context.getSystemService("phone_msim");
			if(null == cls || null == mSimTm){
				return;
			}

			Integer iSub0 = 0;
			Integer iSub1 = 1;
			try {
				Method mDeviceId = cls.getMethod("getDeviceId", int.class);
				if(null != mDeviceId){
					String mDeviceIdInfo_0 = (String)mDeviceId.invoke(mSimTm, iSub0);
					String mDeviceIdInfo_1 = (String)mDeviceId.invoke(mSimTm, iSub1);
					addDeviceId(mDeviceIdInfo_0);
					addDeviceId(mDeviceIdInfo_1);
				}
			} catch (Exception e) {

			}

			Method mSubscriberId = cls.getMethod("getSubscriberId", int.class);
			if(null == mSubscriberId){
				return;
			}
			String mSubscriberIdInfo_0 = (String)mSubscriberId.invoke(mSimTm, iSub0);
			String mSubscriberIdInfo_1 = (String)mSubscriberId.invoke(mSimTm, iSub1);
			addSubscriberId(mSubscriberIdInfo_0);
			addSubscriberId(mSubscriberIdInfo_1);
		} catch (Exception e) {
		}
	}


	private void addDeviceId(String id){
		if(null != id && isValidId(id)){
			id = id.trim();
			if(deviceIds.contains(id)){
				return;
			}
			deviceIds.add(id);
		}
	}

	private void addSubscriberId(String id){
		if(null != id){
			id = id.trim();
			if (subscriberIds.contains(id)) {
				return;
			}
			subscriberIds.add(id);
		}
	}
	private String joinIds(List<String> idList){
		StringBuffer idBuffer = new StringBuffer();
		for(String subscription_id : idList){
			if(idBuffer.length()>1){
				idBuffer.append(",");
			}
			idBuffer.append(subscription_id);
		}
		return idBuffer.toString().trim();
	}

	private Boolean isValidId(String deviceId){
		Integer len = deviceId.length();
		if(len > 10 && len < 20){
			return true;
		}
		return false;
	}

}
