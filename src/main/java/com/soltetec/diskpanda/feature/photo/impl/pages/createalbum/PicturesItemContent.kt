/*
 * Draws one picture cell of the album grid. The grid supplies its item scope and an index, the
 * picture is read from the captured list, and PicturesItem draws it with the edit flag and the
 * click handlers that every cell shares.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto

class PicturesItemContent(
	private val items: List<CreateAlbumPictureDto>,
	private val edit: Boolean,
	private val editClick: () -> Unit,
	private val itemClick: (CreateAlbumPictureDto, Int) -> Unit
) {
	@Composable
	operator fun invoke(
		scope: LazyGridItemScope,
		index: Int
	) {
		val item = items.get(index)
		val selected = item.isSelected
		val imageUrl = item.pictureDisplayUrl()
		// The item click passes both the picture and its index, while the edit click carries
		// neither. animateItem is reachable only inside the grid item scope, hence with(scope).
		PicturesItem(
			edit,
			selected,
			imageUrl,
			{ editClick() },
			{ itemClick(item, index) },
			with(scope) { Modifier.animateItem() }
		)
	}
}
