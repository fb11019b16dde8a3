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
        buildLoadingDialog(activity);

        Map<String, String> params = new HashMap<>(2);
        params.put("versionCode", "" + PackageUtils.getVersionCode(BizApp.getAppContext(), BizApp.getAppContext().getPackageName()));
        params.put("versionName", "" + PackageUtils.getVersionName(BizApp.getAppContext(), BizApp.getAppContext().getPackageName()));
        new com.vector.update_app.c.a()
                .a(activity)
                .a(new UpdateRequester(activity))
                .c(ApiUrls.clientUpdate)                              //更新地址
                .a(new ErrorCallback() {
                    @Override
                    public void onError(Exception e) {

                    }
                })
                .b(false)
                .b(R.mipmap.xxm_biz_client_update_bg)                   //设置背景图
                .a(0xffff0264)
                .a(params)                                 //设置请求参数
                .a(true)
                .l()
                .a(new com.vector.update_app.d() {
                    @Override
                    protected com.vector.update_app.b_2 a(String s) {
                        ClientUpdateData updateData = GsonUtils.fromJson2(s, ClientUpdateData.class);
                        //解析检测更新的json数据
                        com.vector.update_app.b_2 updateBean = new com.vector.update_app.b_2();
                        boolean forcedUpdate = updateData.getData().getForcedUpdate() == 1;
                        if (updateData.getCode() == 1 && updateData.getData().getFindUpdate() == 1) {
                            updateBean
                                    .b("Yes")//是否更新
                                    .c(String.valueOf(updateData.getData().getVersionCode()))           //最新版本号
                                    .d(updateData.getData().getDownloadUrl())          //更新地址
                                    .e(updateData.getData().getVersionContent())          //更新信息
                                    .g(String.valueOf(updateData.getData().getVersionSize()))           //文件大小
                                    .b(forcedUpdate);         //是否强制更新
                        } else {
                            updateBean.b("");
                        }
                        return updateBean;
                    }

                    @Override
                    protected void a(com.vector.update_app.b_2 updateBean, com.vector.update_app.c manager) {
                        manager.b();
                    }

                    @Override
                    public void b() {
                        if (type == 2) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void a() {
                        if (type == 2) {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    protected void b(String url) {
                        super.b(url);
                        //没有新版本
                        if (type == 2) {
                            Toasty.a(activity, activity.getString(R.string.xxm_biz_no_new_version), 0).show();
                        }
                    }
                });
    }

    private static LoadingDialog loadingDialog;

    private static void buildLoadingDialog(Activity activity) {
        loadingDialog = new LoadingDialog.Builder(activity)
                .setTipText("")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
