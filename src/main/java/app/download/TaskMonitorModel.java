/*
 * Serializable, Gson-mapped record of one monitored app task: its package, md5, required use time
 * and the use time accumulated so far. The two factories build it from a download task (taskType
 * 1) or a retain task (taskType 2). isUseTimeEnough compares the accumulated total against the
 * requirement. equals and hashCode cover every instance field, including the mutable totalUseTime
 * and showToast.
 */
package app.download;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;

import java.io.Serializable;

public class TaskMonitorModel implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("pkg")
    public String pkg;

    /**
     * Required use time that isUseTimeEnough compares totalUseTime against; the retain factory
     * fills it from getUseTime().
     */
    @SerializedName("appUseTime")
    public int appUseTime;

    @SerializedName("appName")
    public String appName;

    /**
     * Accumulated use time, 0 on creation; neither factory sets it, only setTotalUseTime does.
     */
    @SerializedName("totalUseTime")
    public int totalUseTime = 0;

    @SerializedName("md5")
    public String md5;

    /**
     * Not annotated, so Gson maps it under its field name; volatile makes a write from one thread
     * visible to readers on others.
     */
    public volatile boolean showToast = false;

    // 1: 下载任务, 2: 留存任务
    @SerializedName("taskType")
    public int taskType = 1;

    public void setTotalUseTime(int totalUseTime) {
        this.totalUseTime = totalUseTime;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public String toString() {
        return "TaskMonitorModel(id=" + getId() + ", pkg=" + getPkg() + ", appUseTime=" + getAppUseTime()
                + ", appName=" + getAppName() + ", totalUseTime=" + getTotalUseTime() + ", md5=" + getMd5()
                + ", showToast=" + isShowToast() + ", taskType=" + getTaskType() + ")";
    }

    /**
     * equals asks the other object's canEqual, so a subclass overriding this can refuse equality
     * with plain instances and keep the relation symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskMonitorModel;
    }

    /**
     * Because totalUseTime and showToast take part, calling their setters changes equality and
     * hash. An instance held as a hash key or set element must not be updated while stored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskMonitorModel)) return false;
        final TaskMonitorModel other = (TaskMonitorModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        final Object this$pkg = this.getPkg();
        final Object other$pkg = other.getPkg();
        if (this$pkg == null ? other$pkg != null : !this$pkg.equals(other$pkg)) return false;
        if (this.getAppUseTime() != other.getAppUseTime()) return false;
        final Object this$appName = this.getAppName();
        final Object other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName))
            return false;
        if (this.getTotalUseTime() != other.getTotalUseTime()) return false;
        final Object this$md5 = this.getMd5();
        final Object other$md5 = other.getMd5();
        if (this$md5 == null ? other$md5 != null : !this$md5.equals(other$md5)) return false;
        if (this.isShowToast() != other.isShowToast()) return false;
        if (this.getTaskType() != other.getTaskType()) return false;
        return true;
    }

    /**
     * Folds each field in as result*59 + value, using 43 for a null string and 79/97 for
     * true/false. For example, id 1 then a null pkg gives 1*59+1 = 60, then 60*59+43 = 3583. Later
     * steps overflow and wrap as int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        final Object $pkg = this.getPkg();
        result = result * PRIME + ($pkg == null ? 43 : $pkg.hashCode());
        result = result * PRIME + this.getAppUseTime();
        final Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        result = result * PRIME + this.getTotalUseTime();
        final Object $md5 = this.getMd5();
        result = result * PRIME + ($md5 == null ? 43 : $md5.hashCode());
        result = result * PRIME + (this.isShowToast() ? 79 : 97);
        result = result * PRIME + this.getTaskType();
        return result;
    }

    public int getId() {
        return this.id;
    }

    public String getPkg() {
        return this.pkg;
    }

    public int getAppUseTime() {
        return this.appUseTime;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getTotalUseTime() {
        return this.totalUseTime;
    }

    public String getMd5() {
        return this.md5;
    }

    public boolean isShowToast() {
        return this.showToast;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public boolean isDownloadTask() {
        return 1 == getTaskType();
    }

    public boolean isRetainTask() {
        return 2 == getTaskType();
    }

    /**
     * Returns null for a null task; totalUseTime starts at 0 and showToast at false.
     */
    public static TaskMonitorModel fromDownloadTask(DownloadTaskDetail.DataEntity task) {
        if (task == null) {
            return null;
        }
        TaskMonitorModel monitorModel = new TaskMonitorModel();
        monitorModel.id = task.getId();
        monitorModel.appUseTime = task.getAppUseTime();
        monitorModel.pkg = task.getAppPkg();
        monitorModel.appName = task.getAppName();
        monitorModel.taskType = 1;
        monitorModel.md5 = task.getAppPkgMd5();
        return monitorModel;
    }

    public static TaskMonitorModel fromRetainDetail(AllRetainDetail.RetainDetail model) {
        if (model == null) {
            return null;
        }
        TaskMonitorModel monitorModel = new TaskMonitorModel();
        monitorModel.id = model.getId();
        monitorModel.appUseTime = model.getUseTime();
        monitorModel.pkg = model.getAppPkg();
        monitorModel.appName = model.getAppName();
        monitorModel.taskType = 2;
        monitorModel.md5 = model.getAppPkgMd5();
        return monitorModel;
    }

    /**
     * True once the accumulated time reaches the requirement: appUseTime 120 with a total of 90 is
     * false, and with 120 it is true. An appUseTime of 0 is satisfied at creation.
     */
    public boolean isUseTimeEnough() {
        return totalUseTime >= appUseTime;
    }
}
