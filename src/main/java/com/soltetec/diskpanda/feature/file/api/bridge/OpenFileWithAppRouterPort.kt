/*
 * Shows the open-with-app screen for a file, using a context and an optional navigator.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.openWithAppNavKey
import com.soltetec.diskpanda.model.FilePreviewModel

interface OpenFileWithAppRouterPort {
    fun show(context: Context, navigator: Navigator? = null, file: FilePreviewModel)

    /**
     * The default builds the key with openWithAppNavKey, so implementers need to supply only show.
     */
    fun navKey(file: FilePreviewModel): OpenWithAppNavKey = openWithAppNavKey(file)
}
