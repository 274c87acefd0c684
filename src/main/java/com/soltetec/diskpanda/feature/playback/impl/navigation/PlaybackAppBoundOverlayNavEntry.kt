/*
 * Registers two end-sheet overlay entries for the player: subtitle search and subtitle language
 * choice. The search entry reads its arguments from a bundle held in
 * VideoPlaybackDialogSessionStore under the key's session id. It closes itself if that bundle is
 * missing and discards the bundle when the entry leaves composition. A picked subtitle is staged
 * as a new bundle whose id goes to the transcode dialog route. Picking a language opens the
 * language entry, which closes itself and hands the chosen id back through
 * VideoPlayerSessionBridge.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.soltetec.diskpanda.core.navigation.EndSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.rememberEndSheetBackHandler
import com.soltetec.diskpanda.feature.playback.api.navigation.ChooseOpenSubtitleLanguageNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.OpenSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateChooseOpenSubtitleLanguage
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateTransCodeSubtitleDialog
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseOpenSubtitleLanguageOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.OpenSubtitleOverlay
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore
import compose.EntryScope
import androidx.core.os.bundleOf

/** 播放器 app-bound 浮层条目：字幕搜索与字幕语言选择。 */
fun EntryScope.playbackAppBoundOverlayEntries(navigator: Navigator) {
    // The search sheet's arguments live in the staged bundle, not in the key.
    entry<OpenSubtitleDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
        val backHandler = rememberEndSheetBackHandler(navigator)
        // Keyed on the session id, so the bundle is discarded only when this entry leaves
        // composition or the id changes, not on recomposition.
        DisposableEffect(key.sessionId) {
            onDispose {
                VideoPlaybackDialogSessionStore.discardBundle(key.sessionId)
            }
        }
        // Removal is left to the dispose effect above.
        val b = VideoPlaybackDialogSessionStore.peekBundle(key.sessionId)
        if (b == null) {
            // 会话数据已不存在时直接关闭该浮层
            LaunchedEffect(key.sessionId) {
                // Going back inside LaunchedEffect runs once per session id instead of on every
                // recomposition.
                navigator.goBack()
            }
            return@entry
        }
        // Missing keys fall back to defaults: a bundle holding only imdbId yields season 0 and
        // episode 0, and one without imdbId passes an empty string.
        val imdbId = b.getString("imdbId") ?: ""
        val season = b.getInt("season", 0)
        val episode = b.getInt("episode", 0)
        OpenSubtitleOverlay(
            imdbId,
            season,
            episode,
            backHandler,
            remember(navigator) {
                { url: String, language: String, lang: String, fileName: String ->
                    val payload =
                        bundleOf(
                            "url" to url,
                            "language" to language,
                            "lang" to lang,
                            "fileName" to fileName,
                        )
                    // The chosen subtitle is staged as its own bundle, and only its id enters the
                    // transcode dialog route, the same way this entry receives its arguments.
                    val sid = VideoPlaybackDialogSessionStore.stageBundle(payload)
                    navigator.navigateTransCodeSubtitleDialog(sid)
                }
            },
            remember(navigator) {
                { id: String ->
                    navigator.navigateChooseOpenSubtitleLanguage(id)
                }
            },
        )
    }
    // The language sheet takes the imdb id directly from its key, with no staged bundle.
    entry<ChooseOpenSubtitleLanguageNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
        val backHandler = rememberEndSheetBackHandler(navigator)
        ChooseOpenSubtitleLanguageOverlay(
            key.imdbId,
            remember(backHandler) {
                { imdbId: String ->
                    backHandler()
                    // The sheet is closed first. The transcode listener on the bridge, if one is
                    // set, then reopens subtitle search for the id. When no listener is set, the
                    // call is skipped.
                    VideoPlayerSessionBridge.transcode?.onShowOpenSubtitle(imdbId)
                }
            },
            backHandler,
        )
    }
}
