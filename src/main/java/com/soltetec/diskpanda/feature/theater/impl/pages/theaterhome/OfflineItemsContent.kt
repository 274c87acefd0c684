/*
 * Renders one cell of a lazy row of offline media. The item at the given index is passed field by
 * field to TheaterHomeOfflineRow at a fixed width of 110 dp, and tapping the cell sends the item
 * to offlineClick.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto

class OfflineItemsContent(
    private val items: List<TheaterHomeOfflineMediaDto>,
    private val offlineClick: (TheaterHomeOfflineMediaDto) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    @NonRestartableComposable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        TheaterHomeOfflineRow(
            type = item.type,
            poster = item.poster,
            rating = item.rating,
            title = item.title,
            fileSizeFormat = item.fileSizeFormat,
            fileCount = item.fileCount,
            modifier = Modifier
                .width(110.dp)
                .clickable(
                    onClick = remember(offlineClick, item) {
                        // This is remembered with the callback and item as keys, so a new action
                        // is built only when either of them changes.
                        OfflineItemClickAction(
                            offlineClick,
                            item,
                        )
                    },
                ),
        )
    }
}
