/*
 * Performs the invite requests through the shared ApiClient, running each on the io scheduler and
 * delivering results on the Android main thread. Both methods treat the callback the same way. A
 * response whose isNetResultOk is false goes to showError with its message, and a good one goes to
 * attachView. A stream error goes to showError through ErrorCallback2, and normal completion calls
 * detachView. The returned Disposable lets the caller cancel the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.InviteAmount;
import com.calvilio.biz.entity.task.task.InviteOverview;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InviteModelImpl implements InviteModel {
    @Override
    public Disposable fetchInviteAmount(final MvpPresenter<InviteAmount> callback) {
        // unsubscribeOn moves upstream disposal work to the io scheduler, so cancelling from the
        // main thread does not run that work there.
        return ApiClient.getInstance()
                .getMiscApi()
                .getInviteAmount(ApiUrls.inviteParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<InviteAmount>() {
                               @Override
                               public void accept(InviteAmount inviteAmount) throws Exception {
                                   // A response can arrive normally yet carry a failure flag; it
                                   // is sent to showError with the server message, and attachView
                                   // is skipped.
                                   if (!inviteAmount.isNetResultOk()) {
                                       callback.showError(inviteAmount.getMsg());
                                       return;
                                   }
                                   callback.attachView(inviteAmount);

                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   // Only the message is forwarded; the numeric error code is
                                   // dropped.
                                   callback.showError(msg);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs only on normal completion, because RxJava ends a stream
                                // with either an error or completion, never both.
                                callback.detachView();
                            }
                        });
    }

    @Override
    public Disposable fetchInviteOverview(final MvpPresenter<InviteOverview> callback) {
        return ApiClient.getInstance()
                .getMiscApi()
                .getInviteOverview(ApiUrls.inviteOverview)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<InviteOverview>() {
                               @Override
                               public void accept(InviteOverview overview) throws Exception {
                                   // Routed the same way as the invite amount: a flagged failure
                                   // goes to showError, anything else to attachView.
                                   if (!overview.isNetResultOk()) {
                                       callback.showError(overview.getMsg());
                                       return;
                                   }
                                   callback.attachView(overview);
                               }
                           }, new ErrorCallback2<Throwable>() {
                               @Override
                               public void onError(int code, String msg) {
                                   callback.showError(msg);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                callback.detachView();
                            }
                        });
    }
}
