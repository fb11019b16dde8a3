/*
 * Declares the paged income history request, which takes a tab and a page number as strings and
 * reports through the callback.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.income.IncomeHistoryData;
import io.reactivex.disposables.Disposable;

public interface IncomeApi {
    Disposable fetchIncomeHistory(String tab, String pageNum, MvpPresenter<IncomeHistoryData> callback);
}
