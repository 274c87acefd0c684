/*
 * Click action that turns the stored album entity into a MusicAlbum with toMusicAlbum and passes
 * it to the callback, doing the conversion again on each click.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.toMusicAlbum

internal class MusicAlbumClickAction(
    private val itemClick: (MusicAlbum) -> Unit,
    private val album: MusicAlbumEntity,
) : () -> Unit {
    override fun invoke() {
        itemClick(album.toMusicAlbum())
    }
}
