/*
 * A cache Key that transforms a resource, given a Context and a target output width and height.
 */
package com.bumptech.glide.load;

import android.content.Context;
import android.support.annotation.NonNull;

import app.download.Resource;

public interface Transformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
