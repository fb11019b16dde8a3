/*
 * Holds the absolute request addresses that callers pass to the Api interfaces' @Url parameters;
 * each one is AppConfig.baseUrl plus a path. The fields are static final, so each is fixed when
 * ApiUrls is first initialized, and changing AppConfig.baseUrl afterwards does not change them.
 * Two placeholder styles occur. Paths with {id} or {productId} hold a literal token that the
 * caller must replace, since the Api interfaces declare no @Path parameters, while TaskUrls uses
 * %d for String.format. Several paths appear under more than one name.
 */
package app.download;

public class ApiUrls {

    /**
     * Session, client start-up and binding endpoints; sessionInfo matches currentSessionInfo
     * further down, and smsSend matches smsSendCode.
     */
    public static final String guestLogin = AppConfig.baseUrl + "/session/login/guest";
    public static final String clientAccess = AppConfig.baseUrl + "/client/access";
    public static final String clientInit = AppConfig.baseUrl + "/client/init";
    public static final String bindPush = AppConfig.baseUrl + "/user/bind/push";
    public static final String alipayAuthInfo = AppConfig.baseUrl + "/alipay/authInfo";
    public static final String alipayBind = AppConfig.baseUrl + "/alipay/bind";
    public static final String smsLogin = AppConfig.baseUrl + "/session/login/sms";
    public static final String bindPhone = AppConfig.baseUrl + "/user/bind/phone";
    public static final String sessionInfo = AppConfig.baseUrl + "/session/info";
    public static final String smsSend = AppConfig.baseUrl + "/sms/send";

    /**
     * Account, cash-draw, notice and profile endpoints; accountHistory and accountBalance are the
     * same paths as historyAccount and balanceAccount below.
     */
    public static final String accountHistory = AppConfig.baseUrl + "/account/history";
    public static final String accountBalance = AppConfig.baseUrl + "/account/balance";
    public static final String cashDrawConfig = AppConfig.baseUrl + "/cashDraw/config";
    /**
     * cashDraw and cashDrawList resolve to the same address, so anything that tells the two
     * requests apart must come from the calling method, not the URL.
     */
    public static final String cashDraw = AppConfig.baseUrl + "/cashDraw";
    public static final String notice = AppConfig.baseUrl + "/notice";
    public static final String accountPlan = AppConfig.baseUrl + "/account/plan";
    public static final String cashDrawList = AppConfig.baseUrl + "/cashDraw";
    public static final String cashDrawPassword = AppConfig.baseUrl + "/password/cashDraw/password";
    public static final String cashDrawSmsCode = AppConfig.baseUrl + "/password/cashDraw/smsCode";
    public static final String avatar = AppConfig.baseUrl + "/user/avatar";
    /**
     * invitePassive is the same address as inviteRecord near the end of the class.
     */
    public static final String invitePassive = AppConfig.baseUrl + "/invite/passive";
    public static final String nickname = AppConfig.baseUrl + "/user/nickname";
    public static final String userUpload = AppConfig.baseUrl + "/user/upload";
    public static final String loginPassword = AppConfig.baseUrl + "/login/password";

    public static final String topic = AppConfig.baseUrl + "/topic";
    public static final String clientUpdate = AppConfig.baseUrl + "/client/update";
    /**
     * The {id} token stays in the string as written, and a caller must swap in the topic id before
     * the request; replacing it with 7 gives baseUrl + "/topic/7/product".
     */
    public static final String topicProduct = AppConfig.baseUrl + "/topic/{id}/product";
    public static final String downloadTaskReceive = AppConfig.baseUrl + "/task/download/{id}/receive";
    public static final String downloadTaskTodo = AppConfig.baseUrl + "/task/download/todo";
    public static final String collectTaskSubmit = AppConfig.baseUrl + "/task/collect/{id}/submit";
    public static final String collectTaskTodo = AppConfig.baseUrl + "/task/collect/todo";
    public static final String myMember = AppConfig.baseUrl + "/member/my";
    public static final String memberTip = AppConfig.baseUrl + "/member/tip";
    public static final String memberRights = AppConfig.baseUrl + "/member/rights";
    public static final String memberTaskTodo = AppConfig.baseUrl + "/member/task/todo";

