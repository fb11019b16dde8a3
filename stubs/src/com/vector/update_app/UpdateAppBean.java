package com.vector.update_app;

/**
 * Stand-in for update_app's UpdateAppBean (not served): the answer of a version check.
 */
public class UpdateAppBean {

    String update;
    String newVersion;
    String apkFileUrl;
    String updateLog;
    String targetSize;
    boolean constraint;

    /** "Yes" when there is a newer version. */
    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public UpdateAppBean setTargetSize(String targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    /** A forced update cannot be put off. */
    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    boolean isUpdate() {
        return "Yes".equals(update);
    }
}
