/*
 * Draws one row of a lazy list, where each index holds a group of offline music files that are
 * shown together at a set width. A tap on a file in the group goes to fileClick, and a long press
 * goes to moreClick. Both callbacks receive the file that was touched.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

class FilesAlbumRowContent(
    private val items: List<List<OfflineMusicFile>>,
    private val fileClick: (OfflineMusicFile) -> Unit,
    private val moreClick: (OfflineMusicFile) -> Unit,
    private val width: Dp,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index past the end of items throws, and an empty group is still passed through to the
        // row.
        val item = items[index]
        MultiMusicItemContent(
            list = item,
            onItemClick = fileClick,
            onItemLongClick = moreClick,
            modifier = Modifier.width(width),
        )
    }
}
