/*
 * Registers eleven playback-side overlays as navigation entries, each shown as an end sheet, and
 * renders each one from its key. Most entries look up the data for their session id in
 * VideoPlaybackDialogSessionStore, either once through a remembered consume call or on every
 * recomposition through peek, with a matching discard when the entry leaves composition. When that
 * data is missing, the entry draws nothing and pops itself from the back stack. User choices leave
 * through the callbacks in VideoPlaybackDialogCallbacksRegistry.current() or through
 * VideoPlayerSessionBridge, and a null anywhere in those chains drops the choice silently.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.soltetec.diskpanda.core.navigation.EndSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.rememberEndSheetBackHandler
import com.soltetec.diskpanda.feature.playback.api.navigation.ChooseSubtitleColorDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.ChooseSubtitleFontDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.LastSaidSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.PlaybackEpisodeListNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.PreviewSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.SearchUploadSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.SubtitleColorTargetNav
import com.soltetec.diskpanda.feature.playback.api.navigation.SubtitleListDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleUploadDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.TranslateSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoQualityDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateSearchUploadSubtitleDialog
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacksRegistry
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleColorOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleFontOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.LastSaidSubtitleOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PreviewSubtitleOverlayContent
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SearchUploadSubtitleOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SubtitleListOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitleOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitleUploadOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TranslateSubtitleOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoQualityOverlay
import com.soltetec.diskpanda.feature.playback.impl.di.rememberPlaybackCompositionPorts
import com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackEpisodeListBridge
import com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackEpisodeListViewModel
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore
import compose.EntryScope

/** 底部弹层类型：11 条播放侧覆盖层统一注入 [EndSheetSceneStrategy.endSheet]。 */
fun EntryScope.playbackOverlayEntries(
	navigator: Navigator,
) {
	// Every entry gets the same end-sheet metadata, so a new overlay needs its own entry line here
	// with that metadata to be shown as a sheet.
	entry<PreviewSubtitleDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		previewSubtitleDialogEntry(navigator, key)
	}
	entry<VideoQualityDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		videoQualityDialogEntry(navigator, key)
	}
	entry<ChooseSubtitleFontDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		chooseSubtitleFontDialogEntry(navigator, key)
	}
	entry<ChooseSubtitleColorDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		chooseSubtitleColorDialogEntry(navigator, key)
	}
	entry<TranslateSubtitleDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		translateSubtitleDialogEntry(navigator, key)
	}
	entry<SubtitleListDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		subtitleListDialogEntry(navigator, key)
	}
	entry<SearchUploadSubtitleDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		searchUploadSubtitleDialogEntry(navigator, key)
	}
	entry<LastSaidSubtitleDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		lastSaidSubtitleDialogEntry(navigator, key)
	}
	entry<TransCodeSubtitleUploadDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		transCodeSubtitleUploadDialogEntry(navigator, key)
	}
	entry<TransCodeSubtitleDialogNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		transCodeSubtitleDialogEntry(navigator, key)
	}
	entry<PlaybackEpisodeListNavKey>(metadata = EndSheetSceneStrategy.endSheet()) { key ->
		playbackEpisodeListEntry(navigator, key)
	}
}

@Composable
private fun previewSubtitleDialogEntry(
	navigator: Navigator,
	key: PreviewSubtitleDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// remember keyed on subtitleSessionId makes the store call run once per id for this
	// composition rather than on every recomposition, so a later recomposition keeps the first
	// result.
	val subtitle = remember(key.subtitleSessionId) { VideoPlaybackDialogSessionStore.consumePreviewSubtitle(key.subtitleSessionId) }
	if (subtitle == null) {
		// Navigation cannot run during composition, so the pop happens in an effect keyed on the
		// id; it runs once per id, and returning leaves the sheet empty until it is gone.
		LaunchedEffect(key.subtitleSessionId) {
			navigator.goBack()
		}
		return
	}
	// Confirming applies the subtitle through the bridge and then closes the sheet; enableConfirm
	// comes straight from key.showSelect.
	PreviewSubtitleOverlayContent(
		subtitle = subtitle,
		enableConfirm = key.showSelect,
		onSelect = {
			VideoPlayerSessionBridge.onPreviewSubtitleApplied?.invoke(subtitle)
			onDismiss()
		},
		onDismiss = onDismiss,
		modifier = Modifier.fillMaxWidth().fillMaxHeight(),
	)
}

