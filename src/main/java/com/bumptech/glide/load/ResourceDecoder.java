package com.bumptech.glide.load;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.download.Resource;

import java.io.IOException;

/**
 * 把 {@code T} 类型的数据解码为 {@code Z} 类型的资源。
 */
public interface ResourceDecoder<T, Z> {
	/**
	 * 如果这个 {@link com.bumptech.glide.load.ResourceDecoder} 有信心能处理这个数据，则返回 true
	 *
	 * @param source 要解码的数据。
	 * @param options 用于解码数据的配置选项。
	 */
	boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

	/**
	 * May return null; width and height are the requested target size.
	 */
	@Nullable
	Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
