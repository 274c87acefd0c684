/*
 * Models the image detail page's states: loading, loaded content, or an error message.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoDetail

internal sealed interface ImageFileDetailPhase {
    data object Loading : ImageFileDetailPhase

    /**
     * The file is always present here, while detail may be null.
     */
    data class Content(
        val file: FilePreviewModel,
        val detail: VideoDetail?,
    ) : ImageFileDetailPhase

    data class Error(val message: String) : ImageFileDetailPhase
}
