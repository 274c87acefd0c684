/*
 * Draws one 130 dp wide discovery tile for a list index, in the shape of a lazy-list item content
 * lambda, and passes the whole tapped item to discoveryClick through a debounced click.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem

class MainContentsDiscoveryItemsContent(
    private val items: List<*>, // MusicHomeDiscoveryItem
    private val discoveryClick: (MusicHomeDiscoveryItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An element that is not a discovery item throws ClassCastException, and an index past the
        // end throws IndexOutOfBoundsException.
        val item = items[index] as MusicHomeDiscoveryItem
        
        DiscoveryItem(
            item = item,
            modifier = Modifier.width(130.dp)
                .debouncedClickable(onClick = { discoveryClick(item) })
        )
    }
}
