/*
 * Wraps the file, its ids and language values into an upload request, then returns the
 * SubtitleInfoEntry that videoSubtitleRepository gives back; a null file throws
 * NullPointerException before the request is built.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.model.SubtitleInfoEntry

import java.io.File

private suspend fun VideoPlayVideoModel.uploadTranscodeSubtitleEntry(
    file: File?,
    ossFid: String,
    language: String,
    lang: String,
    sid: String,
): SubtitleInfoEntry = videoSubtitleRepository.uploadSubtitle(
    buildSubtitleUploadRequest(
        file!!,
        ossFid,
        language,
        lang,
        sid,
    ),
)
