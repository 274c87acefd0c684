/*
 * Pairs one album with a list of file preview models.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.FilePreviewModel

data class MusicAlbumDetailResponse(
    val album: MusicAlbum,
    val list: List<FilePreviewModel>
)
