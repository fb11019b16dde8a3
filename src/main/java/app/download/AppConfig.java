/*
 * Holds process-wide mutable settings. baseUrl comes from the app.baseUrl system property when it
 * is set, otherwise from a built-in default. The token, user and channel fields start empty until
 * other code assigns them.
 */
package app.download;

/**
 * @Description: app通用配置
 */
public class AppConfig {
    // 模块外部配置 _ app配置
    public static String baseUrl = System.getProperty("app.baseUrl", "http://203.0.113.10:10301");
    public static String accessToken = "";
    public static String userId = "";
    public static String channelId = "";

    public static String settingChannelDivided = "settingChannelDivided";
    public static String settingClerkDivided = "settingClerkDivided";
    public static String channelAreaId = "channelAreaId";
    public static String channelAreaName = "channelAreaName";
    public static String showMemberPublish = "SHOW_MEMBER_PUBLISH";
    public static String isMemberPublish = "IS_MEMBER_PUBLISH";
    public static String showRenewMemberSurplusDay = "SHOW_RENEW_MEMBER_SURPLUSDAY";

}
