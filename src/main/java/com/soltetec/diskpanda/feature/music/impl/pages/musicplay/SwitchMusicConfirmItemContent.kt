/*
 * Supplies the item content for the switch-music confirm lazy list, where each index selects a
 * group of queue preview items drawn by MultiMusic in a fixed-width column.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayQueuePreviewItem

// Renders one page of queue items in the switch-music confirm list.
class SwitchMusicConfirmItemContent(
    private val items: List<List<MusicPlayQueuePreviewItem>>,
    private val width: Float
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The LazyItemScope receiver arrives as the scope parameter and is not used.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, so the lazy list has to be sized from this same list.
        val item = items[index]
        // width is read as a dp count; for example, 320f gives a 320.dp column that MultiMusic
        // fills.
        Column(modifier = Modifier.width(width.dp)) {
            MultiMusic(item, Modifier.fillMaxWidth())
        }
    }

}
