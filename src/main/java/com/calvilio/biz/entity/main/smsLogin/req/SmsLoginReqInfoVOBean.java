/*
 * Describes the device and app behind the login request that SmsReqVO holds; Gson serializes it
 * under the JSON keys in each SerializedName, and it can also cross an Android Parcel. Callers
 * fill it through setters. It has no getters, so outside this class its values are reached only
 * through Gson, which reads the fields by reflection, or through the parcel.
 */
package com.calvilio.biz.entity.main.smsLogin.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SmsLoginReqInfoVOBean implements Parcelable {

    @SerializedName("appVersionCode")
    private int appVersionCode;
    @SerializedName("appVersionName")
    private String appVersionName;
    @SerializedName("brand")
    private String brand;
    @SerializedName("carrier")
    private int carrier;
    @SerializedName("deviceCode")
    private String deviceCode;
    @SerializedName("imei")
    private String imei;
    @SerializedName("lonLat")
    private String lonLat;
    @SerializedName("mac")
    private String mac;
    @SerializedName("model")
    private String model;
    @SerializedName("networkType")
    private int networkType;
    @SerializedName("osVersionLevel")
    private int osVersionLevel;
    @SerializedName("osVersionName")
    private String osVersionName;
    @SerializedName("screen")
    private String screen;
    @SerializedName("sim")
    private String sim;
    @SerializedName("inviteCode")
    private String inviteCode;
    @SerializedName("pushDeviceCode")
    private String pushDeviceCode;

    /**
     * Setters fill the fields after this constructor. Any field left unset keeps its default: 0
     * for the four ints and null for the strings, and by default Gson leaves null fields out of
     * the JSON.
     */
    public SmsLoginReqInfoVOBean() {
    }

    /**
     * Must read the sixteen fields in exactly the order writeToParcel writes them. The four ints
     * sit at positions 1, 4, 10 and 11, and swapping a readInt with a readString shifts every
     * field after it.
     */
    protected SmsLoginReqInfoVOBean(Parcel in) {
        appVersionCode = in.readInt();
        appVersionName = in.readString();
        brand = in.readString();
        carrier = in.readInt();
        deviceCode = in.readString();
        imei = in.readString();
        lonLat = in.readString();
        mac = in.readString();
        model = in.readString();
        networkType = in.readInt();
        osVersionLevel = in.readInt();
        osVersionName = in.readString();
        screen = in.readString();
        sim = in.readString();
        inviteCode = in.readString();
        pushDeviceCode = in.readString();
    }

    /**
     * The write order mirrors the parcel constructor, so a new field has to be added at the same
     * position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appVersionCode);
        dest.writeString(appVersionName);
        dest.writeString(brand);
        dest.writeInt(carrier);
        dest.writeString(deviceCode);
        dest.writeString(imei);
        dest.writeString(lonLat);
        dest.writeString(mac);
        dest.writeString(model);
        dest.writeInt(networkType);
        dest.writeInt(osVersionLevel);
        dest.writeString(osVersionName);
        dest.writeString(screen);
        dest.writeString(sim);
        dest.writeString(inviteCode);
        dest.writeString(pushDeviceCode);
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Takes the location as one string in whatever format the caller passes, since nothing here
     * parses it.
     */
    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setOsVersionLevel(int osVersionLevel) {
        this.osVersionLevel = osVersionLevel;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so there are no special contents
     * to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
