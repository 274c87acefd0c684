/*
 * Chooses the streams to download from an HLS playlist saved as a local file. For a multivariant
 * playlist, the first variant becomes the video and findAudio picks an audio rendition.
 * findEacAudio then looks for a second rendition whose file base name extends the chosen one. The
 * result is a triple of video, audio and second-audio URL strings, with an empty string wherever
 * nothing was found.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import android.net.Uri
import com.soltetec.diskpanda.core.common.HlsPlaylistUtils
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Rendition
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import java.io.File
import java.io.FileInputStream

object HlsDownloadUrlResolver {
    fun resolveDownloadUrls(
        path: String,
        audioLanguageEntries: List<String>,
    ): Triple<String, String, String>? {
        val playlistFile = File(path)
        val mediaPlaylist =
            HlsPlaylistParser().parse(Uri.parse(path), FileInputStream(playlistFile))
        val normalizedEntries =
            HlsPlaylistUtils.normalizeDownloadAudioLanguageCodes(audioLanguageEntries)
        if (mediaPlaylist is HlsMultivariantPlaylist) {
            val audios = mediaPlaylist.audios
            val videoVariants2 = mediaPlaylist.mediaPlaylistUrls

            // A multivariant playlist with no variants gives null, which differs from the
            // all-empty triple returned for other playlist kinds.
            val videoUrl = videoVariants2.firstOrNull() ?: return null

            // With no audio renditions at all, only the video URL is returned.
            val audioUrl =
                findAudio(audios, normalizedEntries) ?: return Triple(videoUrl.toString(), "", "")
            // This is the audio file's base name; for a last segment of audio_en.m3u8 it is
            // audio_en.
            val audioUriStringList =
                audioUrl.url?.pathSegments?.lastOrNull()?.split(".")?.firstOrNull()

            if (!audioUriStringList.isNullOrBlank()) {
                val eac3AudioUrl = findEacAudio(audioUriStringList, audios)
                if (eac3AudioUrl != null) {
                    return Triple(
                        videoUrl.toString(),
                        audioUrl.url.toString(),
                        eac3AudioUrl.url.toString()
                    )
                } else {
                    return Triple(
                        videoUrl.toString(),
                        audioUrl.url.toString(),
                        ""
                    )
                }
            }
            return Triple(videoUrl.toString(), audioUrl.url?.toString() ?: "", "")
        }
        // Reached when the playlist is not a master playlist, giving three empty strings.
        return Triple("", "", "")
    }

    private fun findEacAudio(trackName: String, audios: List<Rendition>): Rendition? {
        audios.forEach { audio ->
            val uriStringList =
                audio.url?.pathSegments?.lastOrNull()?.split(".")?.firstOrNull()
            // Skips the chosen rendition itself, found by an equal base name, and any rendition
            // without a URL.
            if (uriStringList == trackName) {
                return@forEach
            } else if (uriStringList == null) {
                return@forEach
            }
            // The first base name that contains the track name wins; for example, audio_en_x
            // matches audio_en.
            if (uriStringList.contains(trackName)) {
                return audio
            }
        }
        return null
    }

    /**
     * Language codes are tried in list order, so an earlier entry takes priority over a later one.
     */
    private fun findAudio(audios: List<Rendition>, languages: List<String>): Rendition? {
        languages.forEach { languageCode ->
            audios.forEach { audio ->
                if (languageCode == audio.format.language) {
                    return audio
                }
            }
        }
        // Falls back to the first rendition, or to null when there are none.
        return audios.firstOrNull()
    }
}
