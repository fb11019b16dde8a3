/*
 * Carries the response to the app update check as a Parcelable: the integer code, the
 * ClientUpdateDataBean payload and the msg string, all inherited from BaseEntity. The constructor
 * reads the three values in exactly the order writeToParcel writes them, and CREATOR lets Android
 * rebuild an instance from a Parcel.
 */
package com.calvilio.biz.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

/**
 * 文件名：ClientUpdateData.java
 * 文件描述：检查APP升级响应入口实体，目前接口无需字段
 */
public class ClientUpdateData extends BaseEntity<ClientUpdateDataBean> implements Parcelable {

    protected ClientUpdateData(Parcel in) {
        code = in.readInt();
        // The bean's own class loader is passed so its CREATOR can be found; a null payload
        // written by writeParcelable reads back as null.
        data = in.readParcelable(ClientUpdateDataBean.class.getClassLoader());
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(this.data, flags);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClientUpdateData> CREATOR = new Creator<ClientUpdateData>() {
        @Override
        public ClientUpdateData createFromParcel(Parcel in) {
            return new ClientUpdateData(in);
        }

        @Override
        public ClientUpdateData[] newArray(int size) {
            return new ClientUpdateData[size];
        }
    };
}
