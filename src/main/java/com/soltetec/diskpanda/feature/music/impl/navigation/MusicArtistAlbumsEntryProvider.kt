/*
 * For MusicArtistAlbumsNavKey, builds a view model from the key's id through the assisted factory
 * and renders MusicArtistAlbumsScreen. The view model is stored under a cache key built from that
 * id. No animated content scope is passed to this screen. Clicked items are reduced to their id
 * before they reach the caller.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistAlbumsNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsScreen
import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsViewModel

/**
 * 艺人专辑列表页路由注册
 *
 * @param navigator 导航控制器
 * @param onAlbumClick 专辑点击回调，参数为专辑 ID
 */
fun EntryProviderScope<NavKey>.musicArtistAlbumsEntry(
    navigator: Navigator,
    onAlbumClick: (albumId: String) -> Unit,
) {
    entry<MusicArtistAlbumsNavKey> { key ->
        val cacheKey = "artistalbums_${key.id}"
        // The cache key keeps view models for different ids apart, for example id "42" gives
        // "artistalbums_42", and factory.create receives the same id.
        val viewModel: MusicArtistAlbumsViewModel =
            hiltViewModel<MusicArtistAlbumsViewModel, MusicArtistAlbumsViewModel.Factory>(key = cacheKey) { factory ->
                factory.create(key.id)
            }
        val onBack = remember(navigator) { navigator::goBack }

        // The onAlbumClick lambda turns the MusicArtistAlbumItem into its String id, which is what
        // the caller's callback expects.
        MusicArtistAlbumsScreen(
            viewModel = viewModel,
            backClick = onBack,
            onAlbumClick = { item: MusicArtistAlbumItem -> onAlbumClick(item.id) },
        )
    }
}
