/*
 * Declares the pupils request: it takes a task id, a page index and a callback, and returns its
 * Disposable.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllPupils;
import io.reactivex.disposables.Disposable;

public interface PupilsModel {

    /**
     * 加载数据
     */
    Disposable fetchPupils(int taskId, int pageIndex, MvpPresenter<AllPupils> callback);

}
