package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto

/**
 * Every index maps to a null content type, so all pictures share one type.
 */
class PicturesContentTypeLambda (
	private val items: List<CreateAlbumPictureDto>
) : (Int) -> Any? {
	public override fun invoke(index: Int): Any? {
		// Only the bounds check of the lookup matters; there is no content type
		items.get(index)
		return null
	}
}
