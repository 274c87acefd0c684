/*
 * Gathers the image preview operations that the narrower platform ports declare separately into
 * one contract. It covers loading, preparing and saving a single image, listing directory, recent
 * and offline images, binding into an ImageView, and the origin label. The signatures match those
 * ports, so an implementation can pass each call through to one of them.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import android.widget.ImageView
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser

interface NativeImagePreviewPort {
    suspend fun loadSingleImageOrigin(
        context: Context,
        file: FilePreviewModel,
        imageView: ImageView,
        shareFid: String,
        fromUid: String,
    ): Boolean

    suspend fun loadDirectoryImages(fid: String, shareFid: String, fromUid: String): List<ImgBrowser>

    /**
     * Takes the same parameters and returns the same type as hydrateRecentImages on the
     * recent-hydrate port.
     */
    suspend fun loadRecentImages(context: Context, files: List<FilePreviewModel>): List<ImgBrowser>

    suspend fun loadOfflineImages(localPath: String, isLocal: Boolean): List<NativeOfflineImage>

    suspend fun prepareSingleImage(context: Context, file: FilePreviewModel, imageView: ImageView): Boolean

    suspend fun saveSingleImageToGallery(context: Context, file: FilePreviewModel, shareFid: String, fromUid: String): Boolean

    suspend fun bindImage(context: Context, item: ImgBrowser, imageView: ImageView)

    suspend fun bindOfflineImage(context: Context, item: NativeOfflineImage, imageView: ImageView)

    fun singleImageOriginLabel(fileSize: Long): String
}
