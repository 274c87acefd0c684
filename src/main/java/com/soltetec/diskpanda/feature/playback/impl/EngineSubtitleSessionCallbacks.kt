/*
 * Turns the player library's subtitle and transcode callbacks into actions on the playback engine.
 * Each callback changes the player's subtitle, calls the engine's view model, opens an overlay
 * through maybePresentOverlay, or opens a browser through the runtime port. The file, fid and
 * owner uid are getters, so every call reads the engine's current file session. The engine
 * registers this object on VideoPlayerSessionBridge in start, and in onDestroy clears it only if
 * it is still the registered one.
 */
package com.soltetec.diskpanda.feature.playback.impl

import android.net.Uri
import com.avery.subtitle.model.Subtitle as Caption
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.listener.VideoPlayerSubtitleSessionCallbacks
import com.bradetro.videoplayer.listener.VideoPlayerTranscodeSessionCallbacks
import com.bradetro.videoplayer.model.Subtitle
import com.bradetro.videoplayer.model.WaitingTranscodeSubtitle
import com.bradetro.videoplayer.model.WifiUploadSubtitle
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.buildWebSubtitleSearchUrl
import java.io.File

/**
 * What the subtitle overlays ask of the playing video (choose, clear, vote, preview, search, upload,
 * transcode): the engine's view model and player do it, and further overlays open over the player.
 */
