/*
 * Shows the download-quality picker for a FilePreviewModel with optional fid and uid. The choice
 * reaches the given OnSelectDownloadQualityListener, and navigator defaults to null.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

interface ChooseDownloadQualityRouterPort {
    fun show(
        context: Context,
        fileModel: FilePreviewModel,
        fid: String?,
        uid: String?,
        listener: OnSelectDownloadQualityListener,
        navigator: Navigator? = null,
    )
}
