/*
 * Renders one cell of the album picture grid by looking up the picture at the given index and
 * passing its fields to PicturesItem.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

class PicturesItemContent(
    private val items: List<CreateAlbumPicture?>,
    private val edit: Boolean,
    private val editClick: () -> Unit,
    private val itemClick: (Any, Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) =
        with(items[index]!!) {
            // The image is thumb_big when a file preview exists (empty if thumb_big is null),
            // otherwise the local media path, otherwise empty. The click wrappers are remembered
            // with their inputs as keys, so they are reused until a lambda, the picture or the
            // index changes. with(scope) supplies the receiver that animateItem needs.
            PicturesItem(
                edit,
                select,
                filePreviewModel?.let { it.thumb_big ?: "" } ?: localMedia?.path ?: "",
                remember(editClick) { CreatePictureEditClick(editClick) },
                remember(itemClick, this, index) { CreatePictureItemClick(itemClick, this, index) },
                with(scope) { Modifier.animateItem() }
            )
        }

}
