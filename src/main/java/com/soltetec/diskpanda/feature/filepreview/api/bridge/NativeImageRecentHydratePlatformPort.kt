/*
 * Declares a suspending conversion of FilePreviewModel items into ImgBrowser items that also
 * receives a Context.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser

interface NativeImageRecentHydratePlatformPort {
    suspend fun hydrateRecentImages(context: Context, files: List<FilePreviewModel>): List<ImgBrowser>
}
