/*
 * Collects app version, device, carrier, location and channel details into one
 * GuestLoginReqInfoVOBean. Every value is read fresh on each call from BizApp's context and the
 * device helpers, so BizApp must already be initialised.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.calvilio.biz.BizApp;
import com.calvilio.biz.R;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVOBean;

/**
 * 请求参数信息
 */
public class RequestInfoFactory {

    /**
     * 构建公共请求参数
     */
    public static GuestLoginReqInfoVOBean buildRequestInfo() {
        Context context = BizApp.getAppContext();
        GuestLoginReqInfoVOBean reqInfoBean = new GuestLoginReqInfoVOBean();
        reqInfoBean.setAppVersionCode(PackageUtils.getVersionCode(context, context.getPackageName()));
        reqInfoBean.setAppVersionName(PackageUtils.getVersionName(context, context.getPackageName()));
        reqInfoBean.setBrand(DeviceInfo.getBrand());
        // The operator type is remapped: 1 becomes 2, 2 becomes 3 and 3 becomes 1. Any other value
        // is sent as 0.
        int carrier = DeviceInfo.getOperatorType(context);
        int carrireValue = 0;
        if (1 == carrier) {
            carrireValue = 2;
        } else if (2 == carrier) {
            carrireValue = 3;
        } else if (3 == carrier) {
            carrireValue = 1;
        }
        reqInfoBean.setCarrier(carrireValue);
        String deviceCode = DeviceCodeUtils.getDeviceCode(context);
        // Falls back to a second device-code source only when the first gives null or empty.
        reqInfoBean.setDeviceCode(TextUtils.isEmpty(deviceCode) ?
                DeviceCodeUtils.getFallbackDeviceCode(context) : deviceCode);
        reqInfoBean.setImei(DeviceInfo.getDeviceIds(context));
        // The invite code field carries the channel id from AppConfig.
        reqInfoBean.setInviteCode(AppConfig.channelId);
        String longitude = BizApp.getLongitude();
        String latitude = BizApp.getLatitude();
        // The resource format receives longitude first and latitude second, so its placeholders
        // must follow that order.
        reqInfoBean.setLonLat(String.format(context.getString(R.string.xxm_biz_lon_lat), longitude, latitude));
        reqInfoBean.setMac(DeviceInfo.getMacAddress(context));
        reqInfoBean.setModel(DeviceInfo.getModel());
        reqInfoBean.setNetworkType(AppInfoUtils.getNetworkType());
        reqInfoBean.setOsVersionLevel(DeviceInfo.getSdkVersion());
        reqInfoBean.setOsVersionName(DeviceInfo.getOsVersion());
        reqInfoBean.setScreen(DeviceInfo.getScreenResolution(context));
        reqInfoBean.setSim(DeviceInfo.getSubscriberIds(context));
        return reqInfoBean;
    }


}
