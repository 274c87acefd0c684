/*
 * Draws one offline media entry of a lazy list as a 110 dp wide clickable card. It reads the entry
 * from the shared list by row index and hands it back through the callback on tap.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaInfo
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaItem

internal class OfflineItemContent(
    private val items: List<Any>,
    private val offlineClick: (OfflineMediaInfo) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Any index passed here must hold an OfflineMediaInfo, or the cast throws
        // ClassCastException.
        val item = items[i] as OfflineMediaInfo
        OfflineMediaItem(
            item.select,
            false,
            type = item.type,
            poster = item.poster,
            rating = item.rating,
            title = item.title,
            fileSize = item.fileSizeFormat,
            fileCount = item.fileCount,
            modifier = Modifier
                .width(110.dp)
                .clickable {
                    offlineClick(item)
                }
        )
    }

}
