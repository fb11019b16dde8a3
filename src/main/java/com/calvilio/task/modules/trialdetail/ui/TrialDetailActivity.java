/*
 * Shows a trial-app task: loads its detail through the presenter, fills the views, and takes the
 * user through download, install, trial and reward claim. The loaded detail in trialDetail is
 * shared by the click handlers, the download callbacks and a one-second countdown that closes the
 * page when it reaches zero. The download runs on a background thread, and DownloadTask2 callbacks
 * post Messages to the main-thread handler, which updates the download button and opens the
 * installer once the file's MD5 matches. Install state is checked again on load and on each resume
 * through verifyInstalledPackage, whose answer arrives in onUiSamePkg or onUiNotSamePkg and
 * decides which buttons are enabled.
 */
package com.calvilio.task.modules.trialdetail.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.AccGuideDialog;
import app.download.DownloadTask2;
import app.download.DownloadTaskContract;
import app.download.GiveUpTaskHelper;
import app.download.ImageLoader;
import app.download.InterruptTaskHelper;
import app.download.PackageUtils;
import app.download.RefreshBalanceEvent;
import app.download.RefreshTaskListEvent;
import app.download.TaskApi;
import app.download.TaskDetailPresenter;
import app.download.TaskMonitorManager;
import app.download.TaskMonitorModel;
import app.download.TaskRewardManager;
import app.download.TextFormat;
import app.download.UiUtils;
import app.download.LinkRouter;

import butterknife.BindView;

import app.download.AppInitializer;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;
import com.calvilio.task.R;
import com.calvilio.task.R2;
import com.calvilio.task.base.ui.WithBackBaseActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 
 * 试玩软件详情页面
 */

