/*
 * The file-switching feature uses this port to call into the host platform. It can open an image
 * viewer or a metadata detail screen for a file, and it can suspend to fetch a review count.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * feature 切换层 → app 平台抓手。
 */
interface FileSwitchPlatformPort {
    /**
     * The navigator parameter is nullable, so implementations must accept a call made without one.
     */
    fun openImageViewerFromSwitch(
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        navigator: Navigator?
    )

    /**
     * The parentReadOnly and isShare flags arrive as Int values rather than Boolean.
     */
    fun openMetadataDetailFromSwitch(
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        isShare: Int,
        previewType: FilePreviewType,
        navigator: Navigator?
    )

    suspend fun loadReviewCount(file: FilePreviewModel, shareFid: String, isShare: Int): Int
}
