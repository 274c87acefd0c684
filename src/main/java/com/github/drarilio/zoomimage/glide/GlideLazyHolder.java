/*
 * Keeps the given com.bumptech.glide.b_2 object and a Kotlin Lazy whose value is produced by a c_2
 * built from this holder on first access.
 */
package com.github.drarilio.zoomimage.glide;

import kotlin.Lazy;

public final class GlideLazyHolder {
	public final com.bumptech.glide.b_2 glide;
	public final Lazy lazyTarget;

	public GlideLazyHolder(com.bumptech.glide.b_2 glide) {
		this.glide = glide;
		this.lazyTarget = kotlin.LazyKt.lazy(new c_2(this));
	}
}
