/*
 * Shows the offline media screen with a Hilt view model, sends back presses to the navigator and
 * turns item clicks into navigation to the offline media list for that item.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaScreen
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaViewModel
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateOfflineMediaList

@Composable
fun OfflineTheaterMediaNavHost(
    navigator: Navigator,
) {
    val model = hiltViewModel<OfflineMediaViewModel>()
    OfflineMediaScreen(
        model = model,
        onBackClick = { navigator.goBack() },
        onOfflineMediaItemClick = { item -> navigateToOfflineMediaItem(navigator, item) },
    )
}

private fun navigateToOfflineMediaItem(
    navigator: Navigator,
    item: OfflineMediaItemDto,
) {
    // Passed by position in the order type, imdbId, title.
    navigator.navigateOfflineMediaList(
        item.type,
        item.imdbId,
        item.title,
    )
}
