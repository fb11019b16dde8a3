/*
 * Shows the membership purchase screen and drives the Alipay payment flow through the injected
 * MemberPresenter, whose callbacks land in the onSuccess methods here. Injection triggers
 * loadMemberPermission, and its answer fills the rights list and the product grid and preselects
 * the first product. The submit button sends the stored selection to submitOrderMember. Each later
 * callback starts the next step: payWithAlipay with the order number, the Alipay SDK with the
 * returned order info, then either cancelPay or submitAlipayPayResult. Every ending goes through
 * navigateToPayResult, which hands a result code, memberAction and orderNo to the pay result
 * screen and closes this one.
 */
package com.calvilio.task.modules.vipnew.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.download.DaggerNewVipComponent;
import app.download.GsonUtils;
import app.download.LinkRouter;
import app.download.MemberPayContract;
import app.download.MemberPresenter;
import app.download.NewVipModule;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.member.MemberPermission;
import com.calvilio.biz.entity.task.member.MemberPermissionDataBean;
import com.calvilio.biz.entity.task.member.MemberPermissionMembersBean;
import com.calvilio.biz.entity.task.member.MemberPermissionProductsBean;
import com.calvilio.biz.entity.task.member.MemberPermissionRightsBean;
import com.calvilio.biz.entity.task.member.PayResult;
import com.calvilio.biz.entity.task.member.PayWithAlipay;
import com.calvilio.biz.entity.task.member.SubmitAlipayPayResult;
import com.calvilio.biz.entity.task.member.SubmitOrderMember;
import com.calvilio.task.R;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.base.ui.WithBackBaseActivity;
import com.calvilio.task.modules.vipnew.adapter.MemberProductAdapter;
import com.calvilio.task.modules.vipnew.adapter.NewVipAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This is the path PayResultActivity opens again for its rebuy and repay buttons.
 */
@Route(path = "/task/new/vip")
public class NewVipActivity extends WithBackBaseActivity implements MemberPayContract.View2 {

