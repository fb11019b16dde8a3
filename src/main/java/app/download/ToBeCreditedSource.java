/*
 * Contract for one page request: the filters and page index go to the server, the outcome goes to
 * the callback, and the Disposable cancels it.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreditedData;
import io.reactivex.disposables.Disposable;

/**
 * The to-be-credited amounts, a page at a time.
 */
public interface ToBeCreditedSource {

    Disposable requestList(String accountType, String changeType, String index, final MvpPresenter<ToBeCreditedData> callback);
}
