/*
 * Wraps the client environment response, with BaseEntity's data typed as ClinetEnvDataBean. Unlike
 * the withdrawal wrappers, its parcel nests data between code and msg, so the constructor's read
 * order of code, data, msg must mirror writeToParcel.
 */
package com.calvilio.biz.entity.mine.clientEnv;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvilio.biz.entity.BaseEntity;

public class ClientEnvData extends BaseEntity<ClinetEnvDataBean> implements Parcelable {

    protected ClientEnvData(Parcel in) {
        code = in.readInt();
        // readParcelable needs the bean's class loader to find its CREATOR. A null data written by
        // writeParcelable comes back as null.
        data = in.readParcelable(ClinetEnvDataBean.class.getClassLoader());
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
