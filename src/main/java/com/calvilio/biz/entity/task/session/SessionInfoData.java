/*
 * Moves a session response, made of the inherited code, SessionInfoDataBean data and msg fields,
 * across Android Parcels. The Parcel constructor and writeToParcel handle the fields in one fixed
 * order (int, parcelable, string), and CREATOR rebuilds instances from that stream.
 */
package com.calvilio.biz.entity.task.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class SessionInfoData extends BaseEntity<SessionInfoDataBean> implements Parcelable {

    protected SessionInfoData(Parcel in) {
        code = in.readInt();
        // Passing the bean's class loader lets Parcel locate its CREATOR; a null data written by
        // writeToParcel reads back here as null.
        data = in.readParcelable(SessionInfoDataBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<SessionInfoData> CREATOR = new Creator<SessionInfoData>() {
        @Override
        public SessionInfoData createFromParcel(Parcel in) {
            return new SessionInfoData(in);
        }

        @Override
        public SessionInfoData[] newArray(int size) {
            return new SessionInfoData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
