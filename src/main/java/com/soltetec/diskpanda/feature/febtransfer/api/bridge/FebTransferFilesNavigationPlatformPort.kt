/*
 * Navigates to the folder identified by pathFid, using the given context.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context

interface FebTransferFilesNavigationPlatformPort {
    fun openFilesInFolder(context: Context, pathFid: String)
}
