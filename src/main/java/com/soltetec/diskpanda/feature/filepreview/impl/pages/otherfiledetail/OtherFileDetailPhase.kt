/*
 * Models the other-file detail screen as either loading or showing content that holds the file
 * preview model.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail

import com.soltetec.diskpanda.model.FilePreviewModel

internal sealed interface OtherFileDetailPhase {
    data object Loading : OtherFileDetailPhase

    data class Content(
        val file: FilePreviewModel,
    ) : OtherFileDetailPhase
}
