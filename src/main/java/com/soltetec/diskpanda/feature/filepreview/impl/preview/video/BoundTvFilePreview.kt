/*
 * Renders the preview for a video that has IMDB metadata: a player surface whose scrollable
 * content holds a file header, an IMDB info block and, when available, a theater card. Poster,
 * duration, quality and rating are resolved from the IMDB data and the file, then passed to the
 * player surface. Header clicks go through the platform port from the composition local.
 * Theater-card clicks go through the navigator from the composition local to a movie or TV-show
 * detail screen. Nothing is rendered when the video has no IMDB info.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchNavigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo

/** Bound TV preview: player surface with file info header, IMDB info block and theater card. */
@Composable
internal fun BoundTvFilePreview(
    file: FilePreviewModel,
    videoInfo: VideoInfo,
    shareFid: String,
    fromUid: String,
    parentReadOnly: Int,
    isShared: Int,
    selectedLang: String?,
    deviceLang: String,
    onChooseLanguage: (List<VideoLangDto>) -> Unit,
    autoPlay: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val port = LocalFileSwitchPlatformPort.current
    val navigator = LocalFileSwitchNavigator.current
    val localPath = file.localPath ?: ""
    val canWatchOffline = localPath.isNotBlank()
    // Returning here ends the composable before any UI is emitted, so a video without imdb_info
    // shows nothing.
    val imdb = videoInfo.imdb_info ?: return

    var posterUrl: String? = imdb.poster ?: ""
    // If imdb.poster is null or blank, thumb_big is used, then thumb. posterUrl can still end up
    // null when both thumbnails are null.
    if (posterUrl.isNullOrBlank()) posterUrl = file.thumb_big ?: file.thumb
    val duration = resolveBoundPosterDuration(imdb)

    val quality = resolveBoundPosterQuality(imdb, file)

    val rating = imdb.rating

    val scrollState = rememberScrollState()

    BoundTvPlayerSurface(
        file = file,
        shareFid = shareFid,
        fromUid = fromUid,
        isLocal = canWatchOffline,
        localPath = localPath,
        posterUrl = posterUrl,
        duration = duration,
        quality = quality,
        rating = rating,
        isPageActive = autoPlay,
        modifier = modifier.fillMaxSize(),
    ) {
        // The second argument enables scrolling, so the header, info block and card scroll
        // together inside the player surface.
        Column(modifier = Modifier.verticalScroll(scrollState, true)) {
            BoundTvFileInfoHeader(
                file = file,
                onDetailClick = {
                    openMetadataDetail(
                        port,
                        file,
                        shareFid,
                        fromUid,
                        parentReadOnly,
                        isShared,
                        navigator,
                    )
                },
            )
            BoundTvImdbInfoBlock(
                imdbInfo = imdb,
                selectedLang = selectedLang,
                onLangClick = { onChooseLanguage(imdb.sendVideoLangDtos()) },
                deviceLang = deviceLang,
            )
            // The card appears only when a theater target resolves; openTheaterDetail resolves it
            // again from the same imdb on click.
            val theaterImdb = resolveTheaterCardInfo(imdb)
            if (theaterImdb != null) {
                BoundTvTheaterCard(
                    info = theaterImdb,
                    onClick = {
                        openTheaterDetail(
                            imdb,
                            navigator,
                            selectedLang,
                            deviceLang,
                            file,
                        )
                    },
                    modifier = Modifier.padding(top = 12.dp),
                )
            }
        }
    }
}

private fun IMDBInfo.sendVideoLangDtos(): List<VideoLangDto> {
    // A null list gives an empty list, and a null lang or title becomes an empty string, so every
    // entry maps to a DTO.
    return (lang_list ?: emptyList()).map { VideoLangDto(it.lang ?: "", it.title ?: "") }
}

/**
 * Requests the platform file-metadata detail for this video.
 */
private fun openMetadataDetail(
    port: FileSwitchPlatformPort,
    model: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    parentReadOnly: Int,
    isShared: Int,
    navigator: Navigator?,
) {
    port.openMetadataDetailFromSwitch(
        model,
        shareFid,
        fromUid,
        parentReadOnly,
        isShared,
        FilePreviewType.VIDEO_PLAY,
        navigator,
    )
}

private fun openTheaterDetail(
    imdb: IMDBInfo,
    navigator: Navigator?,
    selectedLang: String?,
    deviceLang: String,
    model: FilePreviewModel,
) {
    // Each guard returns silently: no theater target, a blank or null imdb_id, or no navigator
    // means the click does nothing.
    val target = resolveTheaterCardInfo(imdb) ?: return
    val imdbId = target.imdb_id ?: ""
    if (imdbId.isBlank() || navigator == null) return
    // A blank or null target poster falls back to model.thumb, or to an empty string. This
    // fallback uses thumb only, not thumb_big as the player poster does.
    val posterUrl = (target.poster ?: "").ifBlank { model.thumb ?: "" }
    // Language precedence is the resolved display language, then deviceLang, then "en". For
    // example, a null result with deviceLang "" gives "en".
    val langCode = resolveBoundTvDisplayLang(imdb, selectedLang, deviceLang).orEmpty().ifBlank {
        deviceLang.ifBlank { "en" }
    }
    // Only type 1 opens the movie detail. Any other value, including null, opens the TV-show
    // detail.
    if (imdb.type == 1) {
        navigator.navigate(MovieDetailNavKey(imdbId, posterUrl, "0", langCode))
    } else {
        navigator.navigate(TvShowDetailNavKey(imdbId, posterUrl, "0", langCode))
    }
}
