/*
 * Renders one music row of a lazy grid by index: it casts the list entry to OfflineMusicFile and
 * passes its fields to MusicItem. A tap opens the file, while a long press or the menu hands the
 * item to moreClick.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

/**
 * Implements the grid's composable (scope, index) content function type, so an instance can be
 * passed straight to the grid as item content; items is only read.
 */
private class LazyMusicNormalItemContent<T>(val items:List<T?>,val moreClick:(OfflineMusicFile)->Unit,val fileItemClick:(OfflineMusicFile)->Unit):@Composable (LazyGridItemScope, Int)->Unit{
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws if the entry is null or is not an OfflineMusicFile, so items must hold
        // only such values.
        val item = items[index] as OfflineMusicFile
        // The title falls back to fileName when it is null or blank, then to an empty string;
        // deviceNum is one-based, so index 0 shows 1.
        MusicItem(
            itemName = item?.title.takeIf { !it.isNullOrBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            thumb = item.thumb ?: "",
            author = item.artist ?: "",
            album = item.album ?: "",
            deviceNum = index + 1,
            isError = item.error == 1,
            downloadProgress = item.downloadStatus,
            menuItemClick = { // 点击事件
                moreClick?.invoke(item)
            },
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onClick = {
                        // errored files are not opened
                        if (item.error != 1) {
                            // A tap opens only files whose error flag is not 1, but a long press
                            // still reaches moreClick for every file.
                            fileItemClick?.invoke(item)
                        }
                    },
                    onLongClick = {
                        moreClick?.invoke(item)
                    }
                ),
            isPlay = item.playing,
        )
    }
}
