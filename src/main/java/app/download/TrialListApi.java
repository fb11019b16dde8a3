/*
 * Abstracts the paged task-history request: a page number and type string go in, results come back
 * through the MvpPresenter, and a Disposable is returned.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.AllTaskHistory;
import io.reactivex.disposables.Disposable;

public interface TrialListApi {

    Disposable loadTrialList(int page, String type, MvpPresenter<AllTaskHistory> callback);

}