@Composable
private fun videoQualityDialogEntry(
	navigator: Navigator,
	key: VideoQualityDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// The effect is declared before the null check, so its cleanup also runs for an entry that
	// found no session and is popping itself. On disposal it clears the registry's quality
	// callback and discards the session.
	DisposableEffect(key.sessionId) {
		onDispose {
			VideoPlaybackDialogCallbacksRegistry.current()?.onQualitySelected = null
			VideoPlaybackDialogSessionStore.discardVideoQuality(key.sessionId)
		}
	}
	// peek runs on every recomposition, unlike the remembered consume calls, so the overlay always
	// sees what the store currently holds for this id.
	val session = VideoPlaybackDialogSessionStore.peekVideoQuality(key.sessionId)
	if (session == null) {
		LaunchedEffect(key.sessionId) {
			navigator.goBack()
		}
		return
	}
	// The runtime and hint-router ports come from the composition and are passed on unchanged
	// together with the navigator.
	val ports = rememberPlaybackCompositionPorts()
	val runtimePort = ports.runtimePort
	val channelMsgHintRouterPort = ports.channelMsgHintRouterPort
	VideoQualityOverlay(
		session = session,
		runtimePort = runtimePort,
		channelMsgHintRouterPort = channelMsgHintRouterPort,
		navigator = navigator,
		onQualitySelected = { entry, selected ->
			VideoPlaybackDialogCallbacksRegistry.current()?.onQualitySelected?.onSelect(entry, selected)
		},
		onDismiss = onDismiss,
	)
}

@Composable
private fun chooseSubtitleFontDialogEntry(
	navigator: Navigator,
	key: ChooseSubtitleFontDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// Choosing a font does not close the sheet, unlike preview or subtitle-list selection, so
	// several fonts can be tried in turn.
	ChooseSubtitleFontOverlay(
		onFontSelected = { font ->
			VideoPlaybackDialogCallbacksRegistry.current()?.onSubtitleFontSelected?.invoke(font)
		},
		onDismiss = onDismiss,
	)
}

@Composable
private fun chooseSubtitleColorDialogEntry(
	navigator: Navigator,
	key: ChooseSubtitleColorDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// This maps the navigation enum onto the player's enum. As an expression the when must cover
	// every SubtitleColorTargetNav value, so adding a target means adding a branch here.
	val target = when (key.target) {
		SubtitleColorTargetNav.TEXT -> SubtitleColorTarget.TEXT
		SubtitleColorTargetNav.BACKGROUND -> SubtitleColorTarget.BACKGROUND
	}
	// The mapped target is captured in onSelect, so each colour is reported together with the part
	// it applies to. The sheet stays open after a choice.
	ChooseSubtitleColorOverlay(
		target = target,
		onSelect = { color ->
			VideoPlaybackDialogCallbacksRegistry.current()?.onSubtitleColorSelected?.invoke(
				target,
				color,
			)
		},
		onDismiss = onDismiss,
	)
}

@Composable
private fun translateSubtitleDialogEntry(
	navigator: Navigator,
	key: TranslateSubtitleDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// This follows the same once-per-id remembered consume and self-pop pattern as the preview
	// entry.
	val session = remember(key.sessionId) { VideoPlaybackDialogSessionStore.consumeTranslateSubtitle(key.sessionId) }
	if (session == null) {
		LaunchedEffect(key.sessionId) {
			navigator.goBack()
		}
		return
	}
	// Confirmed subtitles go to the registry callback, and the sheet is not closed here.
	TranslateSubtitleOverlay(
		session = session,
		onConfirm = { subtitles ->
			VideoPlaybackDialogCallbacksRegistry.current()?.onTranslateSubtitles?.invoke(subtitles)
		},
		onDismiss = onDismiss,
	)
}

@Composable
private fun subtitleListDialogEntry(
	navigator: Navigator,
	key: SubtitleListDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// Cleanup is registered before the null check, as in the quality entry, so the subtitle-list
	// session is discarded even when the entry pops itself.
	DisposableEffect(key.sessionId) {
		onDispose {
			VideoPlaybackDialogSessionStore.discardSubtitleList(key.sessionId)
		}
	}
	val session = VideoPlaybackDialogSessionStore.peekSubtitleList(key.sessionId)
	if (session == null) {
		// Removes only this entry: a sheet opened over it while it was closing stays on top.
		LaunchedEffect(key.sessionId) {
			navigator.removeAllFromCurrentStack { it == key }
		}
		return
	}
	// session.fid is passed as the path. Opening search/upload pushes a new sheet without
	// dismissing this one, while selecting or clearing a subtitle acts through the bridge and then
	// closes the list.
	SubtitleListOverlay(
		path = session.fid,
		filename = session.filename,
		subtitles = session.subtitles,
		initial = session.selectSubtitles,
		onOpenSearchUpload = { fid ->
			navigator.navigateSearchUploadSubtitleDialog(fid)
		},
		onSelectSubtitle = { index, subtitle ->
			VideoPlayerSessionBridge.subtitle?.onSelectSubtitle(index, subtitle)
			onDismiss()
		},
		onClearSubtitle = {
			VideoPlayerSessionBridge.subtitle?.onClearSubtitle()
			onDismiss()
		},
		onDismiss = onDismiss,
	)
}

@Composable
private fun searchUploadSubtitleDialogEntry(
	navigator: Navigator,
	key: SearchUploadSubtitleDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// This entry needs only the fid carried in its key and reads nothing from the session store.
	SearchUploadSubtitleOverlay(
		fid = key.fid,
		onDismiss = onDismiss,
	)
}

