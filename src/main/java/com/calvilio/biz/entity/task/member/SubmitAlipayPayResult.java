/*
 * Response wrapper carrying a SubmitAlipayPayResultDataBean, parcelled as code, msg, then the
 * nested bean. Lombok's equals is set with callSuper = false, so it compares only fields declared
 * in this class, and the inherited code, msg and data play no part in it.
 */
package com.calvilio.biz.entity.task.member;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public final class SubmitAlipayPayResult extends BaseEntity<SubmitAlipayPayResultDataBean> implements Parcelable {

    /**
     * Must mirror writeToParcel field for field. Reading msg before code would read the string
     * bytes as the int.
     */
    protected SubmitAlipayPayResult(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        // A null data that was written reads back as null, so callers must check it before use.
        data = in.readParcelable(SubmitAlipayPayResultDataBean.class.getClassLoader());
    }

    public static final Creator<SubmitAlipayPayResult> CREATOR = new Creator<SubmitAlipayPayResult>() {
        @Override
        public SubmitAlipayPayResult createFromParcel(Parcel in) {
            return new SubmitAlipayPayResult(in);
        }

        @Override
        public SubmitAlipayPayResult[] newArray(int size) {
            return new SubmitAlipayPayResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
    }
}
