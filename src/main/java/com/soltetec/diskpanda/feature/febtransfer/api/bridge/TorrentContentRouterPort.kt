/*
 * Router that opens torrent content in one of two ways: from a fid with a file name, or from a
 * local file path.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

interface TorrentContentRouterPort {
    fun openByFid(
        context: Context?,
        fid: String?,
        fileName: String?,
        savePath: String = "",
        navigator: Navigator? = null,
    )

    /**
     * hasParseResult defaults to false, so callers that pass nothing get the false case.
     */
    fun openByFilePath(
        context: Context?,
        filePath: String?,
        savePath: String = "",
        hasParseResult: Boolean = false,
        navigator: Navigator? = null,
    )
}
