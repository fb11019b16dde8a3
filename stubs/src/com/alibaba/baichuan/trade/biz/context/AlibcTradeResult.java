package com.alibaba.baichuan.trade.biz.context;

/**
 * Stand-in for Alibaba Baichuan's AlibcTradeResult (not served): the result of an open, which
 * carries nothing here.
 */
public class AlibcTradeResult {
}
