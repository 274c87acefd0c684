/*
 * Declares routing to a file inside a share, given its preview model, an optional parent model,
 * share identifiers, flags and an optional navigator.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

interface ShareInnerFileRouterPort {
    /**
     * info and path default to empty strings, yet both still accept null.
     */
    fun show(
        context: Context?,
        parentFileModel: FilePreviewModel?,
        fileModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
        share: Boolean,
        info: String? = "",
        path: String? = "",
        navigator: Navigator?,
    )
}
