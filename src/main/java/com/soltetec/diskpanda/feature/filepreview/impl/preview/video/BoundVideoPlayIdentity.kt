/*
 * Fills empty identity fields of a FilePreviewModel from IMDB info in place and returns the same
 * instance; fields that already have values are never overwritten.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.model.FilePreviewModel

fun applyBoundVideoPlayIdentity(file: FilePreviewModel, imdb: IMDBInfo): FilePreviewModel {
    val directImdbId = imdb.imdb_id?.trim()?.takeIf { it.isNotEmpty() }
    // For type 1, only the item's own IMDB id is copied; all other types also get the parent id,
    // season and episode.
    if (imdb.type == 1) {
        if (file.imdbId.isNullOrBlank() && directImdbId != null) {
            file.imdbId = directImdbId
        }
        return file
    }

    // The parent id falls back from parent_imdb_id to parent_imdb_info's id, then to the item's
    // own id; blank strings count as absent.
    val parentImdbId = imdb.parent_imdb_id?.trim()?.takeIf { it.isNotEmpty() }
        ?: imdb.parent_imdb_info?.imdb_id?.trim()?.takeIf { it.isNotEmpty() }
        ?: directImdbId

    if (file.parentImdbId.isNullOrBlank() && parentImdbId != null) {
        file.parentImdbId = parentImdbId
    }
    if (file.imdbId.isNullOrBlank() && directImdbId != null) {
        file.imdbId = directImdbId
    }
    // A season or episode of zero or below counts as unset.
    if (file.season <= 0 && imdb.season > 0) {
        file.season = imdb.season
    }
    if (file.episode <= 0 && imdb.episode > 0) {
        file.episode = imdb.episode
    }
    return file
}
