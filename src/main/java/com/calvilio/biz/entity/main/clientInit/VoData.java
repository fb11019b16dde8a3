/*
 * Bundles one device request info bean with a list of AppsBean entries, which Gson maps under
 * reqInfo and apps and which can travel as a Parcelable.
 */
package com.calvilio.biz.entity.main.clientInit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVOBean;

import java.util.List;

import lombok.Data;

/**
 * @description: VoData
 */

@Data
public class VoData implements Parcelable {

  @SerializedName("reqInfo")
  private GuestLoginReqInfoVOBean reqInfo;
  @SerializedName("apps")
  private List<AppsBean> apps;

  public VoData() {
  }

  /**
   * The class loader lets readParcelable find the nested bean's CREATOR. reqInfo must be read
   * before apps because writeToParcel writes it first. A null bean or a null list written to the
   * parcel comes back as null.
   */
  protected VoData(Parcel in) {
    reqInfo = in.readParcelable(GuestLoginReqInfoVOBean.class.getClassLoader());
    apps = in.createTypedArrayList(AppsBean.CREATOR);
  }

  public static final Creator<VoData> CREATOR = new Creator<VoData>() {

    @Override
    public VoData createFromParcel(Parcel in) {
      return new VoData(in);
    }

    @Override
    public VoData[] newArray(int size) {
      return new VoData[size];
    }

  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The flags are passed on so the nested bean is written with the same flags.
    parcel.writeParcelable(reqInfo, i);
    parcel.writeTypedList(apps);
  }

  public GuestLoginReqInfoVOBean getReqInfo() {
    return reqInfo;
  }

  public void setReqInfo(GuestLoginReqInfoVOBean reqInfo) {
    this.reqInfo = reqInfo;
  }

  public List<AppsBean> getApps() {
    return apps;
  }

  public void setApps(List<AppsBean> apps) {
    this.apps = apps;
  }
}
