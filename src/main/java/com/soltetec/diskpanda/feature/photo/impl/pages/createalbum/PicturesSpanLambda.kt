/*
 * Adapts a span function that needs the picture to the grid's (scope, index) span callback by
 * looking the picture up by index.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto

class PicturesSpanLambda (
	private val span: LazyGridItemSpanScope.(Int, CreateAlbumPictureDto) -> GridItemSpan,
	private val items: List<CreateAlbumPictureDto>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
	public override fun invoke(p0: LazyGridItemSpanScope, p1: Int): GridItemSpan {
		// The grid scope becomes the extension receiver of span, and an index outside the list
		// throws from get before span is called.
		return span.invoke(p0, p1, items.get(p1))
	}
}
