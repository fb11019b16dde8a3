/*
 * Wraps a ClientEnvDataBean payload with the code and msg fields inherited from BaseEntity so the
 * whole envelope can pass through an Android Parcel. The Parcel constructor reads three values in
 * one fixed order, writeToParcel writes them in the same order, and CREATOR rebuilds instances
 * from that layout.
 */
package com.calvilio.biz.entity.savemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

@Data
public class ClientEnvData extends BaseEntity<ClientEnvDataBean> implements Parcelable {

    /**
     * Reads code, data and msg in exactly the order writeToParcel writes them; any mismatch would
     * shift every later value.
     */
    protected ClientEnvData(Parcel in) {
        code = in.readInt();
        data = in.readParcelable(ClientEnvDataBean.class.getClassLoader());
        msg = in.readString();
    }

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

    public static final Creator<ClientEnvData> CREATOR = new Creator<ClientEnvData>() {
        @Override
        public ClientEnvData createFromParcel(Parcel in) {
            return new ClientEnvData(in);
        }

        @Override
        public ClientEnvData[] newArray(int size) {
            return new ClientEnvData[size];
        }
    };
}
