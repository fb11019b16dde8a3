/*
 * Implements IncomeApi with the same request and callback flow as AccountApiImpl's income history.
 * The user API call runs on the io scheduler and results arrive on the main thread. start runs
 * before subscribing, each response leads to attachView or showError, and completion leads to
 * detachView.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.mine.income.IncomeHistoryData;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * income
 */
public class IncomeApiImpl implements IncomeApi {
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable fetchIncomeHistory(String tab, String pageNum, MvpPresenter<IncomeHistoryData> callback) {
        // tab and pageNum go to the request unchanged; no range check is made here.
        Observable<IncomeHistoryData> observable = ApiClient.getInstance().getUserApi().getIncomeHistory(ApiUrls.accountHistory,tab, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        callback.start();
        return observable.subscribe(new Consumer<IncomeHistoryData>() {
            @Override
            public void accept(IncomeHistoryData data) throws Exception {
                GsonUtils.toJson2(data);
                // A not-ok response reports its message and skips attachView, and completion still
                // calls detachView afterwards. A thrown error reaches only showError.
                if (!data.isNetResultOk()) {
                    callback.showError(data.getMsg());
                    return;
                }
                callback.attachView(data);
            }
        }, new ErrorCallback2<Throwable>() {
            @Override
            public void onError(int code, String message) {
                callback.showError(message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                callback.detachView();

            }
        });
    }




}
