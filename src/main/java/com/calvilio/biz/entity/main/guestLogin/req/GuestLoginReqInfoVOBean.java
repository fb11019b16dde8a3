/*
 * Carries app version, device, network, location and SIM details, plus an invite code and a push
 * device code, as a Gson-mapped bean that can also travel as a Parcelable. Lombok adds setters for
 * every field except pushDeviceCode. It also adds equals, hashCode and toString over all sixteen
 * fields, and the hand-written getters are used in place of Lombok's. The parcel constructor and
 * writeToParcel share one field order, with inviteCode and pushDeviceCode last.
 */
package com.calvilio.biz.entity.main.guestLogin.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: GuestLoginReqInfoVOBean
 */

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class GuestLoginReqInfoVOBean implements Parcelable {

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

  /**
   * inviteCode and pushDeviceCode come after the device fields in both parcel methods.
   * ClientAccess places them elsewhere, so the two parcel layouts are not interchangeable.
   */
  @SerializedName("inviteCode")
  private String inviteCode;
  /**
   * AccessLevel.NONE stops Lombok from generating a setter, so pushDeviceCode is filled only by
   * Gson or the parcel constructor and is otherwise null.
   */
  @Setter(AccessLevel.NONE)
  @SerializedName("pushDeviceCode")
  private String pushDeviceCode;

  public GuestLoginReqInfoVOBean() {
  }

  /**
   * Mirrors writeToParcel field by field: int, two strings, int, five strings, two ints, then five
   * strings. A change in one method must be made in the other at the same position.
   */
  protected GuestLoginReqInfoVOBean(Parcel in) {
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

  public static final Creator<GuestLoginReqInfoVOBean> CREATOR = new Creator<GuestLoginReqInfoVOBean>() {
    @Override
    public GuestLoginReqInfoVOBean createFromParcel(Parcel in) {
      return new GuestLoginReqInfoVOBean(in);
    }

    @Override
    public GuestLoginReqInfoVOBean[] newArray(int size) {
      return new GuestLoginReqInfoVOBean[size];
    }
  };

  public int getAppVersionCode() {
    return appVersionCode;
  }

  public String getAppVersionName() {
    return appVersionName;
  }

  public String getBrand() {
    return brand;
  }

  public int getCarrier() {
    return carrier;
  }

  public String getDeviceCode() {
    return deviceCode;
  }

  public String getImei() {
    return imei;
  }

  public String getLonLat() {
    return lonLat;
  }

  public String getMac() {
    return mac;
  }

  public String getModel() {
    return model;
  }

  public int getNetworkType() {
    return networkType;
  }

  public int getOsVersionLevel() {
    return osVersionLevel;
  }

  public String getOsVersionName() {
    return osVersionName;
  }

  public String getScreen() {
    return screen;
  }

  public String getSim() {
    return sim;
  }

  public String getInviteCode() {
    return inviteCode;
  }

  public String getPushDeviceCode() {
    return pushDeviceCode;
  }

  /**
   * Zero because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(appVersionCode);
    parcel.writeString(appVersionName);
    parcel.writeString(brand);
    parcel.writeInt(carrier);
    parcel.writeString(deviceCode);
    parcel.writeString(imei);
    parcel.writeString(lonLat);
    parcel.writeString(mac);
    parcel.writeString(model);
    parcel.writeInt(networkType);
    parcel.writeInt(osVersionLevel);
    parcel.writeString(osVersionName);
    parcel.writeString(screen);
    parcel.writeString(sim);

    // Written last to match the parcel constructor, which reads these two after sim.
    parcel.writeString(inviteCode);
    parcel.writeString(pushDeviceCode);
  }
}
