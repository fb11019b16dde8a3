/*
 * Declares the task detail data operations. Loading a VIP task and sending or checking SMS codes
 * report through MvpPresenter callbacks and return a Disposable. Submitting collected fields and
 * uploading a file return their results directly.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.biz.entity.task.task.UploadFileResult;

import java.util.List;
import io.reactivex.disposables.Disposable;

public interface TaskRepository {

    Disposable loadVipTaskDetail(int taskId, MvpPresenter<AllVipTaskDetail> callback);

    Disposable getSmsCode(String phone, String batchNo, MvpPresenter<BaseEntity<Object>> callback);

    BaseEntity<Object> buildTaskCollect(int taskId, List<AllVipTaskDetail.CollectEntity> newFilledFields, List<AllVipTaskDetail.CollectEntity> fileFields);

    UploadFileResult uploadFile(String filePath);

    Disposable checkSmsCode(String phone, String code, MvpPresenter<BaseEntity<Object>> callback);
}
