/*
 * Opens a FilePreviewModel from a Context; the four share arguments have defaults, so plain opens
 * pass only context and file.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import com.soltetec.diskpanda.model.FilePreviewModel

interface HomeTabLegacyFileOpenPlatformPort {
    fun openLegacyFile(
        context: Context,
        file: FilePreviewModel,
        shareFid: String = "",
        fromUid: String = "",
        isShare: Int = 0,
        parentReadOnly: Int = 0
    )
}
