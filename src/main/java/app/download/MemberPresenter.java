/*
 * Drives the membership purchase flow: each public method starts one MemberPayApi request and
 * adapts its MvpPresenter callbacks to View2 methods. Most of these methods show progress on start
 * and hide it on error or completion. Every returned subscription goes into one
 * CompositeDisposable, so dispose() cancels all outstanding requests at once. The service field
 * must be set by MemberPresenterInjector before any request method is called.
 */
package app.download;

import android.app.Activity;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.member.MemberPermission;
import com.calvilio.biz.entity.task.member.PayResult;
import com.calvilio.biz.entity.task.member.PayWithAlipay;
import com.calvilio.biz.entity.task.member.SubmitAlipayPayResult;
import com.calvilio.biz.entity.task.member.SubmitOrderMember;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberPresenter {

    /**
     * Package-private so that MemberPresenterInjector can assign it after construction; it stays
     * null until then.
     */
    MemberPayApi service;

    /**
     * Holds only the most recent subscription because each request overwrites it, so cancelling
     * relies on compositeDisposable, not on this field.
     */
    private Disposable disposable;

    private MemberPayContract.View2 view;

    /**
     * Created lazily by addDisposable; it is null until the first request.
     */
    private CompositeDisposable compositeDisposable;

    public MemberPresenter(MemberPayContract.View2 view) {
        this.view = view;
    }

    /**
     * 加载vip权益列表
     */
    public void loadMemberPermission() {
        disposable = service.getMemberPermission(new MvpPresenter<MemberPermission>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(MemberPermission info) {
                // A response without data is dropped silently, so the view gets neither a success
                // call nor an error message for it.
                if (info.getData() == null) return;
                view.onSuccessGetMemberPermission(info);
            }

            @Override
            public void showError(String msg) {
                // Progress has to be hidden here because RxJava does not run completion
                // (detachView) after an error, so this is the only place the spinner is cleared on
                // failure.
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        // Registering the subscription lets dispose() cancel it even after a later request has
        // overwritten disposable.
        addDisposable(disposable);
    }

    /**
     * 创建订单
     */
    public void submitOrderMember(String amount, int businessType,
                                  int memberProductId, String payableAmount) {
        // Order creation and cancellation show no progress, since start and detachView are empty
        // here and errors only show a message.
        disposable = service.submitOrder(amount, businessType, memberProductId, payableAmount, new MvpPresenter<SubmitOrderMember>() {
            @Override
            public void attachView(SubmitOrderMember info) {
                if (info.getData() == null) return;
                view.onSuccessSubmitOrderMember(info);
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void start() {
            }

            @Override
            public void detachView() {
            }
        });
        addDisposable(disposable);
    }

    /**
     * 支付宝支付
     *
     * @param orderNo    订单编号
     */
    public void payWithAlipay(String orderNo) {
        disposable = service.payWithAlipay(orderNo, new MvpPresenter<PayWithAlipay>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(PayWithAlipay info) {
                if (info.getData() == null) return;
                view.onSuccessPayWithAlipay(info);
            }

            @Override
            public void showError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    /**
     * 提交支付宝支付结果
     *
     * @param resultCode 支付结果（JSON）
     */
    public void submitAlipayPayResult(String resultCode) {
        disposable = service.submitAlipayPayResult(resultCode, new MvpPresenter<SubmitAlipayPayResult>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(SubmitAlipayPayResult info) {
                if (info.getData() == null) return;
                view.onSuccessSubmitAlipayPayResult(info);
            }

            @Override
            public void showError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    /**
     * 使用支付宝SDK支付
     *
     * @param orderInfo    订单信息
     */
    public void payWithAlipaySdk(Activity activity, String orderInfo) {
        disposable = service.payWithAlipaySdk(activity, orderInfo, new MvpPresenter<PayResult>() {
            @Override
            public void start() {
                view.showProgress();
            }

            @Override
            public void attachView(PayResult info) {
                // The SDK result is forwarded without a null-data check, so the view has to
                // interpret the PayResult status itself.
                view.onSuccessPayWithAlipaySDK(info);
            }

            @Override
            public void showError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void detachView() {
                view.hideProgress();
            }
        });
        addDisposable(disposable);
    }

    /**
     * 取消支付
     *
     * @param orderNo    订单编号
     */
    public void cancelPay(String orderNo) {
        disposable = service.cancelPay(orderNo, new MvpPresenter<BaseEntity>() {
            @Override
            public void attachView(BaseEntity info) {
                if (info.getData() == null) return;
                view.onSuccessCancelPay(info);
            }

            @Override
            public void showError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void start() {
            }

            @Override
            public void detachView() {
            }
        });
        addDisposable(disposable);
    }

    /**
     * The first call creates the container, and any number of subscriptions can be added after
     * that.
     */
    public void addDisposable(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    /**
     * After dispose() the CompositeDisposable stays disposed, and RxJava disposes anything added
     * to it later at once, so requests started afterwards are cancelled immediately; if no request
     * was ever made, this does nothing.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
