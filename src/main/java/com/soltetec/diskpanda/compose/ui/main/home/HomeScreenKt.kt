/*
 * Draws one music discovery entry, picked by position from the shared list, as a 130 dp wide card
 * that reports taps to the caller.
 */
@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.DiscoveryItem
import com.soltetec.diskpanda.compose.ui.music.MusicDiscoveryData
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
fun FilesDiscoveryItem(list: List<MusicDiscoveryData>, discoveryClick: (MusicDiscoveryData)->Unit, lazy: LazyItemScope, index: Int) {
    // The index must lie in 0 until list.size, or this lookup throws.
    val data = list[index]
    // The click lambda captures this same data, so the callback receives exactly the item that was
    // drawn.
    DiscoveryItem(data = data, modifier = Modifier.width(130.dp).debouncedClickable {
        discoveryClick(data)
    })
}

suspend fun HomeScreenViewModel.loadTrafficFlow(){
    // Only reads the flow; nothing is collected here.
    trafficFlow
}
