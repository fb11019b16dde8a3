package app.download;

import android.content.Intent;

import com.calvilio.biz.entity.mine.notice.NoticeListBean;

/**
 * Navigation helpers; each opens a LinkRouter path with FLAG_ACTIVITY_NEW_TASK, so they can be
 * called from a non-activity context.
 */
public class Navigator {
    /**
     * The login type goes under "SMS_LOGIN_TYPE"; the target page must read that key.
     */
    public static void to_SmsLogin(int smsLoginType) {

        LinkRouter.getInstance().from("/mine/sms/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .with("SMS_LOGIN_TYPE", smsLoginType)
                .navigate();
    }

    public static void toHome() {
        LinkRouter.getInstance().from("/main/home")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    /**
     * Same route as toNewVipWithAction, without the "MemberAction" extra.
     */
    public static void toNewVip() {
        LinkRouter.getInstance().from("/task/new/vip")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK )
                .navigate();
    }

    /**
     * The action goes under "MemberAction"; the target page must read that key.
     */
    public static void toNewVipWithAction(int action) {
        LinkRouter.getInstance().from("/task/new/vip")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .with("MemberAction", action)
                .navigate();
    }

    public static void toCashSuccess() {
        LinkRouter.getInstance().from("/mine/cash/success")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toCashHistory() {
        LinkRouter.getInstance().from("/mine/cash/history")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toForgetCashPassword() {
        LinkRouter.getInstance().from("/mine/forget/cash/password")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toCreditedPending() {
        LinkRouter.getInstance().from("/mine/to/be/credited")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toWallet() {
        LinkRouter.getInstance().from("/mine/wallet")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toWriteInviteCode() {
        LinkRouter.getInstance().from("/mine/write/invite/code")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toPersonalCenter() {
        LinkRouter.getInstance().from("/mine/personal/center")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }


    public static void toNotificationCenter() {
        LinkRouter.getInstance().from("/mine/notification/center")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toPupils() {
        LinkRouter.getInstance().from("/task/my/pupils")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    /**
     * The page reads the title from "title" and the address from "url"; changing these keys breaks
     * the page.
     */
    public static void toWebView(String title, String link){
        LinkRouter.getInstance().from("/task/web/view")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .with("title", title)
                .with("url", link)
                .navigate();
    }

    /**
     * Takes the title, time text and content from the bean; a null bean throws before navigating.
     */
    public static void toNotificationDetail(NoticeListBean bean) {
        LinkRouter.getInstance().from("/mine/notification/detail")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .with("notification_detail_title",bean.getTitle())
                .with("notification_detail_time",bean.getDateTimeText())
                .with("notification_detail_description",bean.getContent())
                .navigate();
    }

    public static void to_ModifyAvatar() {
        LinkRouter.getInstance().from("/mine/modify/avatar")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void to_ModifyNickname() {
        // The path is matched exactly as written, so its spelling must stay the same as the
        // registered route.
        LinkRouter.getInstance().from("/mine/modify/nike/name")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toCashDraw() {
        LinkRouter.getInstance().from("/mine/cash/draw")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toGoldDetail() {
        // The path is matched exactly as written, so its spelling must stay the same as the
        // registered route.
        LinkRouter.getInstance().from("/mine/wallet/glod/detail")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

    public static void toIncomeDetail() {
        LinkRouter.getInstance().from("/mine/wallet/income/detail")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigate();
    }

}