    public static final String currentSessionInfo = AppConfig.baseUrl + "/session/info";
    public static final String deviceCodeLogin = AppConfig.baseUrl + "/session/login/deviceCode";
    public static final String phoneLogin = AppConfig.baseUrl + "/session/login/phone";
    public static final String logout = AppConfig.baseUrl + "/session/logout";

    /**
     * Interface fields are implicitly public static final, so these behave like the outer
     * constants and are reached as ApiUrls.TaskUrls.name.
     */
    public interface TaskUrls {
        public static final String downloadTask = AppConfig.baseUrl + "/user/task/download";
        public static final String collectTask = AppConfig.baseUrl + "/user/task/collect";
        public static final String invite = AppConfig.baseUrl + "/invite";
        public static final String taskHistory = AppConfig.baseUrl + "/user/task/history";

        /**
         * The %d slots expect an integer through String.format: String.format(taskReceive, 42)
         * yields baseUrl + "/task/42/receive". Passing a String instead makes String.format throw
         * IllegalFormatConversionException.
         */
        public static final String taskReceive = AppConfig.baseUrl + "/task/%d/receive";
        public static final String taskComplete = AppConfig.baseUrl + "/user/task/%d/complete";
        public static final String taskCancel = AppConfig.baseUrl + "/user/task/%d/cancel";
        public static final String taskClose = AppConfig.baseUrl + "/user/task/%d/close";

        public static final String downloadTrack = AppConfig.baseUrl + "/user/task/download/%d/track";
        /**
         * Same path shape as the outer downloadingTask, but with %d in place of {id}, so the two
         * need different substitution.
         */
        public static final String downloadingTask = AppConfig.baseUrl + "/user/task/download/ing/%d";

        public static final String collectSubmit = AppConfig.baseUrl + "/user/task/collect/%d/submit";
        /**
         * collectSubmit, collectingTask and collectAuditEnd also exist outside TaskUrls. The outer
         * copies use {id} where these use %d, and collectAuditEnd has no placeholder in either.
         */
        public static final String collectingTask = AppConfig.baseUrl + "/user/task/collect/ing/%d";
        public static final String collectAuditEnd = AppConfig.baseUrl + "/user/task/collect/audit/end";

        /**
         * Retain-task addresses take the task or item id through the same %d formatting.
         */
        public static final String retainTask = AppConfig.baseUrl + "/user/task/retain/%d";
        public static final String retainItemComplete = AppConfig.baseUrl + "/user/task/retain/item/%d/complete";
        public static final String retainItemTrack = AppConfig.baseUrl + "/user/task/retain/item/%d/track";

        public static final String h5Game = AppConfig.baseUrl + "/h5/game";
        public static final String h5GamePreview = AppConfig.baseUrl + "/h5/game/preview";

        public static final String clientApp = AppConfig.baseUrl + "/client/app";
    }

    public static final String clientEnv = AppConfig.baseUrl + "/client/env";
    public static final String ad = AppConfig.baseUrl + "/ad";
    public static final String appAccess = AppConfig.baseUrl + "/app/access";
    public static final String appCheckUpdate = AppConfig.baseUrl + "/app/checkUpdate";
    public static final String appEnv = AppConfig.baseUrl + "/app/env";
    /**
     * store and storeProduct both carry the store id as a {id} token that the caller replaces.
     */
    public static final String store = AppConfig.baseUrl + "/store/{id}";
    public static final String storeProduct = AppConfig.baseUrl + "/store/{id}/product";
    public static final String popularize = AppConfig.baseUrl + "/popularize";
    public static final String searchProduct = AppConfig.baseUrl + "/search/product";
    public static final String searchRecommend = AppConfig.baseUrl + "/search/recommend";

    public static final String category = AppConfig.baseUrl + "/category";
    public static final String categoryProduct = AppConfig.baseUrl + "/category/{id}/product";
    public static final String productDetail = AppConfig.baseUrl + "/product/{id}";
    /**
     * These two use {productId} rather than {id}, so a caller that replaces only "{id}" leaves
     * them unchanged.
     */
    public static final String productCoupon = AppConfig.baseUrl + "/product/{productId}/coupon";
    public static final String clipboardCheck = AppConfig.baseUrl + "/product/clipboard/check";
    public static final String productGuess = AppConfig.baseUrl + "/product/guess";
    public static final String productRecommend = AppConfig.baseUrl + "/product/recommend";
    public static final String productRelated = AppConfig.baseUrl + "/product/related";
    public static final String productShare = AppConfig.baseUrl + "/product/{productId}/share";

