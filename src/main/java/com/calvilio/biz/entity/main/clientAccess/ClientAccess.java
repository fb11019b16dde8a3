/*
 * Holds one snapshot of app version, device, network and location details as a Gson-mapped bean
 * that can also pass between Android components as a Parcelable. Values come in through setters,
 * Gson or the parcel constructor. No getters are declared, so values leave the object through Gson
 * or writeToParcel. The parcel constructor and writeToParcel must handle the same sixteen fields
 * in the same order, since a Parcel carries no field names.
 */
package com.calvilio.biz.entity.main.clientAccess;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @description: ClientAccess
 */


public class ClientAccess implements Parcelable {

  /**
   * Each SerializedName repeats its field name, so renaming a field alone does not change the JSON
   * key.
   */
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
  @SerializedName("inviteCode")
  private String inviteCode;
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
  /**
   * pushDeviceCode has no setter, so it gets a value only from Gson or the parcel constructor and
   * otherwise stays null.
   */
  @SerializedName("pushDeviceCode")
  private String pushDeviceCode;
  @SerializedName("screen")
  private String screen;
  @SerializedName("sim")
  private String sim;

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

  public void setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
  }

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

  public ClientAccess() {
  }

  /**
   * Reads the fields in the order writeToParcel writes them: int, two strings, int, six strings,
   * two ints, then four strings. Moving a line in only one method shifts every later value, so an
   * int is read where a string was written. Null strings come back as null.
   */
  protected ClientAccess(Parcel in) {
    appVersionCode = in.readInt();
    appVersionName = in.readString();
    brand = in.readString();
    carrier = in.readInt();
    deviceCode = in.readString();
    imei = in.readString();
    inviteCode = in.readString();
    lonLat = in.readString();
    mac = in.readString();
    model = in.readString();
    networkType = in.readInt();
    osVersionLevel = in.readInt();
    osVersionName = in.readString();
    pushDeviceCode = in.readString();
    screen = in.readString();
    sim = in.readString();
  }

  /**
   * Android finds this public static CREATOR field by reflection to rebuild instances from a
   * Parcel.
   */
  public static final Creator<ClientAccess> CREATOR = new Creator<ClientAccess>() {
    @Override
    public ClientAccess createFromParcel(Parcel in) {
      return new ClientAccess(in);
    }

    @Override
    public ClientAccess[] newArray(int size) {
      return new ClientAccess[size];
    }
  };

  /**
   * Zero means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The flags are not used because every field is a primitive or a string. This order differs from
   * GuestLoginReqInfoVOBean, which writes inviteCode and pushDeviceCode last, so a parcel written
   * by one class cannot be read by the other's creator.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(appVersionCode);
    parcel.writeString(appVersionName);
    parcel.writeString(brand);
    parcel.writeInt(carrier);
    parcel.writeString(deviceCode);
    parcel.writeString(imei);
    parcel.writeString(inviteCode);
    parcel.writeString(lonLat);
    parcel.writeString(mac);
    parcel.writeString(model);
    parcel.writeInt(networkType);
    parcel.writeInt(osVersionLevel);
    parcel.writeString(osVersionName);
    parcel.writeString(pushDeviceCode);
    parcel.writeString(screen);
    parcel.writeString(sim);
  }
}
