/*
 * Connects the recent-files screen to navigation. RecentEntryContent passes every argument, in the
 * same order, to RecentScreen. RecentTabEntryContent gets its view model from Hilt and calls
 * RecentEntryContent. recentStandaloneEntry registers an entry for RecentStandaloneNavKey whose
 * content comes from a route composable supplied by the caller.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.RecentStandaloneNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreen
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentViewModel
import compose.EntryScope

@Composable
fun RecentEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: RecentViewModel,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onDirectoryClick: (FileItemDto) -> Unit,
    onMusicPlayReady: (String) -> Unit,
    onFileOpenReady: (FileItemDto, RecentFileOpenContext) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    onError: (String) -> Unit,
) = RecentScreen(
    animatedVisibilityScope,
    viewModel,
    enabled,
    onBackClick,
    onDirectoryClick,
    onMusicPlayReady,
    onFileOpenReady,
    onMoreClick,
    onError,
)

/**
 * The key "recent_tab" tells the view model store to keep this RecentViewModel apart from
 * instances requested under other keys in the same owner.
 */
@Composable
fun RecentTabEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onDirectoryClick: (FileItemDto) -> Unit,
    onMusicPlayReady: (String) -> Unit,
    onFileOpenReady: (FileItemDto, RecentFileOpenContext) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    onError: (String) -> Unit,
) = RecentEntryContent(
    animatedVisibilityScope,
    hiltViewModel(key = "recent_tab"),
    enabled,
    onBackClick,
    onDirectoryClick,
    onMusicPlayReady,
    onFileOpenReady,
    onMoreClick,
    onError,
)

/**
 * The screen is not drawn here. recentRoute decides what this entry shows and gets only a Boolean
 * flag and a back callback.
 */
fun EntryScope.recentStandaloneEntry(
    navigator: Navigator,
    recentRoute: @Composable (Boolean, () -> Unit) -> Unit,
) = entry<RecentStandaloneNavKey> {
    RecentStandaloneEntryContent(it, navigator, recentRoute)
}

@Composable
internal fun RecentStandaloneEntryContent(
    key: RecentStandaloneNavKey,
    navigator: Navigator,
    recentRoute: @Composable (Boolean, () -> Unit) -> Unit,
) {
    // key.showBack becomes the route's Boolean. navigator::goBack is bound to this navigator, so
    // invoking the callback goes back on it.
    recentRoute(key.showBack, navigator::goBack)
}
