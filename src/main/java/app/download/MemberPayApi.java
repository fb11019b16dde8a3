/*
 * Abstracts the member payment steps: reading member permission, submitting an order, requesting
 * and confirming an Alipay payment, cancelling, running the Alipay SDK from an Activity, and
 * querying order status. Each call reports through its MvpPresenter and returns a Disposable for
 * the work it started.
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
import com.calvilio.biz.entity.task.member.UserOrderStatus;
import io.reactivex.disposables.Disposable;

public interface MemberPayApi {

    Disposable getMemberPermission(MvpPresenter<MemberPermission> callback);

    Disposable submitOrder(final String goodsId, final int goodsGroupId, final int payWayId, String extraInfo, MvpPresenter<SubmitOrderMember> callback);

    Disposable payWithAlipay(final String serialNumber, MvpPresenter<PayWithAlipay> callback);

    Disposable submitAlipayPayResult(String outTradeNo, MvpPresenter<SubmitAlipayPayResult> callback);

    Disposable cancelPay(String serialNumber, MvpPresenter<BaseEntity> callback);

    /**
     * The only call here that takes an Activity, passed along with the auth info.
     */
    Disposable payWithAlipaySdk(Activity activity, String authInfo, MvpPresenter<PayResult> callback);

    Disposable getOrderStatus(String orderNumber, MvpPresenter<UserOrderStatus> callback);

}
