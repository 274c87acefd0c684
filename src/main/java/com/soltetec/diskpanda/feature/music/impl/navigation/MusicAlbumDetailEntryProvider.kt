/*
 * Registers the navigation entry for MusicAlbumDetailNavKey, which builds a view model for one
 * album and renders the album detail screen. The key's albumId goes to the view model's assisted
 * factory and also forms the view model cache key, so different albums get separate view model
 * instances. Back navigation is bound to the navigator, and every other click is forwarded
 * unchanged to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumDetailNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreen
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailViewModel

/**
 * 专辑详情页路由注册
 *
 * @param navigator 导航控制器
 * @param onArtistClick 艺人点击回调
 * @param onMoreArtistClick 更多艺人点击回调
 * @param onCustomCoverClick 自定义封面点击回调
 * @param onPlayMusic 播放音乐回调
 * @param onFileMoreClick 文件更多点击回调
 */
fun EntryProviderScope<NavKey>.musicAlbumDetailEntry(
    navigator: Navigator,
    onArtistClick: (String) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onCustomCoverClick: (String) -> Unit,
    onPlayMusic: (String, String, Boolean) -> Unit,
    onFileMoreClick: (fileId: String) -> Unit,
) {
    // Runs for each back-stack key of this type and reads albumId from it, for example albumId "7"
    // gives the cache key "music_album_detail_7".
    entry<MusicAlbumDetailNavKey> { key ->
        // 生成缓存 key
        val cacheKey = "music_album_detail_${key.albumId}"

        // Hilt 自动注入 MusicAlbumDetailViewModel，通过 assisted injection 传入 albumId
        val viewModel: MusicAlbumDetailViewModel =
            hiltViewModel<MusicAlbumDetailViewModel, MusicAlbumDetailViewModel.Factory>(key = cacheKey) { factory ->
                factory.create(key.albumId)
            }

        // Takes the animated content scope of the current navigation entry so the screen can tie
        // its animations to the entry transition.
        val navUi = LocalNavAnimatedContentScope.current
        // Keyed on navigator, this keeps the same goBack reference across recompositions and
        // creates a new one only when the navigator changes.
        val onBack = remember(navigator) { navigator::goBack }

        MusicAlbumDetailScreen(
            animatedVisibilityScope = navUi,
            viewModel = viewModel,
            backClick = onBack,
            onArtistClick = onArtistClick,
            onMoreArtistClick = onMoreArtistClick,
            onCustomCoverClick = onCustomCoverClick,
            onPlayMusic = onPlayMusic,
            onFileMoreClick = onFileMoreClick,
        )
    }
}
