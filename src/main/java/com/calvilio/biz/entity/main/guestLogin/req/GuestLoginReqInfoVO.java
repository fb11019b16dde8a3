/*
 * Wraps a single GuestLoginReqInfoVOBean so that Gson nests it as an object under the key
 * loginReqInfoVO, and lets the wrapper travel as a Parcelable.
 */
package com.calvilio.biz.entity.main.guestLogin.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description: GuestLoginReqInfoVO
 */

@ToString
@EqualsAndHashCode
public class GuestLoginReqInfoVO implements Parcelable {

  @SerializedName("loginReqInfoVO")
  private GuestLoginReqInfoVOBean loginReqInfoVO;

  /**
   * There is no setter, so apart from Gson the bean is set only here or in the parcel constructor.
   * Lombok's equals, hashCode and toString work on this one field.
   */
  public GuestLoginReqInfoVO(GuestLoginReqInfoVOBean loginReqInfoVO) {
    this.loginReqInfoVO = loginReqInfoVO;
  }

  protected GuestLoginReqInfoVO(Parcel in) {
    loginReqInfoVO = in.readParcelable(GuestLoginReqInfoVOBean.class.getClassLoader());
  }

  public static final Creator<GuestLoginReqInfoVO> CREATOR = new Creator<GuestLoginReqInfoVO>() {
    @Override
    public GuestLoginReqInfoVO createFromParcel(Parcel in) {
      return new GuestLoginReqInfoVO(in);
    }

    @Override
    public GuestLoginReqInfoVO[] newArray(int size) {
      return new GuestLoginReqInfoVO[size];
    }
  };

  public GuestLoginReqInfoVOBean getLoginReqInfoVO() {
    return loginReqInfoVO;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(loginReqInfoVO, i);
  }

}
