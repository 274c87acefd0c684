/*
 * Draws the lazy-list entry at a given index as a 130 dp discovery tile and sends clicks on it to
 * the home tab callbacks.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.DiscoveryItem

private class HomeTabDiscoveryItemContent(
    private val items: List<Any?>,
    private val callbacks: HomeTabUiCallbacks,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The entry at this index must be a MusicHomeDiscoveryItem, or the cast throws
        // ClassCastException; an index outside the list throws as well.
        val item = items[index] as MusicHomeDiscoveryItem
        DiscoveryItem(
            item = item,
            modifier = Modifier
                .height(130.dp)
                .debouncedClickable { callbacks.onDiscoveryClick(item) },
        )
    }
}
