/*
 * Routes offline previews: a general file is opened from its absolute path plus a request, and an
 * image from a parent path and file name.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface OfflineFilePreviewRouterPort {
    fun openOfflineFile(
        context: Context,
        navigator: Navigator,
        absolutePath: String,
        request: OfflineFilePreviewRequest,
    )

    fun openOfflineImage(
        context: Context,
        navigator: Navigator,
        parentPath: String,
        fileName: String,
    )
}
