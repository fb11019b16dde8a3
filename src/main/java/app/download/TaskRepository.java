package app.download;

import app.download.aow;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.biz.entity.task.task.UploadFileResult;

import java.util.List;

public interface TaskRepository {

    aow loadVipTaskDetail(int taskId, MvpPresenter<AllVipTaskDetail> callback);

    aow getSmsCode(String phone, String batchNo, MvpPresenter<BaseEntity<Object>> callback);

    BaseEntity<Object> buildTaskCollect(int taskId, List<AllVipTaskDetail.CollectEntity> newFilledFields, List<AllVipTaskDetail.CollectEntity> fileFields);

    UploadFileResult uploadFile(String filePath);

    aow checkSmsCode(String phone, String code, MvpPresenter<BaseEntity<Object>> callback);
}
