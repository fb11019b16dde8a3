/*
 * Response wrapper carrying a SubmitOrderMemberDataBean, which holds the order number and the pay
 * mark. The inherited code and msg go into the Parcel first, then the nested bean, and the
 * constructor reads them back in that same order.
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
public final class SubmitOrderMember extends BaseEntity<SubmitOrderMemberDataBean> implements Parcelable {

    protected SubmitOrderMember(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        // Uses the bean's class loader to resolve the nested type. A null bean round-trips as
        // null.
        data = in.readParcelable(SubmitOrderMemberDataBean.class.getClassLoader());
    }

    /**
     * Parcel calls createFromParcel to rebuild one wrapper and newArray to size a typed array.
     */
    public static final Creator<SubmitOrderMember> CREATOR = new Creator<SubmitOrderMember>() {
        @Override
        public SubmitOrderMember createFromParcel(Parcel in) {
            return new SubmitOrderMember(in);
        }

        @Override
        public SubmitOrderMember[] newArray(int size) {
            return new SubmitOrderMember[size];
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
