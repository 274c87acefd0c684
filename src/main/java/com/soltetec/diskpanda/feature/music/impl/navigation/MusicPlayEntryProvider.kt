/*
 * Registers the music player as a Navigation 3 entry shown as an immersive bottom sheet, then
 * builds its content. The entry lambda passes its key to musicPlayBottomContent. That function
 * gets a factory-built view model tied to the key's track JSON, listens for results from the edit
 * screen to refresh the current track, and maps screen callbacks to navigator calls.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTrackInfo
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayAction
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreen
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayViewModel

/**
 * 音乐播放器 Compose 入口提供者
 *
 * 将音乐播放器画面注册为 Navigation 3 的 Compose entry，
 * 以沉浸式底部弹层的形式展示。
 */
fun EntryProviderScope<NavKey>.musicPlayBottomEntry(
    navigator: Navigator,
    onTimerClick: () -> Unit
) {
    // The metadata tells BottomSheetSceneStrategy to render this destination as a sheet using the
    // MusicPlayerImmersive spec, not as a full page.
    entry<MusicPlayBottomNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.MusicPlayerImmersive)
    ) { key ->
        musicPlayBottomContent(navigator, onTimerClick, key)
    }
}

private fun createViewModelAction(
    key: MusicPlayBottomNavKey,
    factory: MusicPlayViewModel.Factory
): MusicPlayViewModel {
    // The factory receives the key's musicFilesJson string unchanged, so the view model starts
    // from exactly the track data carried by the navigation key.
    return factory.create(key.musicFilesJson)
}

/**
 * Pushes the edit destination for this file id. When that screen saves, it reports back through
 * the ResultEffect below.
 */
private fun editAudioDetailAction(navigator: Navigator, fid: String) {
    navigator.navigate(EditAudioDetailNavKey(fid))
}

private fun artistDetailAction(navigator: Navigator, artistId: String) {
    navigator.navigate(MusicArtistDetailNavKey(artistId))
}

@Composable
internal fun musicPlayBottomContent(
    navigator: Navigator,
    onTimerClick: () -> Unit,
    key: MusicPlayBottomNavKey,
) {
    // The key is derived from the JSON's hash, so opening a different track list gets its own view
    // model. Reopening with identical JSON reuses the existing one for this store.
    val musicPlayViewModel = hiltViewModel<MusicPlayViewModel, MusicPlayViewModel.Factory>(
        key = "musicplay_${key.musicFilesJson.hashCode()}"
    ) { factory ->
        createViewModelAction(key, factory)
    }

    // Only EditSaved triggers work here. Any other AudioDetailNavResult passes through this when
    // block with no effect.
    ResultEffect<AudioDetailNavResult> { result ->
        when (result) {
            // 编辑后返回：更新当前播放信息
            is AudioDetailNavResult.EditSaved -> {
                // Only title, cover and artist are copied from the saved info into the track info
                // sent to the view model.
                musicPlayViewModel.onAction(
                    MusicPlayAction.UpdateCurrentInfo(
                        musicInfo = MusicPlayTrackInfo(
                            title = result.musicInfo.title,
                            cover = result.musicInfo.cover,
                            artist = result.musicInfo.artist
                        )
                    )
                )
            }
        }
    }

    // Back pops the navigator. Artist and edit taps push new destinations on top of this sheet.
    MusicPlayScreen(
        model = musicPlayViewModel,
        onBack = navigator::goBack,
        onShare = onTimerClick,
        onArtist = { artistId -> artistDetailAction(navigator, artistId) },
        onEdit = { fid -> editAudioDetailAction(navigator, fid) }
    )
}
