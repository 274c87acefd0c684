/*
 * Declares three suspending single-image operations, each returning a Boolean: loading the origin
 * into an ImageView, preparing it, and saving it to the gallery. Loading and saving also take
 * non-null shareFid and fromUid.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import android.widget.ImageView
import com.soltetec.diskpanda.model.FilePreviewModel

interface NativeSingleImagePlatformPort {
    suspend fun loadSingleImageOrigin(
        context: Context,
        file: FilePreviewModel,
        imageView: ImageView,
        shareFid: String,
        fromUid: String,
    ): Boolean

    suspend fun prepareSingleImage(context: Context, file: FilePreviewModel, imageView: ImageView): Boolean

    suspend fun saveSingleImageToGallery(context: Context, file: FilePreviewModel, shareFid: String, fromUid: String): Boolean
}
