/*
 * Decides whether a downloaded app may be installed by comparing the expected package MD5 from a
 * task with the MD5 that Md5Cache holds for that package. Both task entry points first return true
 * when the task, its app entry, the package name or the expected MD5 is missing. They then pick a
 * rule from the task's user limit and hand off to isAppSourceAllowed, which applies the numeric
 * channel rule. The code treats an empty cached MD5 as meaning the package is not installed.
 */
package app.download;

import android.text.TextUtils;

import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;

/**
 * app安装的渠道验证
 */
public class AppSourceValidator {

    /**
     * 当前下载的应用是否允许安装
     */
    public boolean isCollectTaskAllowed(AllCollectTasks.CollectDownloadTask task) {
        if (EmptyUtils.isNull(task)) {
            // 数据为空则不做任何验证
            return true;
        }
        String expectPkg = task.getAppPkg();
        String expectMd5 = task.getAppPkgMd5();
        if (EmptyUtils.isStringEmpty(expectPkg)) {
            // 包名为空则不做任何验证
            return true;
        }
        if (EmptyUtils.isStringEmpty(expectMd5)) {
            // MD5为空则不做任何验证
            return true;
        }
        // The flags are checked in this order, and when none is set the method falls through and
        // allows the install. Tasks that are not limited and old-user tasks both apply the channel
        // rule directly.
        if (task.isNotLimitUser()) {
            // 全部用户
            return isAppSourceAllowed(task.getTargetAppSource(),
                    task.getAppPkg(), task.getAppPkgMd5());
        } else if (task.isMustNewUserLimit()) {
            // 仅限新用户
            String currentMD5 = Md5Cache.getInstance().getMd5(expectPkg);
            // A new-user task always passes when nothing is installed, so the channel rule only
            // runs against an existing install.
            if (TextUtils.isEmpty(currentMD5)) {
                // 用户未安装该app，可以安装
                return true;
            } else {
                // 用户已安装app
                return isAppSourceAllowed(task.getTargetAppSource(),
                        task.getAppPkg(), task.getAppPkgMd5());
            }
        } else if (task.isMustOldUserLimit()) {
            // 仅限老用户
            return isAppSourceAllowed(task.getTargetAppSource(),
                    task.getAppPkg(), task.getAppPkgMd5());
        }
        return true;
    }

    /**
     * 当前下载的应用是否允许安装
     */
    public boolean isVipTaskAllowed(AllVipTaskDetail.DataEntity advertiseInfo) {
        if (EmptyUtils.isNull(advertiseInfo)) {
            // 数据为空则不做任何验证
            return true;
        }
        // A detail without an app entry has no package to check, so it is allowed; this guard also
        // stops getApp() from being read as null below.
        if (EmptyUtils.isNull(advertiseInfo.getApp())) {
            return true;
        }
        String expectPkg = advertiseInfo.getApp().getPkg();
        String expectMd5 = advertiseInfo.getApp().getPkgMd5();
        if (EmptyUtils.isStringEmpty(expectPkg)) {
            // 包名为空则不做任何验证
            return true;
        }
        if (EmptyUtils.isStringEmpty(expectMd5)) {
            // MD5为空则不做任何验证
            return true;
        }
        if (advertiseInfo.isNotLimitUser()) {
            // 全部用户
            return isAppSourceAllowed(advertiseInfo.getTargetAppSource(),
                    expectPkg, expectMd5);
        } else if (advertiseInfo.isMustNewUserLimit()) {
            // 仅限新用户
            String currentMD5 = Md5Cache.getInstance().getMd5(expectPkg);
            if (TextUtils.isEmpty(currentMD5)) {
                // 用户未安装该app，可以安装
                return true;
            } else {
                // 用户已安装app
                return isAppSourceAllowed(advertiseInfo.getTargetAppSource(),
                        expectPkg, expectMd5);
            }
        } else if (advertiseInfo.isMustOldUserLimit()) {
            // 仅限老用户
            return isAppSourceAllowed(advertiseInfo.getTargetAppSource(),
                    expectPkg, expectMd5);
        }
        return true;
    }

    /**
     * 指定应用下载渠道是否允许安装
     */
    public boolean isAppSourceAllowed(int targetAppSource, String expectPkg, String expectMd5) {
        // 应用渠道验证规则
        switch (targetAppSource) {
            case 0:
                // 全部，即为不验证，直接安装
                return true;
            // Rule 1 allows only an installed copy whose MD5 matches, ignoring case: an expected
            // "ABC" against a cached "abc" gives true, while a null or empty cached value gives
            // false.
            case 1:
                // 精准渠道用户 - 包含该渠道
                String md5 = Md5Cache.getInstance().getMd5(expectPkg);
                if (TextUtils.isEmpty(expectMd5)) {
                    // 空字符串认为不做MD5渠道验证
                    return true;
                }
                return expectMd5.equalsIgnoreCase(md5);
            // Rule 2 is the inverse: it refuses only when the installed copy matches the expected
            // MD5, so a package that is not installed passes.
            case 2:
                // 非该渠道用户，即排除了该渠道
                String currentMD5 = Md5Cache.getInstance().getMd5(expectPkg);
                if (TextUtils.isEmpty(expectMd5)) {
                    // 空字符串认为不做MD5渠道验证
                    return true;
                }
                return !expectMd5.equalsIgnoreCase(currentMD5);
            // Unknown rule values allow installation, like rule 0.
            default:
                return true;
        }
    }
}
