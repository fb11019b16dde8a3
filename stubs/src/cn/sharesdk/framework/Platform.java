package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform (MobSDK, not served): the share target named in a
 * PlatformActionListener call.
 */
public class Platform {

    public static final int ACTION_SHARE = 9;
}
