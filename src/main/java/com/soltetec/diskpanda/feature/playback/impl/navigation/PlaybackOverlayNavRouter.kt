/*
 * Turns each overlay request from the playback screen into a navigation call on this Navigator.
 * Requests whose payload is too large or too rich for a route argument are first staged in
 * VideoPlaybackDialogSessionStore. The store returns a key, and only that key is passed to the
 * matching navigate helper. The dispose effects in this package later discard some of those staged
 * entries by session id. File-picking requests skip navigation helpers and go to the
 * PlaybackFileSelectPort, which is handed this navigator as well.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.core.os.bundleOf

import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort
import com.soltetec.diskpanda.feature.playback.api.navigation.SubtitleColorTargetNav
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateChooseSubtitleColorDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateChooseSubtitleFontDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateInPlayerAudioTrackDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateLastSaidSubtitleDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateOpenSubtitleDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigatePlaybackEpisodeList
import com.soltetec.diskpanda.feature.playback.api.navigation.navigatePlaybackTrafficLowDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigatePlayerSettingDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigatePreviewSubtitleDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateSearchUploadSubtitleDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateSubtitleListDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateTransCodeSubtitleUploadDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateTranslateSubtitleDialog
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateVideoQualityDialog
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore

import java.util.ArrayList

/**
 * Both the navigate helpers and the file-select port act on this receiver, so every dialog opens
 * on whichever stack this Navigator targets.
 */
internal fun Navigator.routePlaybackOverlayRequest(
    request: VideoPlaybackOverlayRequest,
    fileSelectPort: PlaybackFileSelectPort,
) {
    // ShowSubtitleText is matched to Unit, so that request opens nothing through this router.
    when (request) {
        is VideoPlaybackOverlayRequest.PreviewSubtitle -> {
            // Only the store key and the showSelect flag travel in the route; the subtitle object
            // itself stays in the store.
            val k = VideoPlaybackDialogSessionStore.stagePreviewSubtitle(request.subtitle)
            navigatePreviewSubtitleDialog(k, request.showSelect)
        }
        // Traffic-low and subtitle-font requests carry no data, so they navigate straight away
        // without staging.
        VideoPlaybackOverlayRequest.TrafficLow -> navigatePlaybackTrafficLowDialog()
        is VideoPlaybackOverlayRequest.ShowSubtitleText -> Unit
        is VideoPlaybackOverlayRequest.VideoQuality -> {
            // The URL list is copied into a new ArrayList before staging, so later changes to
            // request.urls do not reach the staged session.
            val k =
                VideoPlaybackDialogSessionStore.stageVideoQuality(
                    VideoPlaybackDialogSessionStore.VideoQualitySession(
                        request.fileName,
                        ArrayList(request.urls),
                        request.currUrl,
                        request.selectAuto,
                    ),
                )
            navigateVideoQualityDialog(k)
        }
        VideoPlaybackOverlayRequest.ChooseSubtitleFont -> navigateChooseSubtitleFontDialog()
        is VideoPlaybackOverlayRequest.ChooseSubtitleColor -> {
            // The player library's SubtitleColorTarget is mapped one-to-one onto
            // SubtitleColorTargetNav, so the route argument uses only the nav-layer enum. For
            // example, BACKGROUND becomes SubtitleColorTargetNav.BACKGROUND.
            val t =
                when (request.target) {
                    SubtitleColorTarget.TEXT -> SubtitleColorTargetNav.TEXT
                    SubtitleColorTarget.BACKGROUND -> SubtitleColorTargetNav.BACKGROUND
                }
            navigateChooseSubtitleColorDialog(t)
        }
        is VideoPlaybackOverlayRequest.TranslateSubtitle -> {
            // The target language and sid are staged in one session object together with the
            // subtitles and the original language and sid.
            val k =
                VideoPlaybackDialogSessionStore.stageTranslateSubtitle(
                    VideoPlaybackDialogSessionStore.TranslateSubtitleSession(
                        request.language,
                        request.sid,
                        request.subtitles,
                        request.originLanguage,
                        request.originSid,
                    ),
                )
            navigateTranslateSubtitleDialog(k)
        }
        is VideoPlaybackOverlayRequest.FileAudioTrack ->
            fileSelectPort.openAudioTrackFileSelect(
                this,
                request.parentId,
                request.shareFid,
                request.fromUid,
            )
        // The port receives this navigator so it can open its file-select screen from here. The
        // audio-track variant above also passes parentId, shareFid and fromUid unchanged.
        VideoPlaybackOverlayRequest.FileSelectSubtitle -> fileSelectPort.openSubtitleFileSelect(this)
        is VideoPlaybackOverlayRequest.OpenSubtitle -> {
            // Only imdbId comes from the request; season and episode are always staged as 0 in
            // this path.
            val k =
                VideoPlaybackDialogSessionStore.stageBundle(
                    bundleOf("imdbId" to request.imdbId, "season" to 0, "episode" to 0),
                )
            navigateOpenSubtitleDialog(k)
        }
        is VideoPlaybackOverlayRequest.TransCodeSubtitleUpload -> {
            // The five values go into a generic bundle under string keys, so the dialog reading it
            // must use exactly "url", "language", "lang", "sid" and "name".
            val k =
                VideoPlaybackDialogSessionStore.stageBundle(
                    bundleOf(
                        "url" to request.url,
                        "language" to request.language,
                        "lang" to request.lang,
                        "sid" to request.sid,
                        "name" to request.name,
                    ),
                )
            navigateTransCodeSubtitleUploadDialog(k)
        }
        is VideoPlaybackOverlayRequest.SubtitleList -> {
            // The subtitle-list fields are staged separately rather than as one session object.
            // SubtitleListDisposeEffect discards this entry by the dialog key's sessionId.
            val k =
                VideoPlaybackDialogSessionStore.stageSubtitleList(
                    request.fid,
                    request.filename,
                    request.subtitles,
                    request.selectSubtitles,
                )
            navigateSubtitleListDialog(k)
        }
        is VideoPlaybackOverlayRequest.SearchUploadSubtitle ->
            navigateSearchUploadSubtitleDialog(request.fid.orEmpty())
        is VideoPlaybackOverlayRequest.LastSaidSubtitle -> {
            // The branch above passes a null fid on as an empty string, so the search-upload
            // dialog still opens.
            val k =
                VideoPlaybackDialogSessionStore.stageLastSaidSubtitle(
                    request.subtitles,
                    request.currPos,
                )
            navigateLastSaidSubtitleDialog(k)
        }
        is VideoPlaybackOverlayRequest.PlayerSetting ->
            navigatePlayerSettingDialog(request.originUrl, request.isHls)
        is VideoPlaybackOverlayRequest.InPlayerAudioTrack -> {
            // kind goes both into the store and directly into the route, while the arguments stay
            // only in the store under key k.
            val k =
                VideoPlaybackDialogSessionStore.stageInPlayerAudioTrack(
                    request.kind,
                    request.arguments,
                )
            navigateInPlayerAudioTrackDialog(request.kind, k)
        }
        is VideoPlaybackOverlayRequest.EpisodeList ->
            navigatePlaybackEpisodeList(
                request.imdbId,
                request.season,
                request.lang,
                request.currentFid,
                request.currentEpisode,
                request.localFile,
            )
    }
}
