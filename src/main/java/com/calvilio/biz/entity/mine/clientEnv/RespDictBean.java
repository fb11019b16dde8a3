/*
 * Maps a JSON object with keys additionalProp1, additionalProp2 and additionalProp3 onto three
 * strings through Gson, and parcels them in that same order. The public no-argument constructor
 * leaves all three null. The protected Parcel constructor, called from CREATOR, reads them back in
 * the order writeToParcel writes them.
 */
package com.calvilio.biz.entity.mine.clientEnv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RespDictBean implements Parcelable {

    @SerializedName("additionalProp1")
    private String additionalProp1;

    @SerializedName("additionalProp2")
    private String additionalProp2;

    @SerializedName("additionalProp3")
    private String additionalProp3;

    public RespDictBean() {
    }

    protected RespDictBean(Parcel in) {
        additionalProp1 = in.readString();
        additionalProp2 = in.readString();
        additionalProp3 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(additionalProp1);
        dest.writeString(additionalProp2);
        dest.writeString(additionalProp3);
    }

    /**
     * Returning 0 reports no file descriptors among the contents, which holds because only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RespDictBean> CREATOR = new Creator<RespDictBean>() {
        @Override
        public RespDictBean createFromParcel(Parcel in) {
            return new RespDictBean(in);
        }

        @Override
        public RespDictBean[] newArray(int size) {
            return new RespDictBean[size];
        }
    };
}
