/*
 * Registers the recommended media list destination with a Navigation 3 entry provider. Each
 * RecommendMediaListNavKey entry builds its ViewModel through a Hilt assisted factory and renders
 * RecommendMediaListScreen. The screen receives the key's title and the caller's click and content
 * lambdas, and back presses go to the shared Navigator.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMediaListNavKey
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListViewModel

/**
 * 在 EntryProvider 中注册推荐媒体列表页面；ViewModel 按类型与标题区分实例。
 */
fun EntryProviderScope<NavKey>.recommendMediaListEntry(
    navigator: Navigator,
    onMediaItemClick: (RecommendMediaListItem) -> Unit,
    mediaItemContent: @Composable (RecommendMediaListItem) -> Unit,
    placeholderContent: @Composable () -> Unit
) {
    // The ViewModel key joins type and title, so type A with title B gives "recommend_media_A_B".
    // Two nav keys with equal values reuse one instance, and the factory runs only when none
    // exists under that key, so only type reaches the ViewModel.
    entry<RecommendMediaListNavKey> { key ->
        val viewModel: RecommendMediaListViewModel =
            hiltViewModel<RecommendMediaListViewModel, RecommendMediaListViewModel.Factory>(
                key = "recommend_media_${key.type}_${key.title}"
            ) { factory ->
                factory.create(key.type)
            }

        // The title is read from the key rather than the ViewModel, and the animated scope is
        // taken from the navigation display for this entry.
        RecommendMediaListScreen(
            title = key.title,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            viewModel = viewModel,
            onBackClick = navigator::goBack,
            onMediaItemClick = onMediaItemClick,
            mediaItemContent = mediaItemContent,
            placeholderContent = placeholderContent
        )
    }
}
