/*
 * Tags a picture with its source and selection state; both nullable media fields default to null.
 */
package com.soltetec.diskpanda.compose.model

import com.luck.picture.lib.entity.LocalMedia
import com.soltetec.diskpanda.model.FilePreviewModel

data class CreateAlbumPicture(
    val from: CreateAlbumPictureFrom,
    val filePreviewModel: FilePreviewModel? = null,
    val localMedia: LocalMedia? = null,
    val select: Boolean
)
