/*
 * Opens a file's history view; isShare, shareFid and fromUid have defaults, so callers may pass
 * just the context, navigator, model and fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileHistoryRouterPort {
    fun show(
        context: Context,
        navigator: Navigator,
        fileModel: FilePreviewModel,
        fid: String,
        isShare: Int = 0,
        shareFid: String = "",
        fromUid: String = ""
    )
}
