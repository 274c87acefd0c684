/*
 * Keeps the com.bumptech.glide.b_2 object passed to the constructor in a final field, as a
 * jd.ImageLoaderComponent.
 */
package com.github.drarilio.zoomimage.glide;

public final class GlideComponent implements jd.ImageLoaderComponent {
	public final com.bumptech.glide.b_2 glide;

	public GlideComponent(com.bumptech.glide.b_2 glide) {
		super();
		this.glide = glide;
	}
}