internal class EngineSubtitleSessionCallbacks(
    private val engine: VideoPlaybackEngine,
) : VideoPlayerSubtitleSessionCallbacks, VideoPlayerTranscodeSessionCallbacks {
    private val viewModel get() = engine.viewModel
    private val file get() = engine.fileSession
    /**
     * The fid resolved from fid and fidOrg, and the owner resolved from the current user and the
     * file's fromUid, are the ids that likes and dislikes are sent with.
     */
    private val fid get() = getRealFid(file.fid, file.fidOrg)
    private val ownerUid get() = getRealUid(engine.runtimePort.currentUserOriUid(), file.fromUid)

    override fun onClearSubtitle() {
        engine.currSubtitleLanguage = ""
        engine.player.stopSubtitle()
        // With nothing selected, the sid passed is an empty string.
        viewModel.disSelectSubtitle(viewModel.selectedSubtitle.value?.second?.sid.orEmpty(), file.ossFid.orEmpty())
        // Cleared after disSelectSubtitle has read its sid.
        viewModel.selectedSubtitle.value = null
    }

    override fun onLoadFebSubtitle() = engine.maybePresentOverlay(VideoPlaybackOverlayRequest.FileSelectSubtitle)

    override fun onLoadImdbInfo() = viewModel.getVideoImdbInfo(file.ossFid, file.fileName)

    override fun onPreviewSubtitle(subtitle: Subtitle) =
        engine.maybePresentOverlay(VideoPlaybackOverlayRequest.PreviewSubtitle(subtitle, true))

    /** The chosen subtitle plays with the delay kept for it, and is kept as the user's choice for this video. */
    override fun onSelectSubtitle(languageIndex: Int, subtitle: Subtitle) {
        // The delay arrives through a callback, and selectedSubtitle is set only inside it. The
        // engine's observer of selectedSubtitle then hands the player a subtitle whose delay is
        // already filled in.
        viewModel.getSubtitleDelay(subtitle.sid.orEmpty()) { delay ->
            subtitle.delay = delay
            viewModel.uploadSelectSubtitle(subtitle.sid, file.ossFid)
            viewModel.selectedSubtitle.value = languageIndex to subtitle
        }
    }

    override fun onPreviewTranslateOriginSubtitle(subtitle: Subtitle) =
        engine.maybePresentOverlay(VideoPlaybackOverlayRequest.PreviewSubtitle(subtitle, false))

    /**
     * The returned status is written onto the subtitle object itself. The list redraws only if a
     * refresh callback is registered on the bridge.
     */
    override fun onLikeSubtitle(subtitle: Subtitle) = viewModel.likeSubtitleClick(subtitle, fid, ownerUid) { status ->
        subtitle.support_status = status
        VideoPlayerSessionBridge.onSubtitleListRefresh?.invoke()
    }

    override fun onDislikeSubtitle(subtitle: Subtitle) = viewModel.dislikeSubtitleClick(subtitle, fid, ownerUid) { status ->
        subtitle.support_status = status
        VideoPlayerSessionBridge.onSubtitleListRefresh?.invoke()
    }

    override fun onChooseSubtitleFont() = engine.maybePresentOverlay(VideoPlaybackOverlayRequest.ChooseSubtitleFont)

    override fun onChooseSubtitleColor(target: SubtitleColorTarget) =
        engine.maybePresentOverlay(VideoPlaybackOverlayRequest.ChooseSubtitleColor(target))

    /** A subtitle file on the device plays, and is uploaded as the user's subtitle of this video. */
    override fun onSubtitleLocalPath(item: WifiUploadSubtitle) {
        // An item without a file is ignored.
        val subtitleFile = item.file ?: return
        engine.player.setSubtitleFile(subtitleFile)
        engine.currSubtitleLanguage = ""
        viewModel.setWaitingUploadFile(subtitleFile)
        // The two empty strings take the place of the language arguments that the transcode path
        // fills in.
        viewModel.timerUploadSubtitle("", "", file.ossFid)
    }

    /** The search page offers Wi-Fi upload only under another application id (its own check), so nothing asks for it here. */
    override fun onWifiUploadSubtitle() = Unit

    override fun onChooseLocalSubtitle(uri: Uri) {
        // The copy goes into a folder per file under the player's local subtitle directory. If the
        // copy fails (null), nothing happens.
        val dir = File(VideoPlayerInstance.localSubtitleDir, file.fid.orEmpty())
        val copy = engine.runtimePort.copyContentUriToDirectory(uri, dir) ?: return
        // The copy is wrapped as a WifiUploadSubtitle, so a picked file takes the same
        // play-and-upload path as one sent from the device.
        onSubtitleLocalPath(WifiUploadSubtitle(name = copy.name, file = copy))
    }

    override fun onSearchCustomSubtitle(url: String) = engine.runtimePort.openBrowser(url)

    override fun onSearchWebSubtitle(type: String, query: String) = engine.runtimePort.openBrowser(buildWebSubtitleSearchUrl(type, query))

    /**
     * The language is kept on the engine so that later subtitle state knows which transcoded
     * language is shown.
     */
    override fun onChooseTranscodeSubtitle(language: String, lang: String, subtitles: List<Caption>) {
        engine.currSubtitleLanguage = lang
        engine.player.setSubtitles(subtitles)
        viewModel.timerUploadSubtitle(language, lang, file.ossFid)
    }

    /**
     * A missing name or list is sent as empty.
     */
    override fun onChooseTranscodeSubtitleForUpload(subtitle: WaitingTranscodeSubtitle) = viewModel.uploadTranscodeSubtitle(
        file.ossFid,
        subtitle.name.orEmpty(),
        subtitle.language,
        subtitle.lang,
        subtitle.sid,
        subtitle.list.orEmpty(),
    )

    override fun onShowOpenSubtitle(imdbId: String) = engine.maybePresentOverlay(VideoPlaybackOverlayRequest.OpenSubtitle(imdbId))

    override fun onReTranscode(code: String) = viewModel.reTransCodeSubtitle(code)

    /**
     * Both transcode starts go straight to the view model. One of them passes only the url.
     */
    override fun onStartTranscode(url: String, fileName: String) = viewModel.getTransCode(url, fileName)

    override fun onStartTranscode2(url: String) = viewModel.getTransCode2(url)

    override fun onTranscodeWithCode(code: String) = viewModel.transCodeSubtitle(code)
}
