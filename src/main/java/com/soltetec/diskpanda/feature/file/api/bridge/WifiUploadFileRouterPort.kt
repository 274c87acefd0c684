package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Opens the Wi-Fi upload screen for a target folder, through the navigator when one is given.
 */
interface WifiUploadFileRouterPort {
    fun open(
        context: Context?,
        parentId: String?,
        parentPath: String?,
        fid: String?,
        fromUid: String?,
        navigator: Navigator? = null,
    )
}
