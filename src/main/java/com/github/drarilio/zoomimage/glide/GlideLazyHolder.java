package com.github.drarilio.zoomimage.glide;

import br.LazyValue;

/**
 * Keeps the Glide instance alongside a lazily created value built from this holder on first
 * access.
 */
public final class GlideLazyHolder {
	public final com.bumptech.glide.b_2 glide;
	public final LazyValue lazyTarget;

	public GlideLazyHolder(com.bumptech.glide.b_2 glide) {
		this.glide = glide;
		this.lazyTarget = ff.LazyUtils.create(new c_2(this));
	}
}
