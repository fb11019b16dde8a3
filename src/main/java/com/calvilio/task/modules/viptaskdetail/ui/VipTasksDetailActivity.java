/*
 * Shows one task's details, loaded by task id, and lets the user start or open the task's app,
 * fill in a text form and an image form, and submit them. The presenter loads the detail and
 * reports back through the ViewCallback methods. onUiRefreshData then fills the header, steps,
 * tips, guide images and both forms, and starts a per-second countdown on the main-thread handler.
 * Submitting validates the forms, checks the SMS code through the presenter when the form has one,
 * then uploads each image and submits all entries on a background thread. EventBus events drive
 * SMS requests, image picking and previews, and a RefreshTaskListEvent is posted whenever the page
 * closes after a submit, give-up, interrupt or expiry.
 */
package com.calvilio.task.modules.viptaskdetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.download.GiveUpTaskHelper;
import app.download.ImageLoader;
import app.download.InputMethodHelper;
import app.download.InterruptTaskHelper;
import app.download.BrowserUtils;
import app.download.LinkRouter;
import app.download.PackageUtils;
import app.download.SelectionState;
import app.download.SkipFirstDividerDecoration;
import app.download.StringHolder;
import app.download.TaskDetailContract;
import app.download.RefreshTaskListEvent;
import app.download.TextFormat;
import app.download.UiUtils;
import app.download.VipTaskDetailHolder;
import app.download.VipTaskPresenter;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import app.download.AppInitializer;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.biz.entity.task.task.UploadFileResult;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.TaskNavigator;
import com.calvilio.task.base.ui.WithBackBaseActivity;
import com.calvilio.task.modules.viptaskdetail.adapter.TaskImgFormAdapter;
import com.calvilio.task.modules.viptaskdetail.adapter.TaskTextFormAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP任务详情页
 */
public class VipTasksDetailActivity extends WithBackBaseActivity implements TaskDetailContract.ViewCallback {

    /**
     * Views filled in by the generated binding class; each one must exist in the layout returned
     * by getLayoutId, or binding fails.
     */
    @BindView(R2.id.xxm_task_vip_detail_icon_iv)
    ImageView xxm_task_vip_detail_icon_iv;

    @BindView(R2.id.xxm_task_vip_detail_task_name_tv)
    TextView xxm_task_vip_detail_task_name_tv;

    @BindView(R2.id.xxm_task_vip_detail_timer_tv)
    TextView xxm_task_vip_detail_timer_tv;

    @BindView(R2.id.xxm_task_vip_detail_reward_tv)
    TextView xxm_task_vip_detail_reward_tv;

    @BindView(R2.id.xxm_task_vip_detail_steps_tv)
    TextView xxm_task_vip_detail_steps_tv;

    @BindView(R2.id.xxm_task_vip_detail_tips_tv)
    TextView xxm_task_vip_detail_tips_tv;

    @BindView(R2.id.xxm_task_vip_task_detail_start_tv)
    TextView xxm_task_vip_task_detail_start_tv;

    @BindView(R2.id.xxm_task_vip_task_detail_guides_layout)
    LinearLayout xxm_task_vip_task_detail_guides_layout;

    @BindView(R2.id.xxm_task_vip_detail_form_img_rv)
    RecyclerView xxm_task_vip_detail_form_img_rv;

    @BindView(R2.id.xxm_task_vip_detail_form_text_rv)
    RecyclerView xxm_task_vip_detail_form_text_rv;

    @BindView(R2.id.xxm_task_vip_task_detail_submit_tv)
    TextView xxm_task_vip_task_detail_submit_tv;

    @BindView(R2.id.xxm_task_vip_detail_sv)
    NestedScrollView xxm_task_vip_detail_sv;

