/*
 * Holds one download or install tracking event as a serializable record whose fields Gson maps by
 * the annotated keys, with accessors generated by Lombok's @Data. The two factories stamp the
 * current time, copy the task id and set the interface type, and the helper methods read the
 * stored codes.
 */
package app.download;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;

import java.io.Serializable;

import lombok.Data;

@Data
public class DownloadTrackModel implements Serializable {

    /**
     * interfaceType: 1 - 下载; 2 - 安装
     * type: 事件类型 1 - 开始下载apk 2 - 下载完成 3 - 开始安装 4 - 安装完成 5 - 启动apk 6 - 使用app的时间
     * logTime: 日志上报时间（毫秒数）
     */
    @SerializedName("id")
    int id;
    @SerializedName("param")
    String param;
    @SerializedName("pkgs")
    String pkgs;
    @SerializedName("type")
    String type;
    @SerializedName("interfaceType")
    int interfaceType;
    @SerializedName("logTime")
    long logTime;

    /**
     * Maps the string type code to a label, e.g. "3" gives "INSTALL_START"; a null or non-numeric
     * type leaves statusType at 0 and, like any code outside 1 to 6, yields an empty string.
     */
    public String getStatusText() {
        int statusType = 0;
        try {
            statusType = Integer.parseInt(this.getType());
        } catch (Exception e) {

        }
        switch (statusType) {
            case 1:
                return "DOWNLOAD_START";
            case 2:
                return "DOWNLOAD_FINISHED";
            case 3:
                return "INSTALL_START";
            case 4:
                return "INSTALL_FINISHED";
            case 5:
                return "STARTUP";
            case 6:
                return "USE_APP_TIME";
        }
        return "";
    }

    public boolean isDownload() {
        return 1 == getInterfaceType();
    }

    public boolean isInstall() {
        return 2 == getInterfaceType();
    }

    /**
     * Leaves param, pkgs and type null, so getStatusText on the result returns an empty string
     * until a type is set.
     */
    public static DownloadTrackModel fromRetainDetail(AllRetainDetail.RetainDetail retainDetail) {
        DownloadTrackModel model = new DownloadTrackModel();
        model.setLogTime(System.currentTimeMillis());
        model.setId(retainDetail.getId());
        model.setInterfaceType(2);
        return model;
    }

    public static DownloadTrackModel fromDownloadEntity(DownloadTaskDetail.DataEntity data) {
        DownloadTrackModel model = new DownloadTrackModel();
        model.setId(data.getId());
        model.setLogTime(System.currentTimeMillis());
        model.setInterfaceType(1);
        return model;
    }

}
