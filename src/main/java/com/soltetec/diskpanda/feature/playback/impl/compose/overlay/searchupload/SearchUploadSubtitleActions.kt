/*
 * Helpers for the subtitle search and upload dialog: they build web search URLs, gather subtitle
 * files already on disk, filter by extension and derive display names. A web search is either
 * stored in SubtitleSearchWebRequestStore before navigating to the dialog, or handed straight to a
 * caller as a SubtitleSearchWebRequest.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

import android.net.Uri
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.model.WifiUploadSubtitle
import com.bradetro.videoplayer.util.PlayerUtils
import com.bradetro.videoplayer.view.VideoPlayerView
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateSearchUploadSubtitleDialog

import java.io.File

/**
 * The query is percent-encoded before it is inserted, spaces apart, so "&", "#", "+" and "%" stay
 * part of it. Any type other than "subscene" falls back to a Google search limited to srt files.
 */
internal fun buildWebSubtitleSearchUrl(type: String, query: String): String {
    val encodedQuery = Uri.encode(query, " ")
    return when (type) {
        "subscene" -> {
            "https://subdl.com/search?query=$encodedQuery"
        }

        else -> {
            "https://www.google.com/search?q=$encodedQuery filetype:srt"
        }
    }
}

/**
 * Lists the per-fid local directory, then the shared download directory, then the per-fid Wi-Fi
 * upload directory, in that order. A missing directory adds nothing because listFiles returns null
 * there. The same file found in two folders yields two entries.
 */
internal fun reloadLocalFiles(fid: String): List<WifiUploadSubtitle> {
    val playerInstance = VideoPlayerInstance
    val subtitleFiles = buildList<File> {
        addAll(
            File(playerInstance.localSubtitleDir, fid)
                .listFiles()
                .orEmpty(),
        )
        addAll(
            File(playerInstance.downloadSubtitleDir)
                .listFiles()
                .orEmpty(),
        )
        addAll(
            File(playerInstance.wifiUploadDir, fid)
                .listFiles()
                .orEmpty(),
        )
    }
    return subtitleFiles.map { file ->
        WifiUploadSubtitle(
            file = file,
        ).apply {
            // Mark the subtitle that the player is currently showing.
            checked = VideoPlayerView.currSubtitlePath == file.path
        }
    }
}

internal fun requestWebSubtitleSearch(
    url: String,
    downloadDir: String,
    fid: String,
    navigator: Navigator?,
) {
    SubtitleSearchWebRequestStore.open(
        url = url,
        downloadDir = downloadDir,
        fid = fid,
    )
    // With a null navigator the request is still stored, but no dialog is opened.
    navigator?.navigateSearchUploadSubtitleDialog(fid)
}

internal fun openWebSubtitleSearch(
    url: String,
    fid: String,
    runtimePort: PlaybackRuntimePort,
    onOpen: (SubtitleSearchWebRequest) -> Unit,
) {
    onOpen(
        SubtitleSearchWebRequest(
            url = url,
            downloadDir = runtimePort.webDownloadSubtitleDirectory(fid).absolutePath,
            fid = fid,
        ),
    )
}

internal fun isSupportedSubtitleUri(path: String?): Boolean {
    if (path.isNullOrBlank()) {
        return false
    }
    // The extension is lowercased, so "Movie.SRT" and "x.ASS" both pass; any other extension
    // returns false.
    val extensionName = PlayerUtils.getExtensionName(path).lowercase()
    return extensionName == "srt" || extensionName == "ass"
}

internal fun displayFileName(file: File?): String {
    return file?.run {
        // Takes the second "_"-separated piece when there is one: "12_movie.srt" gives
        // "movie.srt", and "a_b_c.srt" gives "b". split always returns at least one piece, so a
        // name without "_" comes back whole; a null file gives "".
        if (file.name.split("_").size >= 2) {
            file.name.split("_")[1]
        } else if (file.name.split("_").isNotEmpty()) {
            file.name.split("_")[0]
        } else {
            file.name
        }
    }.orEmpty()
}

internal fun dismissThen(onDismiss: () -> Unit, action: () -> Unit) {
    // The action starts only after the dismiss callback has returned.
    onDismiss()
    action()
}
