/*
 * Registers the recommended movie list destination: a RecommendMovieListNavKey entry gets a plain
 * Hilt ViewModel and renders RecommendMovieListScreen, with back handling and per-row home content
 * both supplied by the caller.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListViewModel
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto

/**
 * 在 EntryProvider 中注册推荐影片列表页面；首页行内容由调用方提供。
 */
fun EntryProviderScope<NavKey>.recommendMovieListEntry(
    onBackClick: () -> Unit,
    homeRowContent: @Composable (AnimatedVisibilityScope, TheaterHomeItemDto) -> Unit,
) {
    // The key is matched only by type and its contents are never read here.
    entry<RecommendMovieListNavKey> {
        // Without a key or factory argument, the instance comes from the entry's default owner and
        // is not split by any nav-key fields.
        val viewModel: RecommendMovieListViewModel = hiltViewModel()

        // The same animated scope is passed to homeRowContent, so rows can join this entry's
        // transition.
        RecommendMovieListScreen(
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            viewModel = viewModel,
            onBackClick = onBackClick,
            homeRowContent = homeRowContent,
        )
    }
}
