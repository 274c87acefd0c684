/*
 * Adapts a key function that takes (index, picture) to the grid's index-only key callback by
 * fetching the picture at that index from the captured list.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto

class PicturesKeyLambda(
	private val key: (Int, CreateAlbumPictureDto) -> Any,
	private val items: List<CreateAlbumPictureDto>
) : (Int) -> Any {
	public override fun invoke(p0: Int): Any {
		return key.invoke(p0, items.get(p0))
	}
}
