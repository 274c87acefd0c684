/*
 * Binds one picture and its index to a shared item-click lambda, which gives each grid cell a
 * no-argument click handler.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

class CreatePictureItemClick(
    private val itemClick: (Any, Int) -> Unit,
    private val item: CreateAlbumPicture,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        itemClick(item, index)
    }
}
