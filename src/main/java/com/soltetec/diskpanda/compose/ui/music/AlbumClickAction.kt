/*
 * Bundles an album click callback with one album, so the click handler needs no argument and
 * passes that album each time it runs.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity

internal class AlbumClickAction(
    private val albumClick: (MusicAlbumEntity) -> Unit,
    private val album: MusicAlbumEntity,
) : () -> Unit {
    override fun invoke() {
        albumClick(album)
    }
}
