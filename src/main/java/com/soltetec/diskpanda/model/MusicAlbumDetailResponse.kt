/*
 * Pairs one album with its list of file preview entries.
 */
package com.soltetec.diskpanda.model

data class MusicAlbumDetailResponse(
    val album: MusicAlbum,
    val list: List<FilePreviewModel>
)