@Composable
private fun lastSaidSubtitleDialogEntry(
	navigator: Navigator,
	key: LastSaidSubtitleDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// This is a consumed session, so it is read once per id. The empty disposal effect below is
	// declared after the early return and is skipped on that path.
	val session = remember(key.sessionId) { VideoPlaybackDialogSessionStore.consumeLastSaidSubtitle(key.sessionId) }
	if (session == null) {
		LaunchedEffect(key.sessionId) {
			navigator.goBack()
		}
		return
	}
	DisposableEffect(key.sessionId) {
		onDispose { }
	}
	// indexOfLast gives -1 when no cue has started yet. For example, with cues starting at 0, 2000
	// and 5000 ms, a position of 3000 gives index 1, and a first cue at 1000 with a position of
	// 500 gives -1. Confirming reports the cue and closes the sheet.
	LastSaidSubtitleOverlay(
		subtitles = session.subtitles,
		// The host hands the playing position in ms: the cue marked is the last one started by then, the one covering it.
		initialIndex = session.subtitles.indexOfLast { it.start.mseconds <= session.currPos },
		onConfirm = { subtitle ->
			VideoPlaybackDialogCallbacksRegistry.current()?.lastSaidSubtitleOnSelected?.invoke(subtitle)
			onDismiss()
		},
		onDismiss = onDismiss,
	)
}

@Composable
private fun transCodeSubtitleUploadDialogEntry(
	navigator: Navigator,
	key: TransCodeSubtitleUploadDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// Disposal discards the shared bundle for this id, so the bundle stays readable for the
	// entry's whole lifetime and is discarded once the entry is gone.
	DisposableEffect(key.sessionId) {
		onDispose {
			VideoPlaybackDialogSessionStore.discardBundle(key.sessionId)
		}
	}
	// The bundle is peeked on each recomposition. A missing bundle pops the entry, and the discard
	// above still runs.
	val bundle = VideoPlaybackDialogSessionStore.peekBundle(key.sessionId)
	if (bundle == null) {
		LaunchedEffect(key.sessionId) {
			navigator.goBack()
		}
		return
	}
	// The bundle keys differ from the parameter names ("url" feeds displayName, "sid" feeds videoPath,
	// "name" feeds operateType), so whoever fills the bundle must use exactly these keys.
	// Bundle.getString returns null for a missing key.
	TransCodeSubtitleUploadOverlay(
		displayName = bundle.getString("url"),
		thumbUrl = bundle.getString("language"),
		previewUrl = bundle.getString("lang"),
		videoPath = bundle.getString("sid"),
		operateType = bundle.getString("name"),
		onDismiss = onDismiss,
	)
}

@Composable
private fun transCodeSubtitleDialogEntry(
	navigator: Navigator,
	key: TransCodeSubtitleDialogNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// This entry uses the same bundle store as the upload entry, with peek on recomposition and
	// discard on disposal, so both must not be given the same session id at once.
	DisposableEffect(key.sessionId) {
		onDispose {
			VideoPlaybackDialogSessionStore.discardBundle(key.sessionId)
		}
	}
	val bundle = VideoPlaybackDialogSessionStore.peekBundle(key.sessionId)
	if (bundle == null) {
		LaunchedEffect(key.sessionId) {
			navigator.goBack()
		}
		return
	}
	// Bundle keys are mapped onto parameter names here as well: "url" feeds hashCode, "language"
	// feeds videoUri, "lang" feeds videoPath and "fileName" feeds videoName. Any missing key
	// arrives as null.
	TransCodeSubtitleOverlay(
		hashCode = bundle.getString("url"),
		videoUri = bundle.getString("language"),
		videoPath = bundle.getString("lang"),
		videoName = bundle.getString("fileName"),
		onDismiss = onDismiss,
	)
}

@Composable
private fun playbackEpisodeListEntry(
	navigator: Navigator,
	key: PlaybackEpisodeListNavKey,
) {
	val onDismiss = rememberEndSheetBackHandler(navigator)
	// The ViewModel key includes key.instanceId, so each instance gets its own ViewModel. The
	// factory runs only when that ViewModel is first created, so later keys with the same
	// instanceId reuse it and their imdbId, season and other arguments are ignored.
	val viewModel = hiltViewModel<PlaybackEpisodeListViewModel, PlaybackEpisodeListViewModel.Factory>(
		key = "playback_episode_list_" + key.instanceId,
	) { factory ->
		factory.create(
			imdbId = key.imdbId,
			season = key.season,
			lang = key.lang,
			currentEpisode = key.currentEpisode,
			localFile = key.localFile,
		)
	}
	// Playing a file hands it to PlaybackEpisodeListBridge and then closes the sheet. If no
	// onPlayFile listener is set, the sheet still closes and the file is not played.
	PlaybackEpisodeListOverlay(
		currentFid = key.currentFid,
		viewModel = viewModel,
		onPlayFile = { file ->
			PlaybackEpisodeListBridge.onPlayFile?.invoke(file)
			onDismiss()
		},
		onDismiss = onDismiss,
		modifier = Modifier.fillMaxWidth().fillMaxHeight(),
	)
}
