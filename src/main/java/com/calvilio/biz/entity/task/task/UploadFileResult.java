/*
 * Typed envelope for an upload reply; the payload's two fields are bound to explicit JSON names.
 */
package com.calvilio.biz.entity.task.task;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.BaseEntity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Reply of POST /user/upload: the stored file's code and the address it is served from.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadFileResult extends BaseEntity<UploadFileResult.DataEntity> implements Serializable {

    /**
     * Serializable like the outer class, so a whole result can be serialized with its payload.
     */
    @Data
    public static class DataEntity implements Serializable {

        /**
         * This file code is a String, unlike the envelope's int code.
         */
        @SerializedName("code")
        private String code;

        @SerializedName("accessUrl")
        private String accessUrl;
    }
}
