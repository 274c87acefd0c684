/*
 * Registers the replace-music-info destination. The entry builds a view model for the key's
 * keyword through an assisted Hilt factory. It then shows ReplaceMusicInfoScreen, enabled as the
 * caller's shouldShowNavRail returns.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.ReplaceMusicInfoNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreen
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoViewModel
import compose.EntryScope

fun EntryScope.replaceMusicInfoEntry(
    navigator: Navigator,
    shouldShowNavRail: @Composable () -> Boolean,
) {
    entry<ReplaceMusicInfoNavKey>(
        metadata = emptyMap(),
    ) { key ->
        replaceMusicInfoEntryContent(shouldShowNavRail, navigator, key)
    }
}

@Composable
internal fun replaceMusicInfoEntryContent(
    shouldShowNavRail: @Composable () -> Boolean,
    navigator: Navigator,
    key: ReplaceMusicInfoNavKey,
) {
    // Called inside composition because the lambda is itself composable; the result becomes the
    // screen's enabled flag.
    val showNavigationRail = shouldShowNavRail()
    // The store key includes the keyword, so keyword "abc" gives "replacemusicinfo_abc". Each
    // keyword then gets its own view model, and the factory receives that keyword.
    val vm = hiltViewModel<ReplaceMusicInfoViewModel, ReplaceMusicInfoViewModel.Factory>(
        key = "replacemusicinfo_${key.keyword}",
    ) { factory ->
        factory.create(key.keyword)
    }
    // Back maps to navigator.goBack.
    ReplaceMusicInfoScreen(
        viewModel = vm,
        enabled = showNavigationRail,
        backClick = navigator::goBack,
    )
}
