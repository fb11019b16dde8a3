/*
 * Option pairs a string key with an optional default value and an updater that writes the key
 * bytes and a value into a MessageDigest. Instances come only from the static of methods, which
 * reject a null key or updater. Equality and hashing use the key alone, so options with the same
 * key match in maps whatever their default or updater. The key is encoded on the first digest
 * update and the bytes are reused after that.
 */
package com.bumptech.glide.load;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dagger.internal.Preconditions;

import java.security.MessageDigest;

/**
 * 以键区分的选项，可带默认值，并能把键和值写入缓存键的摘要。
 */
public final class Option<T> {

	private final T value;

	private final String key;

	private final CacheKeyUpdater<T> updater;

	/**
	 * This is filled lazily by getKeyBytes. It is volatile so other threads see the stored array,
	 * and a race at worst encodes the same key more than once.
	 */
	private volatile byte[] keyBytes;

	@NonNull
	public static <T> Option<T> of(@NonNull String key) {
		// With no default value and the do-nothing updater, this option adds nothing to a digest.
		return new Option<T>(key, null, Option.<T> emptyUpdater());
	}

	@NonNull
	public static <T> Option<T> of(@NonNull String key, @NonNull T value) {
		return new Option<T>(key, value, Option.<T> emptyUpdater());
	}

	@NonNull
	public static <T> Option<T> of(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
		return new Option<T>(key, value, updater);
	}

	private Option(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
		this.key = Preconditions.checkNotNull(key);
		this.value = value;
		this.updater = Preconditions.checkNotNull(updater);
	}

	@Nullable
	public T getValue() {
		return value;
	}

	/**
	 * 用键的字节和给定的值更新 {@code digest}。
	 *
	 * @param digest 要更新的 {@link MessageDigest} 。
	 */
	public void updateDigest(@NonNull T value, @NonNull MessageDigest digest) {
		// The updater gets the value passed in here, not the default held by this option.
		updater.update(getKeyBytes(), value, digest);
	}

	@NonNull
	private byte[] getKeyBytes() {
		if (keyBytes == null) {
			keyBytes = key.getBytes(Key.CHARSET);
		}
		return keyBytes;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Option) {
			Option<?> other = (Option<?>) o;
			// The default value and the updater are ignored, so two options with the same key but
			// different defaults are equal.
			return key.equals(other.key);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@NonNull
	@SuppressWarnings("unchecked")
	private static <T> CacheKeyUpdater<T> emptyUpdater() {
		return EMPTY_UPDATER;
	}

	@SuppressWarnings("unchecked")
	private static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
		@Override
		public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
			// Do nothing.
		}
	};

	@Override
	public String toString() {
		return "Option{" + "key='" + key + '\'' + '}';
	}

	public interface CacheKeyUpdater<T> {
		/**
		 * 用选项的键字节和值更新 {@code messageDigest}。
		 *
		 * @param keyBytes 这个选项的唯一的 {@code byte[]} 标识符。
		 * @param value 与此选项相关的值。
		 * @param messageDigest 要更新的 {@link MessageDigest} 。
		 */
		void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
	}
}
