/*
 * Holds the update-check payload, filled by Gson through the serialized names and moved between
 * Android components as a Parcel. writeToParcel writes the seven fields in a fixed order and the
 * protected constructor reads them back in that same order, which CREATOR calls. Only getters are
 * exposed, so values come from JSON or a Parcel.
 */
package com.calvilio.biz.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClientUpdateDataBean implements Parcelable {

    @SerializedName("findUpdate")
    private int findUpdate;

    @SerializedName("forcedUpdate")
    private int forcedUpdate;

    @SerializedName("versionName")
    private String versionName;

    @SerializedName("versionCode")
    private int versionCode;

    @SerializedName("versionSize")
    private int versionSize;

    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("versionContent")
    private String versionContent;

    /**
     * The sequence int, int, String, int, int, String, String must match writeToParcel exactly;
     * reordering or adding a field on one side only shifts every later value into the wrong field.
     */
    protected ClientUpdateDataBean(Parcel in) {
        findUpdate = in.readInt();
        forcedUpdate = in.readInt();
        versionName = in.readString();
        versionCode = in.readInt();
        versionSize = in.readInt();
        downloadUrl = in.readString();
        versionContent = in.readString();
    }

    public static final Creator<ClientUpdateDataBean> CREATOR = new Creator<ClientUpdateDataBean>() {
        @Override
        public ClientUpdateDataBean createFromParcel(Parcel in) {
            return new ClientUpdateDataBean(in);
        }

        @Override
        public ClientUpdateDataBean[] newArray(int size) {
            return new ClientUpdateDataBean[size];
        }
    };

    /**
     * Both flags are plain ints straight from the JSON; callers decide what non-zero means.
     */
    public int getFindUpdate() {
        return findUpdate;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getVersionSize() {
        return versionSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionContent() {
        return versionContent;
    }

    /**
     * Strings are written with writeString, so null download links or content survive the round
     * trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(findUpdate);
        dest.writeInt(forcedUpdate);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeInt(versionSize);
        dest.writeString(downloadUrl);
        dest.writeString(versionContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
