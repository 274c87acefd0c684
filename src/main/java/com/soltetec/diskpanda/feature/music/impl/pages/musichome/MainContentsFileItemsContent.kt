/*
 * Draws one 103 dp wide normal tile for a file item at a list index, in the shape of a lazy-list
 * item content lambda. The hub item is fixed for each instance, so every tile drawn by one
 * instance reports the same hub alongside its own file when tapped.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem

class MainContentsFileItemsContent(
    private val items: List<*>, // MusicHomeFileItem
    private val fileItemClick: (MusicHomeFileItem, MusicHomeHubItem) -> Unit,
    private val hubItem: MusicHomeHubItem
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An element that is not a file item throws ClassCastException.
        val item = items[index] as MusicHomeFileItem
        
        MusicHomeNormalTile(
            modifier = Modifier.width(103.dp)
                .debouncedClickable(onClick = { fileItemClick(item, hubItem) }),
            item = item
        )
    }
}
