/*
 * Response wrapper whose data is a PayWithAlipayDataBean, made Parcelable so a whole response can
 * be passed between Android components. The inherited code, msg and data fields are written and
 * read in the same order: code, then msg, then the nested bean.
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
public final class PayWithAlipay extends BaseEntity<PayWithAlipayDataBean> implements Parcelable {

    protected PayWithAlipay(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        // The bean's class loader lets Parcel load the class recorded in the stream. A data value
        // written as null reads back as null.
        data = in.readParcelable(PayWithAlipayDataBean.class.getClassLoader());
    }

    public static final Creator<PayWithAlipay> CREATOR = new Creator<PayWithAlipay>() {
        @Override
        public PayWithAlipay createFromParcel(Parcel in) {
            return new PayWithAlipay(in);
        }

        @Override
        public PayWithAlipay[] newArray(int size) {
            return new PayWithAlipay[size];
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
