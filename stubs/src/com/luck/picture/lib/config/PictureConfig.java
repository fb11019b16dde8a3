package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's PictureConfig (not served for the support library).
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
