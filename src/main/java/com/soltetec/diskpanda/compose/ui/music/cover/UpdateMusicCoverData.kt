/*
 * Describes a music cover update by a custom flag, thumbnail strings and file previews, and the
 * Album variant also holds an album name and artist.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.model.FilePreviewModel

sealed class UpdateMusicCoverData(open val custom: Boolean, open val thumb: List<String>, open val files: List<FilePreviewModel>) {
    data class Normal(override val custom: Boolean, override val thumb: List<String>, override val files: List<FilePreviewModel>) : UpdateMusicCoverData(
        custom, thumb, files
    )

    /**
     * Only this subtype carries albumName and artist, so reading them needs a type check.
     */
    data class Album(override val custom: Boolean, override val thumb: List<String>, override val files: List<FilePreviewModel>,
                     val albumName: String, val artist: String
    ) : UpdateMusicCoverData(
        custom, thumb, files
    )
}
