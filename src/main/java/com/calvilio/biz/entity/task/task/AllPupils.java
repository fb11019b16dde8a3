/*
 * Gson model of an invitee listing. BaseEntity's body type is Invite, which wraps one "list" array
 * of DataEntity rows. Each row holds display text plus a numeric id.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
public class AllPupils extends BaseEntity<AllPupils.Invite> implements Serializable {


    @EqualsAndHashCode
    @Getter
    @ToString
    public static class Invite {
        /**
         * If the key is absent from the payload, list stays null rather than empty.
         */
        @SerializedName("list")
        List<DataEntity> list;
    }

    @EqualsAndHashCode
    @Getter
    @ToString
    public static class DataEntity {

        /**
         * The *Text fields are stored as strings taken straight from the payload; nothing here
         * parses or formats them.
         */
        @SerializedName("dateText")
        String dateText;

        @SerializedName("datetimeText")
        String datetimeText;

        @SerializedName("inviteeName")
        String inviteeName;

        @SerializedName("taskProcessText")
        String taskProcessText;
        @SerializedName("id")
        int id;
    }
}