public class TrialDetailActivity extends WithBackBaseActivity
		implements DownloadTaskContract.View2, DownloadTask2.DownloadListener {

	/**
	 * Message codes for the what field, sent to handler by the download callbacks; each one
	 * selects one branch of handleMessage.
	 */
	public static final int DOWNLOAD_START = 0x01;
	public static final int DOWNLOAD_ING = 0x02;
	public static final int DOWNLOAD_FINISHED = 0x03;
	public static final int DOWNLOAD_ERROR = 0x04;
	@BindView(R2.id.xxm_task_loading_layout)
	View xxm_task_loading_layout;
	@BindView(R2.id.xxm_task_content_layout)
	View xxm_task_content_layout;
	@BindView(R2.id.xxm_task_trial_app_detail_intro_tv)
	TextView xxm_task_trial_app_detail_intro_tv;
	@BindView(R2.id.xxm_task_trial_app_detail_icon_iv)
	ImageView xxm_task_trial_app_detail_icon_iv;
	@BindView(R2.id.xxm_task_trial_app_detail_appname_tv)
	TextView xxm_task_trial_app_detail_appname_tv;
	@BindView(R2.id.xxm_task_trial_app_detail_summary_tv)
	TextView xxm_task_trial_app_detail_summary_tv;
	@BindView(R2.id.xxm_task_trial_app_detail_down_btn)
	TextView xxm_task_trial_app_detail_down_btn;
	@BindView(R2.id.xxm_task_trial_app_detail_reward_tv)
	TextView xxm_task_trial_app_detail_reward_tv;
	@BindView(R2.id.xxm_task_trial_app_detail_time_tv)
	TextView xxm_task_trial_app_detail_time_tv;
	@BindView(R2.id.xxm_task_trial_app_detail_start_trial_btn)
	TextView xxm_task_trial_app_detail_start_trial_btn;
	@BindView(R2.id.xxm_task_trial_app_detail_get_reward_btn)
	TextView xxm_task_trial_app_detail_get_reward_btn;
	@BindView(R2.id.xxm_task_trial_app_detail_step3_tv)
	TextView xxm_task_trial_app_detail_step3_tv;
	@BindView(R2.id.xxm_task_trial_app_detail_step3_tips_tv)
	TextView xxm_task_trial_app_detail_step3_tips_tv;
	@BindView(R2.id.xxm_task_trial_app_detail_step3_tips_layout)
	View xxm_task_trial_app_detail_step3_tips_layout;

	@BindView(R2.id.xxm_task_trial_app_detail_open_time_btn)
	TextView xxm_task_trial_app_detail_open_time_btn;



	//记录apk文件
	private File apkFile = null;
	/**
	 * Built lazily by getGiveUpTaskDialog, so one dialog is reused for both the header back button
	 * and the back key.
	 */
	private GiveUpTaskHelper giveUpTaskDialog = null;

	/**
	 * Created without a Looper argument, so it is bound to the thread that constructs the
	 * activity, the main thread; download callbacks reach the views only through it, and it also
	 * runs the countdown.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case DOWNLOAD_START:
					//显示
					if (null != xxm_task_trial_app_detail_down_btn)
						xxm_task_trial_app_detail_down_btn.setText("下载:0%");
					break;
				case DOWNLOAD_ING:
					//显示
					if (null != xxm_task_trial_app_detail_down_btn)
						xxm_task_trial_app_detail_down_btn.setText("下载:" + msg.arg1 + "%");
					break;
				case DOWNLOAD_ERROR:
					//下载出错
					if (null != xxm_task_trial_app_detail_down_btn)
						xxm_task_trial_app_detail_down_btn.setText("立即下载");
					UiUtils.showToast(getApplicationContext(), "下载失败，请重试");
					break;
				case DOWNLOAD_FINISHED:
					//下载完成
					if (null != xxm_task_trial_app_detail_down_btn)
						xxm_task_trial_app_detail_down_btn.setText("安装");
					// msg.obj holds the absolute APK path set in onDownloadFinished; the returned
					// string is treated as error text, so only an empty result counts as the
					// installer having opened.
					String err = UiUtils.openApkInstaller(getApplicationContext(), msg.obj.toString());
					if (TextUtils.isEmpty(err)) {
						//安装正确则暂停下载
						TaskRewardManager.getInstance().enqueueDownloadPause(trialDetail);
					}
					break;
			}
		}

		;
	};

	@Override protected int getLayoutId() {
		return R.layout.xxm_task_trial_app_detail_activity;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// The presenter must exist before super.initView, because the overridden
		// loadData, called below, uses it to load the task detail.
		presenter = new TaskDetailPresenter(this);

		super.initView(savedInstanceState);
		//初始化界面
		setTitle("试玩软件");
		//接收到的intent数据
		taskId = LinkRouter.getInt(getIntent(), "id", 0);
		title = LinkRouter.getString(getIntent(), "title");

		if (!TextUtils.isEmpty(title)) {
			setTitle("试玩" + title);
		}

		loadData();

		// Listeners read trialDetail when clicked, not when bound, so they see whatever detail has
		// loaded by then.
		bindClickListeners();
	}

	@Override
	protected void loadData() {
		super.loadData();
		// The detail load is tied to this hook, so anything that calls loadData
		// again reloads the task.
		presenter.loadTaskDetail(taskId);
	}

	protected void bindClickListeners() {
		//点击下载
		xxm_task_trial_app_detail_down_btn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				startDownload();
			}
		});
		//立即试玩
		xxm_task_trial_app_detail_start_trial_btn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (null != trialDetail) {
					startTrial();
				}
			}
		});
		//领取奖励
		xxm_task_trial_app_detail_get_reward_btn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				//领取奖励
				showLoading("正在领取...");
				// The result returns in onUiLoadRewardReceive or onUiLoadRewardReceiveError, and
				// both of them dismiss this loading indicator.
				presenter.loadRewardReceive(trialDetail.getId());
			}
		});

		// The header back layout comes from the base class and is checked for null; back here goes
		// through the give-up dialog, the same as the back key in onKeyUp.
		if (null != xxm_task_common_header_back_layout) {
			xxm_task_common_header_back_layout.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					//弹出弹窗是否放弃任务
					getGiveUpTaskDialog().showGiveUpDialog();
				}
			});
		}
	}

	/**
	 * launchApp is passed to the presenter and comes back in onUiSamePkg or onUiNotSamePkg,
	 * neither of which reads it.
	 */
	private void checkInstalled(boolean launchApp) {
		presenter.verifyInstalledPackage(trialDetail, launchApp);
	}

	/**
	 * Used when the installed package does not match the task; its callback closes the page and
	 * posts the task-list refresh through finishWithEvent.
	 */
	private void showWrongPkgDialog() {
		InterruptTaskHelper dlg = new InterruptTaskHelper(this);
		dlg.setTaskId(taskId);
		dlg.setTaskPkg(trialDetail.getAppPkg());
		dlg.setListener(new InterruptTaskHelper.Callback() {
			@Override
			public void onFinished() {
				finishWithEvent();
			}
		});
		dlg.startClose();
	}

	/**
	 * The reward button is enabled only when the app is installed and TaskMonitorManager reports
	 * isTimeout for this package and task id; an uninstalled app also has its monitor entry
	 * removed.
	 */
	private void updateRewardButton() {
		if (null == trialDetail) return;
		String appPkg = trialDetail.getAppPkg();
		boolean appInstalled = PackageUtils.isInstalled(getApplicationContext(), appPkg);

		if (!appInstalled) {
			//去掉监控对象
			TaskMonitorManager.getInstance(getApplicationContext()).removeModelByPkg(appPkg);
			if (null != xxm_task_trial_app_detail_get_reward_btn) {
				xxm_task_trial_app_detail_get_reward_btn.setEnabled(false);
			}
			return;
		}

		boolean flag = TaskMonitorManager.getInstance(getApplicationContext())
				.isTimeout(trialDetail.getAppPkg(), trialDetail.getId());
		if (null != xxm_task_trial_app_detail_get_reward_btn) {
			xxm_task_trial_app_detail_get_reward_btn.setEnabled(flag);
		}
	}

	@Override
	public void onUiLoadDetail(DownloadTaskDetail detail) {
		// A null response or missing data shows the load error and leaves trialDetail as it was.
		if (null == detail || null == detail.getData()) {
			showError(getString(R.string.xxm_task_load_data_error));
			return;
		}
		xxm_task_content_layout.setVisibility(View.VISIBLE);
		xxm_task_loading_layout.setVisibility(View.GONE);
		this.trialDetail = detail.getData();
		//检测是否安装了该应用
		if (!PackageUtils.isInstalled(getApplicationContext(), trialDetail.getAppPkg())) {
			xxm_task_trial_app_detail_down_btn.setEnabled(true);
			xxm_task_trial_app_detail_start_trial_btn.setEnabled(false);
			xxm_task_trial_app_detail_get_reward_btn.setEnabled(false);
		}
		//检测是否安装了
		checkInstalled(false);

		xxm_task_trial_app_detail_reward_tv.setText("试玩奖励" + trialDetail.getRewardText());
		// formatClock gets the remaining seconds, which countdownRunnable lowers by one on each
		// tick.
		xxm_task_trial_app_detail_time_tv.setText("剩余时间"+"  "+TextFormat.formatClock(trialDetail.getExpireCountdown()));
		//步骤
		xxm_task_trial_app_detail_intro_tv.setText("①" + (TextUtils.isEmpty(trialDetail.getInstructions()) ? "下载应用" : trialDetail.getInstructions()));
		ImageLoader.loadCornerImage(getApplicationContext(), trialDetail.getIcon(), xxm_task_trial_app_detail_icon_iv);
		xxm_task_trial_app_detail_appname_tv.setText(trialDetail.getAppName());
		xxm_task_trial_app_detail_summary_tv.setText(trialDetail.getSummary());
		xxm_task_trial_app_detail_open_time_btn.setText("②" + trialDetail.getAppUseTimeText());
		//展示奖励
		if (TextUtils.isEmpty(trialDetail.getRetainRewardText())) {
			xxm_task_trial_app_detail_step3_tips_layout.setVisibility(View.GONE);
		} else {
			xxm_task_trial_app_detail_step3_tips_layout.setVisibility(View.VISIBLE);
			xxm_task_trial_app_detail_step3_tips_tv.setText(trialDetail.getRetainRewardText());
		}
		this.setTitle("试玩" + trialDetail.getAppName());
		updateRewardButton();
		// Starts the one-second tick, which schedules itself again until the countdown runs out.
		scheduleCountdown();
	}

	private void startDownload() {
		// A downloaded file with content, which is set only after the MD5 check passes, skips the
		// download and opens the installer again.
		if (null != apkFile && apkFile.exists() && apkFile.length() > 0) {
			UiUtils.openApkInstaller(getApplicationContext(), apkFile.getAbsolutePath());
			return;
		}
		// downloadThread stays non-null while a download runs or is being verified and is reset on
		// error or after verification, so taps in that time are ignored.
		if (null != downloadThread) {
			return;
		}
		// The thread keeps its own DownloadTask2 so that interrupt(), called from finish, can
		// cancel it and drop the listener first.
		downloadThread = new Thread() {
			DownloadTask2 downloadTask = null;

			@Override public void run() {
				//开始下载应用了
				TaskRewardManager.getInstance().enqueueDownloadStart(trialDetail);
				//解析重定向
				String downloadUrl = TaskApi.resolveRedirect(getApplicationContext(), trialDetail.getAppDownloadUrl());
				if (TextUtils.isEmpty(downloadUrl)) {
					downloadUrl = trialDetail.getAppDownloadUrl();
				}
				//开始下载，下载完毕后会有通知更新
				downloadTask = new DownloadTask2(getApplicationContext(), downloadUrl);
				downloadTask.setSuffix("-wd.apk");
				downloadTask.setListener(TrialDetailActivity.this);
				downloadTask.download();
			}

			@Override
			public void interrupt() {
				if (null != downloadTask) {
					downloadTask.cancel();
					// Clearing the listener stops further callbacks to this activity after the
					// cancel.
					downloadTask.setListener(null);
				}
				super.interrupt();
			}
		};

		downloadThread.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pending tick so countdownRunnable does not run after destruction.
		cancelCountdown();
	}

	/**
	 * Called from the countdown when time is up: removes the monitor record, asks the task list to
	 * refresh, stops ticking and closes the page after 2000 ms.
	 */
	private void onTaskExpired() {
		//任务已过期了
		UiUtils.showToast(getApplicationContext(), "任务已过期，即将关闭页面");
		//删除任务记录
		TaskMonitorManager.getInstance(getApplicationContext()).removeModel(TaskMonitorModel.fromDownloadTask(trialDetail));
		EventBus.getDefault().post(new RefreshTaskListEvent());
		cancelCountdown();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 2000);
	}

	private void scheduleCountdown() {
		// The isDestroyed check ends the tick chain once the activity is gone.
		if (isDestroyed())
			return;
		handler.postDelayed(countdownRunnable, 1000);
	}


	Runnable countdownRunnable = new Runnable() {
		@Override
		public void run() {
			// A null detail or a countdown at or below zero ends the task; for example, starting
			// at 3 the ticks show 2, 1, 0 and the fourth tick sees 0 and calls onTaskExpired,
			// about four seconds after the first scheduling.
			if (null == trialDetail || trialDetail.getExpireCountdown() <= 0) {
				cancelCountdown();
				onTaskExpired();
				return;
			}
			int sec = trialDetail.getExpireCountdown() - 1;
			if (sec < 0) {
				onTaskExpired();
				return;
			}
			trialDetail.setExpireCountdown(sec);
			if (null != xxm_task_trial_app_detail_time_tv) {
				xxm_task_trial_app_detail_time_tv.setText("剩余时间"+"  "+TextFormat.formatClock(trialDetail.getExpireCountdown()));
			}
			//再次启动
			scheduleCountdown();
		}
	};

	@Override
	public void onUiLoadDetailError(String error) {
		showError(error);
	}

	@Override
	public void onUiLoadRewardReceive(BaseEntity data) {
		dismissLoading();
		// A null response and a non-OK code both count as failure; a non-OK code shows the server
		// message, or "领取失败" when it is empty.
		if (null == data) {
			UiUtils.showToast(this, "领取奖励失败");
			return;
		}
		if (!data.isCodeOk()) {
			String err = data.getMsg();
			UiUtils.showToast(this, (TextUtils.isEmpty(err) ? "领取失败" : err));
			return;
		}
		//弹窗
		UiUtils.showRewardDialog(this, trialDetail.getRewardText(), trialDetail.getReward(), new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				TaskMonitorManager.getInstance(getApplicationContext()).removeModel(TaskMonitorModel.fromDownloadTask(trialDetail));
				EventBus.getDefault().post(new RefreshBalanceEvent());
				finish();
			}
		});
		//去掉监控对象
		TaskMonitorManager.getInstance(getApplicationContext()).removeModel(TaskMonitorModel.fromDownloadTask(trialDetail));
		UiUtils.showToast(this, "领取奖励成功");
		EventBus.getDefault().post(new RefreshTaskListEvent());
	}

	/**
	 * removeCallbacks does nothing for a runnable that is not queued; any exception is swallowed
	 * so finish and onDestroy carry on.
	 */
	private void cancelCountdown() {
		try {
			handler.removeCallbacks(countdownRunnable);
		} catch (Exception e) {

		}
	}

	@Override
	public void onUiLoadRewardReceiveError(String error) {
		dismissLoading();
		UiUtils.showToast(this, (TextUtils.isEmpty(error) ? "领取失败" : error));
	}

	@Override
	public void onUiNotSamePkg(boolean launchApp) {
		showWrongPkgDialog();
	}

	@Override
	public void onUiSamePkg(boolean launchApp) {
		if (null != xxm_task_trial_app_detail_down_btn) {
			xxm_task_trial_app_detail_down_btn.setEnabled(false);
			xxm_task_trial_app_detail_down_btn.setText("已安装");
		}
		if (null != xxm_task_trial_app_detail_start_trial_btn) {
			xxm_task_trial_app_detail_start_trial_btn.setEnabled(true);
		}
		updateRewardButton();
	}

	protected void showError(String msg) {
		// Both the content and loading layouts are hidden before the base class shows the message.
		xxm_task_content_layout.setVisibility(View.GONE);
		xxm_task_loading_layout.setVisibility(View.GONE);
		showLoadError(msg);
	}

	@Override
	public void onDownloadStart(File file, String path) {
		// Each download callback only posts a Message, so view changes happen on the handler's
		// thread whatever thread DownloadTask2 calls from.
		Message msg = new Message();
		msg.what = DOWNLOAD_START;
		handler.sendMessage(msg);

	}

	@Override
	public void onDownloadProgress(File file, String path, int progress) {
		Message msg = new Message();
		msg.what = DOWNLOAD_ING;
		msg.arg1 = progress;
		handler.sendMessage(msg);
	}

	@Override
	public void onDownloadError(String downloadUrl, File savedFile, long industry, long serviceId, int status,
			String errMsg) {
		//下载失败
		Message msg = new Message();
		msg.what = DOWNLOAD_ERROR;
		handler.sendMessage(msg);
		// Clearing the thread reference lets the next tap start a new download.
		downloadThread = null;
	}

	@Override
	public void onDownloadFinished(String path, final File savedFile) {
		// The APK is hashed on a separate thread; downloadThread stays set until it ends, so no
		// second download can start meanwhile.
		new Thread() {
			@Override public void run() {
				String md5 = PackageUtils.getFileMd5(savedFile.getAbsolutePath());
				//md5验证等通过，则提示安装
				if (null != md5 && md5.equalsIgnoreCase(trialDetail.getAppPkgMd5())) {
					//下载完成提示安装
					Message msg = new Message();
					msg.what = DOWNLOAD_FINISHED;
					msg.obj = savedFile.getAbsolutePath();
					handler.sendMessage(msg);
					// Kept for startDownload, so a later tap opens the installer without
					// downloading again.
					apkFile = savedFile;
					//设置包名
					if (TextUtils.isEmpty(trialDetail.getAppPkg())) {
						trialDetail.setAppPkg(PackageUtils
								.getArchivePackageName(getApplicationContext(), savedFile.getAbsolutePath()));
					}
					//完成下载应用了
					TaskRewardManager.getInstance().enqueueDownloadFinish(trialDetail);

				} else {
					UiUtils.showToast(getApplicationContext(), "文件校验失败，请重新下载");
					// On a mismatch the file is deleted and the button reset so the user can
					// download again.
					savedFile.delete();
					handler.post(new Runnable() {
						@Override
						public void run() {
							xxm_task_trial_app_detail_down_btn.setText("立即下载");
						}
					});
				}
				downloadThread = null;
			}
		}.start();

	}

	private Thread downloadThread = null;

	@Override
	protected void onResume() {
		super.onResume();
		// trialDetail is null until the first detail load; after that each resume checks the
		// install again.
		if (null != trialDetail) {
			checkInstalled(true);
		}
		// Any guide dialog opened by startTrial is dismissed when the page returns to the
		// foreground.
		AccGuideDialog.getInstance().dismissDialog();
	}

	private void startTrial() {
		AccGuideDialog.getInstance().showDownloadDialog(this, trialDetail);
	}

	TaskDetailPresenter presenter;
	private String title;
	private int taskId;
	/**
	 * Null until onUiLoadDetail succeeds; the countdown lowers its expire countdown and
	 * onDownloadFinished may set its package name.
	 */
	private DownloadTaskDetail.DataEntity trialDetail;

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back does not close the page here: super.onKeyUp is skipped and the give-up dialog
		// decides.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getGiveUpTaskDialog().showGiveUpDialog();
			return false;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Every close also stops the countdown and interrupts any download thread, which cancels
		// its DownloadTask2.
		cancelCountdown();
		if (null != downloadThread) {
			try {
				downloadThread.interrupt();
			} catch (Exception e) {
			}

		}

	}


	/**
	 * taskId is copied when the dialog is created, so it must first be requested after initView
	 * has set taskId.
	 */
	public GiveUpTaskHelper getGiveUpTaskDialog() {
		if (null == giveUpTaskDialog) {
			giveUpTaskDialog = new GiveUpTaskHelper(this);
			giveUpTaskDialog.setTaskId(taskId);
			giveUpTaskDialog.setListener(new GiveUpTaskHelper.Callback() {
				@Override
				public void onFinished() {
					finishWithEvent();
				}
			});
		}
		return giveUpTaskDialog;
	}


	private void finishWithEvent() {
		this.finish();
		// The refresh event is posted 500 ms after finishing, on the app's main handler rather
		// than this activity's handler.
		AppInitializer.getMainHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				RefreshTaskListEvent evt = new RefreshTaskListEvent();
				EventBus.getDefault().post(evt);
			}
		}, 500);
	}

}
