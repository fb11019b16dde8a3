/*
 * An Encoder of resources that picks an EncodeStrategy from the given options.
 */
package com.bumptech.glide.load;

import android.support.annotation.NonNull;

import app.download.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
