package com.alibaba.baichuan.trade.biz.applink.adapter;

/**
 * Stand-in for Alibaba Baichuan's AlibcFailModeType (not served).
 */
public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
