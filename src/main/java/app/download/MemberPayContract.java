/*
 * Declares the callbacks a member payment screen implements: one success callback per payment
 * step, each taking that step's entity, plus showMessage for plain text.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.member.MemberPermission;
import com.calvilio.biz.entity.task.member.PayResult;
import com.calvilio.biz.entity.task.member.PayWithAlipay;
import com.calvilio.biz.entity.task.member.SubmitAlipayPayResult;
import com.calvilio.biz.entity.task.member.SubmitOrderMember;

public interface MemberPayContract {

    interface View2 extends ProgressView<Object> {
        /**
         * The only callback here that takes a string rather than a step's entity.
         */
        void showMessage(String msg);

        void onSuccessGetMemberPermission(MemberPermission memberPermission);

        void onSuccessSubmitOrderMember(SubmitOrderMember submitOrderMember);

        void onSuccessPayWithAlipay(PayWithAlipay alipayResult);

        void onSuccessSubmitAlipayPayResult(SubmitAlipayPayResult originAlipayAppPayResult);

        void onSuccessCancelPay(BaseEntity canclePayResult);

        void onSuccessPayWithAlipaySDK(PayResult tianyiPayResult);

    }


}
