/*
 * Declares how to show the folder cover screen for a fid; shareFid and thumb have empty defaults.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface FolderCoverRouterPort {
    fun show(
        context: Context,
        navigator: Navigator,
        showCustomCover: Boolean,
        fid: String,
        shareFid: String = "",
        thumb: String = ""
    )
}
