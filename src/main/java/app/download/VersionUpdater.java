/*
 * Runs an app update check through the update_app library. It sends the installed version code and
 * name to the update URL via UpdateRequester, maps the JSON reply into an UpdateAppBean, and shows
 * the library's update dialog when a newer version exists. Only type 2 shows a loading dialog and
 * a no-new-version toast, and any other type checks silently.
 */
package app.download;

import android.app.Activity;

import com.calvilio.biz.BizApp;
import com.calvilio.biz.R;
import com.calvilio.biz.entity.biz.ClientUpdateData;
import com.calvilio.biz.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import es.dmoral.toasty.Toasty;

public class VersionUpdater {
    private static String TAG = "VersionUpdate";

    public static void checkUpdate(final Activity activity, final int type) {
        // Built on every call, replacing any dialog from an earlier check, and shown only when
        // type is 2.
        buildLoadingDialog(activity);

        Map<String, String> params = new HashMap<>(2);
        // Both parameters describe the installed app, read for the app's own package name.
        params.put("versionCode", "" + PackageUtils.getVersionCode(BizApp.getAppContext(), BizApp.getAppContext().getPackageName()));
        params.put("versionName", "" + PackageUtils.getVersionName(BizApp.getAppContext(), BizApp.getAppContext().getPackageName()));
        new com.vector.update_app.UpdateAppManager.Builder()
                .setActivity(activity)
                .setHttpManager(new UpdateRequester(activity))
                .setUpdateUrl(ApiUrls.clientUpdate)                              //更新地址
                .handleException(new ErrorCallback() {
                    @Override
                    public void onError(Exception e) {

                    }
                })
                .setPost(false)
                .setTopPic(R.mipmap.xxm_biz_client_update_bg)                   //设置背景图
                .setThemeColor(0xffff0264)
                .setParams(params)                                 //设置请求参数
                .setIgnoreDefParams(true)
                .build()
                .checkNewApp(new com.vector.update_app.UpdateCallback() {
                    @Override
                    protected com.vector.update_app.UpdateAppBean parseJson(String s) {
                        ClientUpdateData updateData = GsonUtils.fromJson2(s, ClientUpdateData.class);
                        //解析检测更新的json数据
                        com.vector.update_app.UpdateAppBean updateBean = new com.vector.update_app.UpdateAppBean();
                        // An update is offered only when code and findUpdate both equal 1, and a
                        // forcedUpdate of 1 makes it required. For code 1, findUpdate 1 and
                        // forcedUpdate 0, the bean carries the version, URL, log and size and is
                        // not constrained.
                        if (updateData.getCode() == 1 && updateData.getData().getFindUpdate() == 1) {
                            boolean forcedUpdate = updateData.getData().getForcedUpdate() == 1;
                            updateBean
                                    .setUpdate("Yes")//是否更新
                                    .setNewVersion(String.valueOf(updateData.getData().getVersionCode()))           //最新版本号
                                    .setApkFileUrl(updateData.getData().getDownloadUrl())          //更新地址
                                    .setUpdateLog(updateData.getData().getVersionContent())          //更新信息
                                    .setTargetSize(String.valueOf(updateData.getData().getVersionSize()))           //文件大小
                                    .setConstraint(forcedUpdate);         //是否强制更新
                        } else {
                            // Any other reply leaves the bean without version or download details.
                            updateBean.setUpdate("");
                        }
                        return updateBean;
                    }

                    @Override
                    protected void hasNewApp(com.vector.update_app.UpdateAppBean updateBean, com.vector.update_app.UpdateAppManager manager) {
                        // Shows the library's update dialog built from the bean parsed above.
                        manager.showDialogFragment();
                    }

                    @Override
                    public void onBefore() {
                        // Type 2 is the only value that shows progress, using the dialog built at
                        // the start of checkUpdate.
                        if (type == 2) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onAfter() {
                        if (type == 2) {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    protected void noNewApp(String url) {
                        super.noNewApp(url);
                        //没有新版本
                        if (type == 2) {
                            Toasty.normal(activity, activity.getString(R.string.xxm_biz_no_new_version), 0).show();
                        }
                    }
                });
    }

    /**
     * Static and shared by all checks, so dismissLoadingDialog acts on whichever dialog the latest
     * checkUpdate built.
     */
    private static LoadingDialog loadingDialog;

    private static void buildLoadingDialog(Activity activity) {
        loadingDialog = new LoadingDialog.Builder(activity)
                .setTipText("")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build();
    }

    public static void dismissLoadingDialog() {
        // Does nothing when no check has run yet or the dialog is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
