/*
 * Static entry points that open app screens by route path through LinkRouter. Each method names a
 * path, adds FLAG_ACTIVITY_NEW_TASK, attaches any extras under string keys and starts the route.
 * Android requires that flag when an activity is started from outside an Activity context. The
 * paths and extra keys must match what the target screens register and read, spelled exactly as
 * written here.
 */
package app.download;

import android.content.Intent;

import com.calvilio.biz.entity.mine.notice.NoticeListBean;

public class Navigator {
    /**
     * The int is passed through unchanged; the login screen decides what each value means.
     */
    public static void to_SmsLogin(int smsLoginType) {

        LinkRouter.getInstance().from("/mine/sms/login")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putInt("SMS_LOGIN_TYPE", smsLoginType)
                .start();
    }

    public static void toHome() {
        LinkRouter.getInstance().from("/main/home")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    /**
     * Same path as toNewVipWithAction but without the MemberAction extra, so the screen receives
     * no action value.
     */
    public static void toNewVip() {
        LinkRouter.getInstance().from("/task/new/vip")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK )
                .start();
    }

    public static void toNewVipWithAction(int action) {
        LinkRouter.getInstance().from("/task/new/vip")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putInt("MemberAction", action)
                .start();
    }

    public static void toCashSuccess() {
        LinkRouter.getInstance().from("/mine/cash/success")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toCashHistory() {
        LinkRouter.getInstance().from("/mine/cash/history")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toForgetCashPassword() {
        LinkRouter.getInstance().from("/mine/forget/cash/password")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toCreditedPending() {
        LinkRouter.getInstance().from("/mine/to/be/credited")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toWallet() {
        LinkRouter.getInstance().from("/mine/wallet")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toWriteInviteCode() {
        LinkRouter.getInstance().from("/mine/write/invite/code")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toPersonalCenter() {
        LinkRouter.getInstance().from("/mine/personal/center")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }


    public static void toNotificationCenter() {
        LinkRouter.getInstance().from("/mine/notification/center")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toPupils() {
        LinkRouter.getInstance().from("/task/my/pupils")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    /**
     * Both strings are sent as given, under the keys the web screen reads for its title and
     * address.
     */
    public static void toWebView(String title, String link){
        LinkRouter.getInstance().from("/task/web/view")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putString("title", title)
                .putString("url", link)
                .start();
    }

    /**
     * Reads the title, date text and content from the bean, so the bean must be non-null. Only
     * these three strings reach the detail screen, not the bean itself.
     */
    public static void toNotificationDetail(NoticeListBean bean) {
        LinkRouter.getInstance().from("/mine/notification/detail")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putString("notification_detail_title",bean.getTitle())
                .putString("notification_detail_time",bean.getDateTimeText())
                .putString("notification_detail_description",bean.getContent())
                .start();
    }

    public static void to_ModifyAvatar() {
        LinkRouter.getInstance().from("/mine/modify/avatar")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    /**
     * The path string must match the route registration character for character, so keep "nike" as
     * written.
     */
    public static void to_ModifyNickname() {
        LinkRouter.getInstance().from("/mine/modify/nike/name")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toCashDraw() {
        LinkRouter.getInstance().from("/mine/cash/draw")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    /**
     * As with the nickname route, "glod" must stay as spelled to match the registered path.
     */
    public static void toGoldDetail() {
        LinkRouter.getInstance().from("/mine/wallet/glod/detail")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void toIncomeDetail() {
        LinkRouter.getInstance().from("/mine/wallet/income/detail")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

}
