package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's Wechat platform (MobSDK, not served): its name.
 */
public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
