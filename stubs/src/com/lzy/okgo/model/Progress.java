package com.lzy.okgo.model;

/**
 * Stand-in for OkGo 3's Progress (not served): how far a download has come.
 */
public class Progress {

    public float fraction;
    public long currentSize;
    public long totalSize;
}
