package com.alibaba.baichuan.trade.biz.core.taoke;

/**
 * Stand-in for Alibaba Baichuan's AlibcTaokeParams (not served): the affiliate ids of an open,
 * which the stand-in AlibcTrade does not use.
 */
public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
