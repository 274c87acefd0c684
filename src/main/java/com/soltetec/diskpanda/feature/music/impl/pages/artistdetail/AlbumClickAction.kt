/*
 * A no-argument callback that, when invoked, passes the held album item's id to the album click
 * handler.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem

internal class AlbumClickAction(
    private val albumClick: (String) -> Unit,
    private val item: MusicArtistAlbumItem
) : () -> Unit {
    override fun invoke() {
        albumClick(item.id)
    }
}