    /**
     * A random 15-character hex string cut from a UUID with its dashes removed; it stays the same
     * for the page's lifetime and is sent with every SMS code request.
     */
    private String sessionId = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 15);

    /**
     * Created lazily by getGiveUpTaskDialog, so the back key and the header back layout share one
     * dialog helper.
     */
    private GiveUpTaskHelper giveUpDialog = null;

    /**
     * Created with the activity on the main thread, so the countdown ticks and the delayed finish
     * posted to it run there; the same handler is also given to the text form adapter.
     */
    private Handler handler = new Handler();

    VipTaskPresenter presenter;

    /**
     * Task id read from the launching intent under the key "id", with 0 as the default; used to
     * load the detail and by the give-up and interrupt helpers.
     */
    int taskId;

    /**
     * Tag of the text field that had focus when an SMS code was requested; it is handed back to
     * the adapter once the code has been sent.
     */
    String focusedFieldTag = null;

    /**
     * Built on the first download tap and reused afterwards, so repeated taps go through one
     * binder tied to the start button.
     */
    DownloadButtonBinder downloadHelper = null;

    @Override
    protected int getLayoutId() {
        return R.layout.xxm_task_vip_task_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter must exist before super.onCreate, because the base class runs initView and
        // loadData from there, and both use the presenter.
        this.presenter = new VipTaskPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(getString(R.string.xxm_task_vip_tasks_detail));
        // Must be set before the loadData call below, which passes it to the presenter.
        taskId = LinkRouter.getInt(getIntent(), "id", 0);
        // Registered here and unregistered in onDestroy; the three Subscribe methods receive their
        // events on the main thread.
        EventBus.getDefault().register(this);
        loadData();
        initListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviewImgEvent(SelectionState ev) {
        if (ev == null) {
            return;
        }
        TaskNavigator.openVipTaskPreview(ev.count, ev.names);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSmsCodeEvent(StringHolder ev) {
        if (ev == null) {
            return;
        }
        String cellPhone = ev.value;
        if (!TextFormat.isPhoneNumber(cellPhone)) {
            UiUtils.showToast(getApplicationContext(), "请输入正确的手机号码");
            return;
        }
        View focusedView = xxm_task_vip_detail_form_text_rv.findFocus();
        if (focusedView != null && focusedView.getTag() != null) {
            this.focusedFieldTag = focusedView.getTag().toString();
        }
        showLoading(null);
        presenter.getSmsCode(cellPhone, sessionId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImgEvent(VipTaskDetailHolder ev) {
        if (ev == null) {
            return;
        }
        this.selectedEntry = ev.collectEntity;
        openGallery();
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.getVipTaskDetail(taskId);
    }

    private void initListeners() {
        VipTasksDetailActivity that = this;
        xxm_task_vip_task_detail_start_tv.setOnClickListener(v -> that.onStartClick(v));
        xxm_task_vip_task_detail_submit_tv.setOnClickListener(v -> that.onSubmitClick(v));
        if (xxm_task_common_header_back_layout != null) {
            xxm_task_common_header_back_layout.setOnClickListener(v -> that.onBackClick(v));
        }
    }

    /**
     * A link-page app opens its download URL in a browser when one is set, and a downloadable app
     * starts a download; with no detail or no app the tap does nothing. onUiDetectPkgOk may later
     * replace this listener with one that launches the installed app.
     */
    private void onStartClick(View v) {
        if (this.taskDetail == null) {
            return;
        }
        if (this.taskDetail.getApp() == null) {
            return;
        }
        if (this.taskDetail.getApp().isLinkPage()) {
            if (!TextUtils.isEmpty(this.taskDetail.getApp().getDownloadUrl())) {
                BrowserUtils.openUrl(getApplicationContext(), this.taskDetail.getApp().getDownloadUrl());
            }
        } else if (this.taskDetail.getApp().isDownload()) {
            if (downloadHelper == null) {
                downloadHelper = new DownloadButtonBinder(this.taskDetail.getApp(), xxm_task_vip_task_detail_start_tv);
            }
            downloadHelper.startDownload();
        }
    }

    /**
     * Image entry waiting for a gallery result; set by onSelectImgEvent and written by
     * onActivityResult.
     */
    private AllVipTaskDetail.CollectEntity selectedEntry;

    private void onSubmitClick(View v) {
        submitForm();
    }

    private void onBackClick(View v) {
        getGiveUpTaskDialog().showGiveUpDialog();
    }

    /**
     * Submitting has two stages: the SMS check, through the presenter or skipped here, and then
     * the upload started in onUiCheckSmsCode. Building a result with code 1 lets the skipped case
     * reach the same upload step as a passed server check.
     */
    private void submitForm() {
        if (!validateForm()) {
            return;
        }

        // 没有验证码字段时直接视为校验通过
        if (!textFormHasSmsCode()) {
            BaseEntity<Object> result = new BaseEntity<>();
            result.setCode(1);
            onUiCheckSmsCode(result);
            return;
        }

        showLoading("校验手机验证码...");

        // A null value map is replaced with an empty one, so missing phone or code keys reach the
        // presenter as null instead of failing here.
        Map<String, String> values = textFormAdapter.getValues();
        if (values == null) {
            values = new HashMap<>(1);
        }
        String phoneField = values.get("phone");
        String smsCodeField = values.get("smsCode");

        presenter.checkSmsCode(phoneField, smsCodeField);
    }

    /**
     * Returns true as soon as any text entry is an SMS code field, and false for an empty list.
     */
    public boolean textFormHasSmsCode() {
        List<AllVipTaskDetail.CollectEntity> list = textFormAdapter.getData();
        for (AllVipTaskDetail.CollectEntity entry : list) {
            if (entry.isSmsCodeField()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false before any data has loaded, because the text adapter is only created in
     * initTextForm. Text entries are checked in order, and the first empty value, or a phone field
     * that fails the number check, stops validation with a toast naming it. Image entries are then
     * checked for an empty value, which stays empty until a picture is chosen. With no image form,
     * the images pass.
     */
    private boolean validateForm() {
        if (textFormAdapter == null) {
            return false;
        }
        List<AllVipTaskDetail.CollectEntity> list = textFormAdapter.getData();
        for (AllVipTaskDetail.CollectEntity entry : list) {
            if (TextUtils.isEmpty(entry.getValue())) {
                UiUtils.showToast(getApplicationContext(), "请填写" + entry.getName());
                return false;
            }

            if (entry.isPhoneField()) {
                if (!TextFormat.isPhoneNumber(entry.getValue())) {
                    UiUtils.showToast(getApplicationContext(), "请填写正确的手机号码");
                    return false;
                }
            }
        }

        if (imgFormAdapter == null) {
            return true;
        }

        List<AllVipTaskDetail.CollectEntity> imgList = imgFormAdapter.getData();
        for (AllVipTaskDetail.CollectEntity entry : imgList) {
            if (TextUtils.isEmpty(entry.getValue())) {
                UiUtils.showToast(getApplicationContext(), "请选择图片" + entry.getName());
                return false;
            }
        }

        return true;
    }

    AllVipTaskDetail.DataEntity taskDetail;

    @Override
    public void onUiRefreshData(AllVipTaskDetail ev) {
        this.taskDetail = ev.getData();
        loadDetail(false);

        ImageLoader.loadCornerImage(this, this.taskDetail.getIcon(), xxm_task_vip_detail_icon_iv);

        xxm_task_vip_detail_task_name_tv.setText(this.taskDetail.getTitle());
        xxm_task_vip_detail_reward_tv.setText(this.taskDetail.getRewardText());
        // The countdown value is passed to formatClock as it is, and countdownTask lowers it by
        // one on each one-second tick.
        xxm_task_vip_detail_timer_tv.setText("倒计时 " + TextFormat.formatClock(this.taskDetail.getExpireCountdown()));

        // 步骤
        if (this.taskDetail.getSteps() != null) {
            // Steps and tips lines are joined and parsed as HTML, so any markup in them is
            // rendered; a null list leaves the text view unchanged.
            Spanned spanned = Html.fromHtml(TextFormat.joinLines(this.taskDetail.getSteps()));
            xxm_task_vip_detail_steps_tv.setText(spanned);
        }

        // 事项
        if (this.taskDetail.getTips() != null) {
            Spanned spanned2 = Html.fromHtml(TextFormat.joinLines(this.taskDetail.getTips()));
            xxm_task_vip_detail_tips_tv.setText(spanned2);
        }

        // 引导图
        initGuides();

        initTextForm();

        initImgForm();

        scheduleCountdown();
    }

    TaskTextFormAdapter textFormAdapter;

    /**
     * The stack-from-end layout anchors the list to the bottom of the view. The SMS flag is set
     * before the data so the adapter already has it when the entries bind; a null text list leaves
     * hasSmsCode false.
     */
    private void initTextForm() {
        textFormAdapter = new TaskTextFormAdapter(R.layout.xxm_task_vip_task_detail_text_item, getApplicationContext());
        textFormAdapter.setHandler(handler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(true);
        xxm_task_vip_detail_form_text_rv.setLayoutManager(layoutManager);
        xxm_task_vip_detail_form_text_rv.setAdapter(textFormAdapter);

        boolean hasSmsCode = false;
        if (this.taskDetail.getCollectTexts() != null) {
            for (AllVipTaskDetail.CollectEntity entry : this.taskDetail.getCollectTexts()) {
                if (entry.isSmsCodeField()) {
                    hasSmsCode = true;
                }
            }
        }

        textFormAdapter.setPhoneCodeEnabled(hasSmsCode);
        textFormAdapter.setNewData(this.taskDetail.getCollectTexts());
    }

    TaskImgFormAdapter imgFormAdapter;

    /**
     * With no images, the whole image section is hidden and imgFormAdapter stays null, which
     * validateForm and uploadAndSubmit read as a form without images.
     */
    private void initImgForm() {
        if (this.taskDetail.getCollectImages() == null || this.taskDetail.getCollectImages().isEmpty()) {
            View imgLayout = findViewById(R.id.xxm_task_vip_detail_form_img_layout);
            imgLayout.setVisibility(View.GONE);
            return;
        }

        imgFormAdapter = new TaskImgFormAdapter(R.layout.xxm_task_vip_task_detail_img_item, getApplicationContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        SkipFirstDividerDecoration divider = new SkipFirstDividerDecoration(this);
        divider.setColor(getResources().getColor(R.color.white));
        divider.setStartOffset(15);
        divider.setEndOffset(15);
        divider.setWidth(16.0F);
        xxm_task_vip_detail_form_img_rv.addItemDecoration(divider);

        xxm_task_vip_detail_form_img_rv.setLayoutManager(gridLayoutManager);
        xxm_task_vip_detail_form_img_rv.setAdapter(imgFormAdapter);

        imgFormAdapter.getData().clear();

        // Entries get 1-based positions in list order; for example, three images receive 1, 2 and
        // 3.
        int myIndex = 1;
        if (this.taskDetail.getCollectImages() != null) {
            for (AllVipTaskDetail.CollectEntity c : this.taskDetail.getCollectImages()) {
                c.setLocalIndex(myIndex++);
            }
        }

        imgFormAdapter.setNewData(this.taskDetail.getCollectImages());
    }

    /**
     * Adds one numbered item per guide image URL to the guides layout, numbering from 1; nothing
     * is added when the list is null or empty. Items are appended rather than replaced, so each
     * call adds a further set.
     */
    private void initGuides() {
        if (this.taskDetail == null) {
            return;
        }
        if (this.taskDetail.getGuides() == null || this.taskDetail.getGuides().isEmpty()) {
            return;
        }

        int pos = 1;
        for (String guide : this.taskDetail.getGuides()) {
            View item = LayoutInflater.from(this).inflate(R.layout.xxm_task_vip_task_detail_guides_iv, null);
            ImageView guideIv = item.findViewById(R.id.xxm_task_vip_task_detail_guides_iv);
            TextView numTv = item.findViewById(R.id.xxm_task_vip_task_detail_guides_number_tv);
            ImageLoader.loadCornerImage(this, guide, guideIv);
            numTv.setText(Integer.toString(pos));

            xxm_task_vip_task_detail_guides_layout.addView(item);

            // Copied into a final local because the click listener captures it while pos keeps
            // changing; a click on the second guide sends position 2 along with the whole guide
            // list.
            final int position = pos;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectionState target = new SelectionState();
                    target.setNames(taskDetail.getGuides());
                    target.setCount(position);
                    onPreviewImgEvent(target);
                }
            });

            ++pos;
        }
    }

    @Override
    public void onUiRefreshDataFail(String tip) {
        showLoadError(tip);
    }

    @Override
    public void onUiGetSmsCode(BaseEntity<Object> result) {
        dismissLoading();
        UiUtils.showToast(getApplicationContext(), "获取验证码成功");
        textFormAdapter.setFocusField(focusedFieldTag);
        textFormAdapter.resetSmsTimers();
    }

    @Override
    public void onUiGetSmsCodeFail(String tip) {
        dismissLoading();
        UiUtils.showToast(getApplicationContext(), "" + tip);
    }

    @Override
    public void onUiCheckSmsCode(BaseEntity<Object> result) {
        setLoadingMessage("开始上传文件...");
        Thread t = new Thread() {
            @Override
            public void run() {
                uploadAndSubmit();
            }
        };
        t.start();
    }

    /**
     * Asks the presenter to check the task's package, passing false after a data load and true
     * from onResume; the answer comes back through onUiDetectPkgOk or onUiDetectPkgFail.
     */
    private void loadDetail(boolean justLoadBounties) {
        presenter.detectPkgAsync(this.taskDetail, justLoadBounties);
    }

    @Override
    protected void onResume() {
        // Rechecks the package each time the page comes back, so the start button can switch to
        // opening the app once it is installed.
        super.onResume();
        loadDetail(true);
    }

    /**
     * Runs off the main thread. Images upload one at a time in list order, with a 1-based counter
     * shown in the loading text. The first null result, failed result or result without data stops
     * everything with a toast naming that image; for example, with three images a failure on the
     * second names image 2 and nothing is submitted. Each success stores the returned code and
     * access URL on its entry for submitTask.
     */
    private void uploadAndSubmit() {
        if (imgFormAdapter != null) {
            String tip;
            List<AllVipTaskDetail.CollectEntity> imgList = imgFormAdapter.getData();
            int total = imgList.size();
            int uploaded = 0;
            int i = 1;
            for (AllVipTaskDetail.CollectEntity img : imgList) {
                tip = "开始上传图片: " + i + "/" + total;
                setLoadingMessage(tip);

                UploadFileResult result = presenter.uploadFile(img.getValue());
                if (result == null) {
                    dismissLoading();
                    tip = "上传第" + i + "张图片失败,请重试";
                    UiUtils.showToast(getApplicationContext(), tip);
                    return;
                }

                if (!result.isCodeOk() || result.getData() == null) {
                    dismissLoading();
                    tip = "上传第" + i + "张图片失败," + result.getMsg();
                    UiUtils.showToast(getApplicationContext(), tip);
                    return;
                }
                UploadFileResult.DataEntity detail = result.getData();
                img.setUploadCode(detail.getCode());
                img.setUploadValue(detail.getAccessUrl());
                ++i;
                ++uploaded;
            }

            if (uploaded != total) {
                dismissLoading();
                UiUtils.showToast(getApplicationContext(), "图片未完全上传完毕,请重试");
                return;
            }
        }

        setLoadingMessage("正在提交数据...");
        // Without an image form, an empty list is submitted, so the presenter always receives a
        // list.
        List<AllVipTaskDetail.CollectEntity> imgDataList = null;
        if (imgFormAdapter == null) {
            imgDataList = new ArrayList<>();
        } else {
            imgDataList = imgFormAdapter.getData();
        }
        BaseEntity result = presenter.submitTask(taskDetail, textFormAdapter.getData(), imgDataList);
        if (result == null) {
            dismissLoading();
            UiUtils.showToast(getApplicationContext(), "提交数据失败,请重试");
            return;
        }

        if (!result.isCodeOk()) {
            dismissLoading();
            String er = "提交数据失败 " + result.getMsg();
            UiUtils.showToast(getApplicationContext(), er);
            return;
        }

        // On success the task list is told to refresh and the page closes.
        dismissLoading();
        UiUtils.showToast(getApplicationContext(), "资料提交成功，请等待审核");
        EventBus.getDefault().post(new RefreshTaskListEvent());
        finish();
    }

    @Override
    public void onUiCheckSmsCodeFail(String tip) {
        dismissLoading();
        UiUtils.showToast(getApplicationContext(), "" + tip);
    }

    @Override
    public void onUiDetectPkgOk(boolean bounties) {
        if (this.taskDetail == null) {
            return;
        }
        if (this.taskDetail.getApp() == null) {
            return;
        }
        if (this.taskDetail.getApp().isLinkPage()) {
            return;
        }

        if (PackageUtils.isInstalled(getApplicationContext(), this.taskDetail.getApp().getPkg())) {
            xxm_task_vip_task_detail_start_tv.setText("打开");
            VipTasksDetailActivity that = this;
            xxm_task_vip_task_detail_start_tv.setOnClickListener(v -> that.onOpenAppClick(v));
        }
    }

    private void onOpenAppClick(View view) {
        PackageUtils.launchApp(getApplicationContext(), this.taskDetail.getApp().getPkg());
    }

    @Override
    public void onUiDetectPkgFail(boolean iOS) {
        showExitDialog();
    }

    /**
     * Reads the package from this.taskDetail, so a detail with its app must already be loaded.
     */
    private void showExitDialog() {
        InterruptTaskHelper helper = new InterruptTaskHelper(this);
        helper.setTaskId(taskId);
        helper.setTaskPkg(this.taskDetail.getApp().getPkg());
        helper.setListener(new InterruptTaskHelper.Callback() {
            @Override
            public void onFinished() {
                exitPage();
            }
        });
        helper.startClose();
    }

    /**
     * Cancels the countdown so no tick runs after finishing, then posts the refresh event on the
     * main handler 500 ms later.
     */
    private void exitPage() {
        finish();
        cancelCountdown();

        AppInitializer.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RefreshTaskListEvent ev = new RefreshTaskListEvent();
                EventBus.getDefault().post(ev);
            }
        }, 500);
    }

    /**
     * Runs once per second on handler. A missing detail, or a count at or below zero, ends the
     * page through onExpired; otherwise the count is lowered by one, shown, and the next tick is
     * scheduled. For a count of 2, the ticks show 1 and then 0, and the tick after that expires
     * the page.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (taskDetail == null || taskDetail.getExpireCountdown() <= 0) {
                handler.removeCallbacks(countdownTask);
                onExpired();
                return;
            }
            int newTime = taskDetail.getExpireCountdown() - 1;
            if (newTime < 0) {
                onExpired();
                return;
            }

            taskDetail.setExpireCountdown(newTime);
            // The view is nulled when bindings are cleared, so the text is only set while the view
            // still exists.
            if (xxm_task_vip_detail_timer_tv != null) {
                xxm_task_vip_detail_timer_tv.setText("倒计时  "
                        + TextFormat.formatClock(taskDetail.getExpireCountdown()));
            }
            scheduleCountdown();
        }
    };

    /**
     * Nothing is scheduled once the activity is destroyed, which ends the chain of ticks.
     */
    private void scheduleCountdown() {
        if (isDestroyed()) {
            return;
        }
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Removes pending ticks so the countdown stops, then finishes the page 2 seconds after the
     * toast.
     */
    private void onExpired() {
        UiUtils.showToast(getApplicationContext(), "任务已过期，即将关闭页面");
        EventBus.getDefault().post(new RefreshTaskListEvent());
        handler.removeCallbacks(countdownTask);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2 * 1000);
    }

    /**
     * Opens a single-choice image picker with a camera option and no cropping or compression; the
     * picked file arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Unregisters from EventBus to match the registration made in initView.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Cancelled or failed results are ignored. The first picked path becomes the value of the
     * entry saved by onSelectImgEvent, and the grid is redrawn to show it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    if (selectedEntry != null) {
                        selectedEntry.setValue(selectList.get(0).getPath());
                    }
                }

                imgFormAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * While the soft keyboard is shown, any key release just hides it and is consumed. Otherwise
     * the back key shows the give-up dialog and returns false, and other keys go to the base
     * class.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (InputMethodHelper.isInputShown(this)) {
            InputMethodHelper.hideInput(this);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            getGiveUpTaskDialog().showGiveUpDialog();
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Built once, using the taskId current at that moment; its finish callback closes the page
     * through exitPage.
     */
    public GiveUpTaskHelper getGiveUpTaskDialog() {
        if (giveUpDialog == null) {
            giveUpDialog = new GiveUpTaskHelper(this);
            giveUpDialog.setTaskId(taskId);
            giveUpDialog.setListener(new GiveUpTaskHelper.Callback() {
                @Override
                public void onFinished() {
                    exitPage();
                }
            });
        }
        return giveUpDialog;
    }

    /**
     * Removes any pending tick; exitPage calls this after finishing.
     */
    private void cancelCountdown() {
        handler.removeCallbacks(countdownTask);
    }

}
