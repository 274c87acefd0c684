@file:JvmName("FilePreviewDtoPlayImdbKt")

package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

// A blank override falls back to the file's own IMDb id.
fun resolveFilePreviewDtoPlayImdb(file: FilePreviewModelDto, overrideImdbId: String? = null): FilePreviewDtoPlayImdb {
    // Blank or whitespace-only ids become null, so callers never see an empty string. An override
    // of "  tt1 " yields "tt1"; an override of "  " falls back to the file's trimmed id, and if
    // that is blank too, imdbId is null.
    return FilePreviewDtoPlayImdb(
        parentImdbId = file.parentImdbId.trim().ifEmpty { null },
        imdbId = overrideImdbId?.trim()?.ifEmpty { null } ?: file.imdbId.trim().ifEmpty { null },
        season = file.season,
    )
}
