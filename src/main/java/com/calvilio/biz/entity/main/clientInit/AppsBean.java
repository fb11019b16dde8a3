/*
 * Pairs a package name with an md5 value as one Gson-mapped list entry that can also travel as a
 * Parcelable.
 */
package com.calvilio.biz.entity.main.clientInit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * @description: AppsBean
 */

@Data
public class AppsBean implements Parcelable {

  @SerializedName("pkg")
  private String pkg;
  @SerializedName("md5")
  private String md5;

  public AppsBean() {
  }

  /**
   * Reads pkg and then md5, the same order writeToParcel writes them.
   */
  protected AppsBean(Parcel in) {
    pkg = in.readString();
    md5 = in.readString();
  }

  public String getPkg() {
    return pkg;
  }

  public void setPkg(String pkg) {
    this.pkg = pkg;
  }

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public static final Creator<AppsBean> CREATOR = new Creator<AppsBean>() {

    @Override
    public AppsBean createFromParcel(Parcel in) {
      return new AppsBean(in);
    }

    @Override
    public AppsBean[] newArray(int size) {
      return new AppsBean[size];
    }

  };


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(pkg);
    parcel.writeString(md5);
  }
}
