/*
 * Defines a closed set of request values, one case for each kind of overlay, and each case carries
 * only the data that overlay needs. Cases that need no data are data objects, so equality and
 * toString come from the type alone, and data classes compare by their constructor properties.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import android.os.Bundle

import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Because the interface is sealed, all its cases are declared together here, so a when over a
 * request can be exhaustive without an else branch.
 */
sealed interface VideoPlaybackOverlayRequest {
    data class PlayerSetting(
        val originUrl: String?,
        val isHls: Boolean,
    ) : VideoPlaybackOverlayRequest

    /**
     * Bundle does not override equals, so two of these requests are equal only when they hold the
     * same Bundle instance.
     */
    data class InPlayerAudioTrack(
        val kind: InPlayerAudioTrackDialogKind,
        val arguments: Bundle,
    ) : VideoPlaybackOverlayRequest

    /**
     * The list is a mutable ArrayList, so equality and hashCode follow its contents at the moment
     * they are called.
     */
    data class LastSaidSubtitle(
        val subtitles: ArrayList<com.avery.subtitle.model.Subtitle>,
        val currPos: Int,
    ) : VideoPlaybackOverlayRequest

    /**
     * originLanguage and originSid default to null, so callers may leave them out.
     */
    data class TranslateSubtitle(
        val language: String?,
        val sid: String?,
        val subtitles: ArrayList<com.avery.subtitle.model.Subtitle>,
        val originLanguage: String? = null,
        val originSid: String? = null,
    ) : VideoPlaybackOverlayRequest

    data class TransCodeSubtitleUpload(
        val url: String?,
        val language: String?,
        val lang: String?,
        val sid: String?,
        val name: String?,
    ) : VideoPlaybackOverlayRequest

    data class VideoQuality(
        val fileName: String?,
        val urls: ArrayList<DownloadUrlEntry>,
        val currUrl: DownloadUrlEntry?,
        val selectAuto: Boolean,
    ) : VideoPlaybackOverlayRequest

    data object ChooseSubtitleFont : VideoPlaybackOverlayRequest

    data class ChooseSubtitleColor(
        val target: SubtitleColorTarget,
    ) : VideoPlaybackOverlayRequest

    /**
     * currentEpisode defaults to 0 and localFile defaults to false when they are not passed.
     */
    data class EpisodeList(
        val imdbId: String,
        val season: Int,
        val lang: String,
        val currentFid: String,
        val currentEpisode: Int = 0,
        val localFile: Boolean = false,
    ) : VideoPlaybackOverlayRequest

    data class OpenSubtitle(val imdbId: String) : VideoPlaybackOverlayRequest

    data class PreviewSubtitle(
        val subtitle: com.bradetro.videoplayer.model.Subtitle,
        val showSelect: Boolean,
    ) : VideoPlaybackOverlayRequest

    data object FileSelectSubtitle : VideoPlaybackOverlayRequest

    data object TrafficLow : VideoPlaybackOverlayRequest

    data class ShowSubtitleText(val text: String) : VideoPlaybackOverlayRequest

    data class SearchUploadSubtitle(val fid: String?) : VideoPlaybackOverlayRequest

    /**
     * LinkedHashMap keeps its keys in insertion order, and a null selectSubtitles means no
     * selected pair is supplied.
     */
    data class SubtitleList(
        val fid: String?,
        val filename: String,
        val subtitles: LinkedHashMap<String, ArrayList<com.bradetro.videoplayer.model.Subtitle>>,
        val selectSubtitles: Pair<Int, com.bradetro.videoplayer.model.Subtitle>?,
    ) : VideoPlaybackOverlayRequest

    data class FileAudioTrack(
        val parentId: String,
        val shareFid: String?,
        val fromUid: String?,
    ) : VideoPlaybackOverlayRequest
}
