/*
 * Renders one thumbnail cell of a lazy grid by index: it casts the entry to OfflineMusicFile and
 * maps its fields onto MusicThumbItem. A tap opens the file unless its error flag is 1, and the
 * more action receives the item.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

private class LazyMusicThumbItemContent<T>(val items:List<T?>,val moreClick:(OfflineMusicFile)->Unit,val fileItemClick:(OfflineMusicFile)->Unit):@Composable (LazyGridItemScope, Int)->Unit{
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Throws if the entry is null or is not an OfflineMusicFile.
        val item = items[index] as OfflineMusicFile
        // selected is driven by the error flag rather than by any selection state; index is
        // one-based, so entry 0 shows 1.
        MusicThumbItem(
            name = item?.title.takeIf { !it.isNullOrBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            poster = item.thumb?:"",
            artist = item.artist ?: "",
            album = item.album ?: "",
            index = index + 1,
            selected = item.error == 1,
            moreClick = {
                moreClick?.invoke(item)
            },
            itemClick = {
                // errored files are not opened
                if (item.error != 1) {
                    // The same error check guards both itemClick and the debounced modifier click,
                    // so neither path opens a file whose error flag is 1.
                    fileItemClick?.invoke(item)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable(
                    onClick = {
                        if (item.error != 1) {
                            fileItemClick?.invoke(item)
                        }
                    }
                ),
        )
    }
}
