/*
 * Returns the list reversed when descending, otherwise as given; asReversed is a view over the
 * same list, not a copy.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

suspend fun orderPictures(
    isDescending: Boolean,
    list: List<CreateAlbumPicture>,
): List<CreateAlbumPicture> {
    return if (isDescending) list.asReversed() else list
}
