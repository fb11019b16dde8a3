/*
 * Options holds a mutable map from Option to value, filled with set or putAll and read with get.
 * When an option has no entry, get falls back to that option's default. As a Key, each stored pair
 * is fed to the disk cache digest in map index order. Equality and the hash come from the map
 * contents.
 */
package com.bumptech.glide.load;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import app.download.KeyValueArrayMap;

import java.security.MessageDigest;

/**
 * 一组 {@link Option} 及其值，可写入缓存键的摘要。
 */
public final class Options implements Key {
	private final ArrayMap<Option<?>, Object> values = new KeyValueArrayMap<>();

	public void putAll(@NonNull Options other) {
		values.putAll((SimpleArrayMap<? extends Option<?>, ? extends Object>) other.values);
	}

	@NonNull
	public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
		values.put(option, value);
		return this;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(@NonNull Option<T> option) {
		// This uses containsKey rather than a null check, so a stored entry always wins over the
		// default. For an absent option the default is returned, which may be null.
		return values.containsKey(option) ? (T) values.get(option) : option.getValue();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		for (int i = 0; i < values.size(); i++) {
			Option<?> option = values.keyAt(i);
			Object value = values.valueAt(i);
			// Each option's own updater decides which bytes reach the digest. Options built with
			// the empty updater add nothing.
			updateUnchecked(option, value, messageDigest);
		}
	}

	@Override
	public String toString() {
		return "Options{" + "values=" + values + '}';
	}

	@SuppressWarnings("unchecked")
	private static <T> void updateUnchecked(@NonNull Option<T> option, @NonNull Object value,
			@NonNull MessageDigest md) {
		option.updateDigest((T) value, md);
	}
}
