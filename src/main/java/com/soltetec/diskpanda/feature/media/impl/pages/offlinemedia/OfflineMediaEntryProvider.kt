/*
 * Registers the offline media page for OfflineMediaNavKey. Its content builds a Hilt view model
 * and renders OfflineMediaScreen, sending back presses to the navigator and item taps to the
 * offline media list for the tapped item's type, imdbId and title.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto
import com.soltetec.diskpanda.feature.media.api.navigation.OfflineMediaNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateOfflineMediaList

fun EntryScope.offlineMediaEntry(navigator: Navigator) {
    addEntryProvider(
        OfflineMediaNavKey::class,
        { it.toString() },
        { emptyMap<String, Any>() },
        {
            val model: OfflineMediaViewModel = hiltViewModel()
            // remember(navigator) keeps both callbacks as the same instances across recompositions
            // until the navigator changes, so the screen is not handed new lambdas on each pass.
            val onBack = remember(navigator) { navigator::goBack }
            val onNavigate = remember(navigator) {
                { dto: OfflineMediaItemDto ->
                    navigator.navigateOfflineMediaList(dto.type, dto.imdbId, dto.title)
                }
            }
            OfflineMediaScreen(
                model = model,
                onBackClick = onBack,
                onOfflineMediaItemClick = onNavigate
            )
        }
    )
}
