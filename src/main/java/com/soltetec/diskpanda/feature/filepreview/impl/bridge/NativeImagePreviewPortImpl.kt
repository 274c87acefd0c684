/*
 * Implements the image preview port as a facade: each method passes its arguments to one injected
 * collaborator and returns that result unchanged. Directory listings go to the repository together
 * with the global sort order. Offline, recent, single-image, label and binding work each go to
 * their own platform port. The only logic added here is the default sort order. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.widget.ImageView
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageBindPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageOriginLabelPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageRecentHydratePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImage
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImageLoadPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeSingleImagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.FileImagePreviewRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser
import javax.inject.Inject

class NativeImagePreviewPortImpl @Inject constructor(
    private val repository: FileImagePreviewRepository,
    private val fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource,
    private val offlineImageLoadPlatformPort: NativeOfflineImageLoadPlatformPort,
    private val originLabelPlatformPort: NativeImageOriginLabelPlatformPort,
    private val singleImagePlatformPort: NativeSingleImagePlatformPort,
    private val imageBindPlatformPort: NativeImageBindPlatformPort,
    private val recentHydratePlatformPort: NativeImageRecentHydratePlatformPort,
) : NativeImagePreviewPort {
    override suspend fun loadDirectoryImages(
        fid: String,
        shareFid: String,
        fromUid: String,
    ): List<ImgBrowser> {
        // The global sort order is read again on every call, so a changed setting applies to the
        // next load. When the stored order is blank, the literal "desc" is passed instead; for
        // example, an order that was never set still sends "desc" to the repository.
        return repository.loadDirectoryImages(
            fid,
            fileSortGlobalOrderDataSource.getGlobalSortOrder().ifBlank { "desc" },
            shareFid,
            fromUid,
        )
    }

    /**
     * isLocal chooses between reading a filesystem path and reading the offline download records;
     * the choice is made inside the offline load port, not here.
     */
    override suspend fun loadOfflineImages(localPath: String, isLocal: Boolean): List<NativeOfflineImage> {
        return offlineImageLoadPlatformPort.loadOfflineImages(localPath, isLocal)
    }

    /**
     * Recent files come back as ImgBrowser items, each with the cached original file attached by
     * the hydrate port when one is found.
     */
    override suspend fun loadRecentImages(context: Context, files: List<FilePreviewModel>): List<ImgBrowser> {
        return recentHydratePlatformPort.hydrateRecentImages(context, files)
    }

    /**
     * The Boolean comes straight from the single-image port, and this class adds no retry or
     * fallback when it is false. The save and origin-load methods below work the same way.
     */
    override suspend fun prepareSingleImage(context: Context, file: FilePreviewModel, imageView: ImageView): Boolean {
        return singleImagePlatformPort.prepareSingleImage(context, file, imageView)
    }

    override suspend fun saveSingleImageToGallery(
        context: Context,
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
    ): Boolean {
        return singleImagePlatformPort.saveSingleImageToGallery(context, file, shareFid, fromUid)
    }

    override suspend fun loadSingleImageOrigin(
        context: Context,
        file: FilePreviewModel,
        imageView: ImageView,
        shareFid: String,
        fromUid: String,
    ): Boolean {
        return singleImagePlatformPort.loadSingleImageOrigin(context, file, imageView, shareFid, fromUid)
    }

    /**
     * Not suspending, because the label is built synchronously by the injected label port.
     */
    override fun singleImageOriginLabel(fileSize: Long): String {
        return originLabelPlatformPort.formatOriginLabel(fileSize)
    }

    /**
     * Remote and offline items go through the same bind port, which has separate methods for
     * ImgBrowser and NativeOfflineImage.
     */
    override suspend fun bindImage(context: Context, item: ImgBrowser, imageView: ImageView) {
        imageBindPlatformPort.bindImage(context, item, imageView)
    }

    override suspend fun bindOfflineImage(context: Context, item: NativeOfflineImage, imageView: ImageView) {
        imageBindPlatformPort.bindOfflineImage(context, item, imageView)
    }
}