    @BindView(R.id.rl_layout_header)
    RelativeLayout mRlLayoutHeader;
    @BindView(R.id.rcv_xm_member_permission)
    RecyclerView mRcvXmMemberPermission;
    @BindView(R.id.btn_xm_member_submit)
    Button mBtnXmMemberSubmit;
    @BindView(R.id.sv_xm_member_root)
    ScrollView mSvXmMemberRoot;
    private NewVipAdapter permissionAdapter;
    /**
     * Member tiers from the last permission load; only the first entry is read, for the header row
     * name and the products.
     */
    private List<MemberPermissionMembersBean> members;
    /**
     * Purchase mode given by the caller; it picks the title and button text and is passed on
     * unchanged, through memberAction2, to the order request and to the result screen.
     */
    @Autowired(name = "MemberAction")
    int memberAction = 0;
    @Inject
    MemberPresenter presenter;
    @BindView(R.id.tv_vipexp)
    TextView mTvVipexp;
    /**
     * priceText, memberAction2, productId and payableAmount hold the current selection; only
     * selectProduct writes them and only onViewClicked reads them.
     */
    private String priceText;
    private int memberAction2;
    private int productId;
    private String payableAmount;
    @BindView(R.id.rcv_xxm_member_product)
    RecyclerView mRcvXxmMemberProduct;
    private MemberProductAdapter productAdapter;
    private List<MemberPermissionProductsBean> products = new ArrayList<>();
    /**
     * Code handed to PayResultActivity: 0 after a server result of 0, 1 after a cancel, 2 when no
     * payment was needed or the server result is 1, 3 when the server result is 2.
     */
    int payResult = 0;
    /**
     * Set only when an order goes through Alipay; on the no-payment path it is still null, or left
     * from an earlier order, when passed on.
     */
    private String orderNo;
    private String orderInfo;
    private String memberName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_vip_renew_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViews();
    }

    /**
     * Filled in place by onSuccessGetMemberPermission, which then calls notifyDataSetChanged on
     * the adapter built over this list.
     */
    List<MemberPermissionRightsBean> rights = new ArrayList<>();

    protected void initViews() {
        // Read again from the intent with default 0, so a missing extra selects case 0 below.
        memberAction = LinkRouter.getInt(getIntent(), "MemberAction", 0);
        mRlLayoutHeader.setBackgroundColor(getResources().getColor(R.color.xxm_task_common_gray_bg_color));
        setRightTips(getString(R.string.xxm_task_member_vip_rules), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskNavigator.openVipRules();
            }
        });
        // Only 0 and 1 set the title and submit text; any other value skips both calls.
        switch (memberAction) {
            case 0:
                setTitle("");
                mBtnXmMemberSubmit.setText("");
                break;
            case 1:
                setTitle("");
                mBtnXmMemberSubmit.setText("");
                break;
        }
        initPermissionList();
        initProductList();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.xxm_task_common_gray_bg_color).navigationBarColor(R.color.xxm_task_common_gray_bg_color)
                .barColor(R.color.xxm_task_common_gray_bg_color).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    private void initPermissionList() {
        // Cleared before a new adapter is built over it, so a repeated call starts from an empty
        // list.
        rights.clear();
        permissionAdapter = new NewVipAdapter(rights);
        mRcvXmMemberPermission.setLayoutManager(new LinearLayoutManager(this));
        permissionAdapter.openLoadAnimation();
        mRcvXmMemberPermission.setAdapter(permissionAdapter);
    }

    private void initProductList() {
        products.clear();
        productAdapter = new MemberProductAdapter(products);
        // Products are laid out three per row.
        mRcvXxmMemberProduct.setLayoutManager(new GridLayoutManager(this, 3));
        mRcvXxmMemberProduct.setAdapter(productAdapter);
        int space = (int) getResources().getDimension(R.dimen.dp_7);
        mRcvXxmMemberProduct.addItemDecoration(new SpaceItemDecoration(space));
        productAdapter.setOnProductClickListener(new MemberProductAdapter.ProductClickListener() {
            @Override
            public void onProductClick(View view, int position) {
                // The checkbox has already toggled, so isChecked is its new state. Every product
                // is unchecked and then the clicked one gets that state, so at most one stays
                // checked. Unchecking the selected product leaves none checked, but the fields
                // from the last selectProduct remain, so submit still sends that product.
                boolean isChecked = ((CheckBox) view).isChecked();
                MemberPermissionProductsBean item = products.get(position);
                for (MemberPermissionProductsBean product : products) {
                    product.setChecked(false);
                }
                item.setChecked(isChecked);
                if (item.isChecked()) {
                    selectProduct(item);
                }
            }
        });
    }

    @Override
    public void initializeDependencyInjector() {
        // The presenter exists only after inject, so loadMemberPermission has to follow the build;
        // its answer arrives in onSuccessGetMemberPermission.
        DaggerNewVipComponent.builder()
                .module(new NewVipModule(this))
                .build()
                .inject(this);
        presenter.loadMemberPermission();
    }

    @Override
    public void showMessage(String message) {
        Toasty.normal(mActivity, message).show();
    }

    @Override
    public void onSuccessGetMemberPermission(MemberPermission entity) {
        // A missing data or members block returns early; only a full answer makes the scroll view
        // visible.
        if (entity.getData() == null) {
            return;
        }
        if (entity.getData().getMembers() == null) {
            return;
        }
        mSvXmMemberRoot.setVisibility(View.VISIBLE);

        members = entity.getData().getMembers();
        rights.clear();
        // Expects at least one member, since an empty list makes get(0) throw. The first member's
        // name becomes the header row (type 1), and its products fill the grid.
        memberName = members.get(0).getName();
        rights.add(new MemberPermissionRightsBean(memberName, 1));
        List<MemberPermissionRightsBean> data = entity.getData().getRights();
        // Each right is typed 2 except the last, which is typed 3. For example, three rights give
        // rows typed 1, 2, 2, 3 once the header is counted.
        for (int i = 0, size = data.size(); i < size; i++) {
            MemberPermissionRightsBean bean = data.get(i);
            if (i == data.size() - 1) {
                bean.setType(3);
            } else {
                bean.setType(2);
            }
            rights.add(bean);
        }
        permissionAdapter.notifyDataSetChanged();
        updateProducts(members);
    }

    @Override
    public void onSuccessSubmitOrderMember(SubmitOrderMember result) {
        if (result.getData() == null) {
            return;
        }
        // A pay flag of 0 skips Alipay and reports code 2 at once; orderNo is not set on this
        // path.
        if (result.getData().getPay() == 0) {
            payResult = 2;
            navigateToPayResult();
        } else {
            // Kept for a later cancelPay and for the result screen.
            orderNo = result.getData().getOrderNo();
            presenter.payWithAlipay(orderNo);
        }
    }

    @Override
    public void onSuccessPayWithAlipay(PayWithAlipay payWithAlipay) {
        if (payWithAlipay.getData() == null) {
            return;
        }
        orderInfo = payWithAlipay.getData().getOrderInfo();
        // The SDK's outcome comes back in onSuccessPayWithAlipaySDK.
        presenter.payWithAlipaySdk(mActivity, orderInfo);
    }

    @Override
    public void onSuccessSubmitAlipayPayResult(SubmitAlipayPayResult submitAlipayPayResult) {
        if (submitAlipayPayResult.getData() == null) {
            return;
        }
        // Maps the server result to the screen codes: 0 stays 0, 1 becomes 2, and 2 becomes 3. Any
        // other value only shows a toast and stays on this screen.
        switch (submitAlipayPayResult.getData().getResult()) {
            case 0:
                payResult = 0;
                navigateToPayResult();
                break;
            case 1:
                payResult = 2;
                navigateToPayResult();
                break;
            case 2:
                payResult = 3;
                navigateToPayResult();
                break;
            default:
                Toasty.normal(mActivity, "").show();
                break;
        }
    }

    /**
     * The extras use the same keys that PayResultActivity's injector reads. finish closes this
     * screen, so back does not return to the purchase form.
     */
    private void navigateToPayResult() {
        ARouter.getInstance()
                .build("/task/member/pay/result")
                .withInt("PayResult", payResult)
                .withInt("MemberAction", memberAction)
                .withString("OrderNo", orderNo)
                .navigation();
        finish();
    }

    @Override
    public void onSuccessPayWithAlipaySDK(PayResult payResult) {
        // The whole SDK result is turned into JSON for submitAlipayPayResult.
        String json = GsonUtils.toJson2(payResult);
        String resultStatus = payResult.getResultStatus();
        TextUtils.equals(resultStatus, "9000");
        // Only a user cancel (6001) or a network error (6002) cancels the order; every other status is submitted
        if (TextUtils.equals(resultStatus, "6001") || TextUtils.equals(resultStatus, "6002")) {
            presenter.cancelPay(orderNo);
        } else {
            presenter.submitAlipayPayResult(json);
        }
    }

    @Override
    public void onSuccessCancelPay(BaseEntity baseEntity) {
        // A completed cancel shows code 1, and the result screen offers rebuy for it.
        payResult = 1;
        navigateToPayResult();
        finish();
    }

    /**
     * Copies the product's price text, id and payable amount, made into text with String.valueOf,
     * plus the current memberAction, into the fields the submit button sends.
     */
    private void selectProduct(MemberPermissionProductsBean bean) {
        priceText = bean.getCurrentPriceText();
        memberAction2 = memberAction;
        productId = bean.getId();
        payableAmount = String.valueOf(bean.getPayableAmount());
    }

    private void updateProducts(List<MemberPermissionMembersBean> members) {
        // Uses only the first member's products and expects at least one of them. The first
        // product is checked and selected, so submit has a product before any tap.
        List<MemberPermissionProductsBean> _products = members.get(0).getProducts();
        products.clear();
        products.addAll(_products);
        for (MemberPermissionProductsBean product : products) {
            product.setChecked(false);
        }
        products.get(0).setChecked(true);
        productAdapter.notifyDataSetChanged();
        selectProduct(this.products.get(0));
    }

    @OnClick(R.id.btn_xm_member_submit)
    public void onViewClicked() {
        // Sends whatever selectProduct last stored; before a permission load arrives these fields
        // are still null or 0.
        presenter.submitOrderMember(priceText, memberAction2, productId, payableAmount);
    }

    @OnClick(R.id.tv_vipexp)
    public void onVipExpViewClicked() {
        ARouter.getInstance().build("/task/vip/exp").navigation();
    }
}
