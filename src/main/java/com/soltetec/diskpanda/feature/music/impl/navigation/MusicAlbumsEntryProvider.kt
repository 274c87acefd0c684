/*
 * Registers the album list entry for MusicAlbumsNavKey. It renders MusicAlbumsScreen with the
 * current animated content scope and a back action bound to the navigator. The caller's click
 * callback receives the whole MusicAlbumListItem unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumsNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreen

/**
 * 音乐专辑列表页路由注册
 *
 * @param navigator 导航控制器
 * @param onAlbumClick 专辑点击回调，参数为专辑 ID
 */
fun EntryProviderScope<NavKey>.musicAlbumsEntry(
    navigator: Navigator,
    onAlbumClick: (MusicAlbumListItem) -> Unit,
) {
    entry<MusicAlbumsNavKey> {
        val navUi = LocalNavAnimatedContentScope.current
        // The navigator key keeps one stable goBack reference across recompositions.
        val onBack = remember(navigator) { navigator::goBack }

        MusicAlbumsScreen(
            animatedVisibilityScope = navUi,
            onBackClick = onBack,
            onAlbumClick = onAlbumClick,
        )
    }
}