    public static final String payConfig = AppConfig.baseUrl + "/pay/config";
    /**
     * alipayAuth and alipayBindAccount repeat the paths of alipayAuthInfo and alipayBind at the
     * top.
     */
    public static final String alipayAuth = AppConfig.baseUrl + "/alipay/authInfo";
    public static final String alipayBindAccount = AppConfig.baseUrl + "/alipay/bind";

    public static final String user = AppConfig.baseUrl + "/user";
    public static final String userById = AppConfig.baseUrl + "/user/{id}";
    /**
     * Same address as bindPhone near the top.
     */
    public static final String bindPhoneNumber = AppConfig.baseUrl + "/user/bind/phone";
    public static final String modifyNickname = AppConfig.baseUrl + "/user/nickname/modify";
    /**
     * Extra download tasks: the list path, one with {id} for a single task, one for receiving its
     * reward and one for tracking.
     */
    public static final String extraDownloadTask = AppConfig.baseUrl + "/user/task/download/extra";
    public static final String extraDownloadTaskById = AppConfig.baseUrl + "/user/task/download/extra/{id}";
    public static final String extraDownloadReward = AppConfig.baseUrl + "/user/task/download/extra/{id}/reward/receive";
    public static final String extraDownloadTrack = AppConfig.baseUrl + "/user/task/download/extra/track";
    public static final String downloadingTask = AppConfig.baseUrl + "/user/task/download/ing/{id}";
    public static final String downloadTrack = AppConfig.baseUrl + "/user/task/download/track";
    /**
     * taskReward takes the task id in {id}; taskInProgress has no placeholder.
     */
    public static final String taskReward = AppConfig.baseUrl + "/user/task/{id}/reward/receive";
    public static final String taskInProgress = AppConfig.baseUrl + "/user/task/ing";
    public static final String collectSubmit = AppConfig.baseUrl + "/user/task/collect/{id}/submit";
    public static final String collectAuditEnd = AppConfig.baseUrl + "/user/task/collect/audit/end";
    public static final String collectAuditing = AppConfig.baseUrl + "/user/task/collect/audit/ing";
    public static final String collectingTask = AppConfig.baseUrl + "/user/task/collect/ing/{id}";
    public static final String smsCheck = AppConfig.baseUrl + "/sms/check";
    /**
     * Same path as smsSend at the top.
     */
    public static final String smsSendCode = AppConfig.baseUrl + "/sms/send";
    /**
     * Order endpoints: cancel, member order, pay, pay result and status all sit under /user/order
     * and take no path placeholder.
     */
    public static final String cancelOrder = AppConfig.baseUrl + "/user/order/cancel";
    public static final String memberOrder = AppConfig.baseUrl + "/user/order/member";
    public static final String alipayOrderPay = AppConfig.baseUrl + "/user/order/pay/alipay";
    public static final String alipayPayResult = AppConfig.baseUrl + "/user/order/pay/alipay/result";
    public static final String orderStatus = AppConfig.baseUrl + "/user/order/status";
    /**
     * balanceAccount, historyAccount, noticeList and inviteRecord repeat earlier paths under new
     * names. waitInAccount, noticeDetail and noticePopup are new, and noticeDetail needs its {id}
     * replaced.
     */
    public static final String balanceAccount = AppConfig.baseUrl + "/account/balance";
    public static final String historyAccount = AppConfig.baseUrl + "/account/history";
    public static final String waitInAccount = AppConfig.baseUrl + "/account/waitInAccount";
    public static final String noticeList = AppConfig.baseUrl + "/notice";
    public static final String noticeDetail = AppConfig.baseUrl + "/notice/{id}";
    public static final String noticePopup = AppConfig.baseUrl + "/notice/popup";
    public static final String inviteOverview = AppConfig.baseUrl + "/invite/overview";
    public static final String inviteParam = AppConfig.baseUrl + "/invite/param";
    public static final String inviteRecord = AppConfig.baseUrl + "/invite/passive";
}
