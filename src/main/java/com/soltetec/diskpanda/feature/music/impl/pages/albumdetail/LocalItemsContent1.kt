/*
 * Renders one album track as a thumbnail card in a lazy grid cell, alongside the row form in
 * LocalItemsContent0. invoke takes a cell index, reads that entry from items and passes its fields
 * to MusicThumbItem. The more button goes to moreClick, and a tap goes to fileItemClick only when
 * error is not 1.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicThumbItem

class LocalItemsContent1(
    private val items: List<MusicAlbumDetailFileItem>,
    private val moreClick: (MusicAlbumDetailFileItem) -> Unit,
    private val fileItemClick: (MusicAlbumDetailFileItem) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyGridItemScope, index: Int) {
        // An index outside items throws, so the grid's item count must equal items.size.
        val item = items[index]
        // Unlike the row form, this passes no downloadStatus and sets no long-press handler.
        MusicThumbItem(
            musicTitle = if (xr.p_2.t0(item.title)) item.fileName else item.title,
            sourceType = FileShareType.EMPTY,
            musicThumb = item.thumb,
            musicArtist = item.artist,
            musicAlbum = item.album,
            musicIsPlaying = item.playing,
            musicIndex = index + 1,
            musicHasError = item.error == 1,
            onMoreClick = { moreClick.invoke(item) },
            onItemClick = {
                if (item.error != 1) {
                    // Taps on items with error 1 are ignored, matching the musicHasError flag
                    // above.
                    fileItemClick.invoke(item)
                }
            },
            modifier = Modifier
                .fillMaxWidth(),
        )
    }

}
