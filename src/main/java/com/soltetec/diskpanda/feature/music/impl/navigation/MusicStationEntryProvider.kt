/*
 * Registers the music station screen under MusicStationNavKey and builds its content.
 * musicStationEntry maps the key to musicStationContent. That function gets a Hilt view model and
 * forwards every click callback unchanged to MusicStationScreen, so back navigation through the
 * Navigator is the only action handled here.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStationNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreen
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel
import compose.EntryScope

/**
 * 注册音乐电台页 [MusicStationNavKey] 的 entry。
 */
fun EntryScope.musicStationEntry(
    navigator: Navigator,
    onPlayMusic: (MusicStationFileItem, Boolean) -> Unit,
    onFileMoreClick: (MusicStationFileItem) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onCustomCoverClick: () -> Unit,
) {
    // Forwards the caller's callbacks in the same order and appends the key as the last argument.
    entry<MusicStationNavKey> { key ->
        musicStationContent(navigator, onPlayMusic, onFileMoreClick, onArtistClick, onMoreArtistClick, onCustomCoverClick, key)
    }
}

@Composable
internal fun musicStationContent(
    navigator: Navigator,
    onPlayMusic: (MusicStationFileItem, Boolean) -> Unit,
    onFileMoreClick: (MusicStationFileItem) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onCustomCoverClick: () -> Unit,
    key: MusicStationNavKey,
) {
    // hiltViewModel takes the view model from the current ViewModelStoreOwner, so recomposition
    // reuses the same instance instead of creating a new one.
    val viewModel: MusicStationViewModel = hiltViewModel()
    // onBackClick is bound to navigator::goBack here, so the screen never receives the Navigator
    // itself.
    MusicStationScreen(
        viewModel = viewModel,
        onBackClick = navigator::goBack,
        onPlayMusic = onPlayMusic,
        onFileMoreClick = onFileMoreClick,
        onArtistClick = onArtistClick,
        onMoreArtistClick = onMoreArtistClick,
        onCustomCoverClick = onCustomCoverClick,
    )
}
