/*
 * Renders one track of an album as a list row in a lazy grid cell. The grid calls invoke with a
 * cell index, which picks that entry from items and passes its fields to MusicItem. The action
 * button and a long press both send the item to moreClick. A plain tap reaches fileItemClick only
 * when the item's error code is not 1.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItem

class LocalItemsContent0(
    private val items: List<MusicAlbumDetailFileItem>,
    private val moreClick: (MusicAlbumDetailFileItem) -> Unit,
    private val fileItemClick: (MusicAlbumDetailFileItem) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    /**
     * The displayed track number is 1-based, so index 0 shows as track 1.
     */
    @Composable
    override fun invoke(lazyItem: LazyGridItemScope, index: Int) {
        // The index must be below items.size or this throws, so the grid's item count has to match
        // the list.
        val item = items[index]
        // The title falls back to fileName whenever xr.p_2.t0(item.title) returns true.
        MusicItem(
            musicTitle = if (xr.p_2.t0(item.title)) item.fileName else item.title,
            sourceType = FileShareType.EMPTY,
            musicThumb = item.thumb,
            musicArtist = item.artist,
            musicAlbum = item.album,
            musicIndex = index + 1,
            musicHasError = item.error == 1,
            downloadStatus = item.downloadStatus,
            musicIsPlaying = item.playing,
            onActionButtonClick = {
                moreClick.invoke(item)
            },
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { moreClick.invoke(item) },
                    onClick = {
                        if (item.error != 1) {
                            // A row with error 1 is shown as failed, and this guard makes taps on
                            // it do nothing.
                            fileItemClick.invoke(item)
                        }
                    }
                ),
        )
    }

}
