/*
 * Holds three strings, contactUrl, shengQianUrl and memberRule, readable only through Lombok
 * getters, with equals, hashCode and toString generated over them. All three pass through a Parcel
 * as consecutive strings.
 */
package com.calvilio.biz.entity.savemoney;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ClientEnvDataBean implements Parcelable {

    private String contactUrl;
    private String shengQianUrl;
    private String memberRule;

    /**
     * The class has no other constructor and no setters, so within it the fields get values only
     * from a Parcel; a null string that writeToParcel wrote reads back as null.
     */
    protected ClientEnvDataBean(Parcel in) {
        contactUrl = in.readString();
        shengQianUrl = in.readString();
        memberRule = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactUrl);
        dest.writeString(shengQianUrl);
        dest.writeString(memberRule);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClientEnvDataBean> CREATOR = new Creator<ClientEnvDataBean>() {
        @Override
        public ClientEnvDataBean createFromParcel(Parcel in) {
            return new ClientEnvDataBean(in);
        }

        @Override
        public ClientEnvDataBean[] newArray(int size) {
            return new ClientEnvDataBean[size];
        }
    };
}
