package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for Alibaba Baichuan's OpenType (not served).
 */
public enum OpenType {
    Auto
}
