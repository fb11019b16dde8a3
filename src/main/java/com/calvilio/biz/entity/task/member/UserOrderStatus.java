/*
 * Response wrapper around a UserOrderStatusDataBean, parcelled as code, then data, then msg. That
 * order differs from the sibling wrappers, but both sides of this class agree on it. The class is
 * not final, so a subclass must keep this same layout.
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
public class UserOrderStatus extends BaseEntity<UserOrderStatusDataBean> implements Parcelable {

    protected UserOrderStatus(Parcel in) {
        code = in.readInt();
        // The nested bean is read second here, matching writeToParcel. A null bean comes back as
        // null.
        data = in.readParcelable(UserOrderStatusDataBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<UserOrderStatus> CREATOR = new Creator<UserOrderStatus>() {
        @Override
        public UserOrderStatus createFromParcel(Parcel in) {
            return new UserOrderStatus(in);
        }

        @Override
        public UserOrderStatus[] newArray(int size) {
            return new UserOrderStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order identical to the constructor. Moving msg ahead of data would misalign the
     * stream.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }
}
