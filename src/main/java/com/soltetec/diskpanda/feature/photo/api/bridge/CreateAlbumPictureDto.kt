/*
 * Holds one picture picked while creating an album; only from is required, and every other field
 * defaults to null or false.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom

data class CreateAlbumPictureDto(
    val from: CreateAlbumPictureFrom,
    val localPath: String? = null,
    val fileFid: String? = null,
    val fileThumb: String? = null,
    val fileName: String? = null,
    val durationFormat: String? = null,
    val parentId: String? = null,
    val isSelected: Boolean = false,
)
