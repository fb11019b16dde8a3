/*
 * Models one pending credit entry. It holds a numeric amount with its display text, a timestamp
 * with date texts, an execute-condition text, an id, a type, and three nested detail objects:
 * purchase rebate, share rebate and invite reward. Any of the three may be null. The Parcel
 * constructor and writeToParcel both follow the order in which the fields are declared, and the
 * three nested Parcelables are written inline at their positions.
 */
package com.calvilio.biz.entity.mine.toBeCredited;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ToBeCreaditedListBean implements Parcelable {

    /**
     * amount is a double, while amountText is the display string. Both go into the Parcel, but
     * only amountText has a getter.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("amountText")
    private String amountText;

    @SerializedName("dateText")
    private String dateText;

    /**
     * datetime is a long written with writeLong. The shown code never converts it; dateText and
     * datetimeText carry already formatted forms.
     */
    @SerializedName("datetime")
    private long datetime;

    @SerializedName("datetimeText")
    private String datetimeText;

    @SerializedName("emallBuyRebate")
    private EmallBuyRebateBean emallBuyRebate;

    @SerializedName("emallShareRebate")
    private EmallShareRebateBean emallShareRebate;

    @SerializedName("executeConditionText")
    private String executeConditionText;

    /**
     * id is parcelled after executeConditionText and before inviteReward, matching its declaration
     * position.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("inviteReward")
    private InviteRewardBean inviteReward;

    @SerializedName("type")
    private int type;

    /**
     * Reads in declaration order to match writeToParcel. Each nested bean is read with its own
     * class loader, because readParcelable first reads the class name that writeParcelable stored.
     */
    protected ToBeCreaditedListBean(Parcel in) {
        amount = in.readDouble();
        amountText = in.readString();
        dateText = in.readString();
        datetime = in.readLong();
        datetimeText = in.readString();
        // A nested bean that was null when written comes back as null, because writeParcelable
        // writes a null marker instead of a class name.
        emallBuyRebate = in.readParcelable(EmallBuyRebateBean.class.getClassLoader());
        emallShareRebate = in.readParcelable(EmallShareRebateBean.class.getClassLoader());
        executeConditionText = in.readString();
        id = in.readInt();
        inviteReward = in.readParcelable(InviteRewardBean.class.getClassLoader());
        type = in.readInt();
    }

    public String getAmountText() {
        return amountText;
    }

    public String getDateText() {
        return dateText;
    }

    public EmallBuyRebateBean getEmallBuyRebate() {
        return emallBuyRebate;
    }

    public EmallShareRebateBean getEmallShareRebate() {
        return emallShareRebate;
    }

    public String getExecuteConditionText() {
        return executeConditionText;
    }

    public InviteRewardBean getInviteReward() {
        return inviteReward;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeString(amountText);
        dest.writeString(dateText);
        dest.writeLong(datetime);
        dest.writeString(datetimeText);
        // flags are passed down so the nested beans see the same write flags as this object.
        dest.writeParcelable(emallBuyRebate, flags);
        dest.writeParcelable(emallShareRebate, flags);
        dest.writeString(executeConditionText);
        dest.writeInt(id);
        dest.writeParcelable(inviteReward, flags);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ToBeCreaditedListBean> CREATOR = new Creator<ToBeCreaditedListBean>() {
        @Override
        public ToBeCreaditedListBean createFromParcel(Parcel in) {
            return new ToBeCreaditedListBean(in);
        }

        @Override
        public ToBeCreaditedListBean[] newArray(int size) {
            return new ToBeCreaditedListBean[size];
        }
    };
}
