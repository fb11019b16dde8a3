/*
 * Shows the outcome of a membership payment for the code NewVipActivity passes in PayResult. After
 * ARouter injects the extras, a switch on payResult sets the icon, the message and which buttons
 * are visible: 0 and 2 hide the button frame, 1 shows rebuy and 3 shows repay. Code 2 also starts
 * QueryUserOrderStatusService with the order number and plays the Lottie animation. The
 * animation's end listener then reveals the icon, the back button and the button frame. Rebuy and
 * repay both reopen the purchase route with the same memberAction and close this screen.
 */
package com.calvilio.task.modules.vipnew.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvilio.biz.base.BasicApplication;
import com.calvilio.task.R;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.base.ui.WithBackBaseActivity;
import com.calvilio.task.sv.QueryUserOrderStatusService;

/**
 * <b>描述</b>:开通会员结果
 * <p>
 */

@Route(path = "/task/member/pay/result")
public class PayResultActivity extends WithBackBaseActivity {

    @BindView(R.id.lav_pay_result)
    LottieAnimationView mAnimationView;
    @BindView(R.id.iv_pay_result_icon)
    ImageView mIvPayResultIcon;
    @BindView(R.id.tv_pay_result_message)
    TextView mTvPayResultMessage;
    /**
     * Passed back unchanged when the purchase screen is reopened.
     */
    @Autowired(name = "MemberAction")
    int memberAction = 0;
    /**
     * NewVipActivity sends 0, 1, 2 or 3; any other value matches no case, so the switch changes no
     * view.
     */
    @Autowired(name = "PayResult")
    int payResult = 0;
    @BindView(R.id.item_container)
    LinearLayout itemContainer;
    @BindView(R.id.btn_pay_result_back_vipexp)
    Button mBtnPayResultBackVipexp;
    @Autowired(name = "OrderNo")
    String orderNo = "";
    @BindView(R.id.btn_pay_result_rebuy)
    Button mBtnPayResultRebuy;
    @BindView(R.id.btn_pay_result_repay)
    Button mBtnPayResultRepay;
    @BindView(R.id.fl_pay_result_buttons)
    FrameLayout mFlPayResultButtons;
    @BindView(R.id.pay_result_space)
    View mPayResultSpace;
    @BindView(R.id.btn_pay_result2_vip_exp)
    Button mBtnPayResult2VipExp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_vip_pay_result_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViews();
    }

    protected void initViews() {
        // Must run before the switch, or payResult and the other fields would still hold their
        // initial values.
        ARouter.getInstance().inject(this);

        // Case 2 is the only branch here that starts the animation. When it ends, the animation is
        // swapped for the icon, and the back button and button frame appear.
        mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mBtnPayResultBackVipexp.setVisibility(View.VISIBLE);
                mIvPayResultIcon.setVisibility(View.VISIBLE);
                mAnimationView.setVisibility(View.GONE);

                mPayResultSpace.setVisibility(View.VISIBLE);
                mFlPayResultButtons.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        switch (payResult) {
            case 0:
                setTitle("");
                mIvPayResultIcon.setImageResource(R.drawable.pay_done_success);
                mAnimationView.setVisibility(View.GONE);
                mTvPayResultMessage.setText("操作成功！等待确认后返回会员页查看结果");
                mBtnPayResultRebuy.setVisibility(View.GONE);
                mBtnPayResult2VipExp.setVisibility(View.GONE);
                mBtnPayResultRepay.setVisibility(View.GONE);

                mPayResultSpace.setVisibility(View.GONE);
                mFlPayResultButtons.setVisibility(View.GONE);
                break;
            case 1:
                setTitle("");
                mIvPayResultIcon.setImageResource(R.drawable.pay_cancel);
                mTvPayResultMessage.setText("订单已取消！");
                mAnimationView.setVisibility(View.GONE);
                mBtnPayResultRebuy.setVisibility(View.VISIBLE);
                mBtnPayResult2VipExp.setVisibility(View.GONE);
                mBtnPayResultRepay.setVisibility(View.GONE);

                mPayResultSpace.setVisibility(View.VISIBLE);
                mFlPayResultButtons.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTitle("");
                mIvPayResultIcon.setImageResource(R.drawable.pay_failure);
                mTvPayResultMessage.setText("支付失败！请检查后重新操作");
                mAnimationView.setVisibility(View.GONE);
                mBtnPayResultRebuy.setVisibility(View.GONE);
                mBtnPayResult2VipExp.setVisibility(View.GONE);
                mBtnPayResultRepay.setVisibility(View.VISIBLE);

                mPayResultSpace.setVisibility(View.VISIBLE);
                mFlPayResultButtons.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitle("");
                // Starts the order-status service with the application context. orderNo is null
                // here when the order needed no payment.
                QueryUserOrderStatusService.start(BasicApplication.getAppContext(), orderNo);
                mAnimationView.setVisibility(View.VISIBLE);
                mAnimationView.playAnimation();
                // The icon and back button stay hidden until onAnimationEnd shows them.
                mBtnPayResultBackVipexp.setVisibility(View.GONE);
                mIvPayResultIcon.setVisibility(View.GONE);
                mTvPayResultMessage.setText("支付成功，您已经开通星星市场会员");
                mBtnPayResultRebuy.setVisibility(View.GONE);
                mBtnPayResult2VipExp.setVisibility(View.VISIBLE);
                mBtnPayResultRepay.setVisibility(View.GONE);

                mPayResultSpace.setVisibility(View.GONE);
                mFlPayResultButtons.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btn_pay_result_back_vipexp)
    public void onMBtnPayResultBackHomeClicked() {
        finish();
    }

    @OnClick(R.id.btn_pay_result_rebuy)
    public void onMBtnPayResultRebuyClicked() {
        // Reopens the purchase screen in the same mode, and finish keeps this result screen off
        // the back stack.
        ARouter.getInstance()
                .build("/task/new/vip")
                .withInt("MemberAction", memberAction)
                .navigation();
        finish();
    }

    @OnClick(R.id.btn_pay_result_repay)
    public void onMBtnPayResultRepayClicked() {
        // Does the same as rebuy: it reopens the purchase screen with the same memberAction and
        // closes this one.
        ARouter.getInstance()
                .build("/task/new/vip")
                .withInt("MemberAction", memberAction)
                .navigation();
        finish();
    }

    @OnClick(R.id.btn_pay_result2_vip_exp)
    public void onMBtnPayResult2VipExpClicked() {
        // Opens the VIP tasks with true and then closes this screen.
        TaskNavigator.openVipTasks(true);
        finish();
    }
}
