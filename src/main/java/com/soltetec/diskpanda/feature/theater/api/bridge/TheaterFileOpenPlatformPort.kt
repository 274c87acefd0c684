/*
 * Platform hooks for opening a theater file. One opens a FilePreviewBridgeDto with its share fid,
 * source uid and Int flags, one publishes the file's sibling files, and one checks whether a file
 * name is music.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

interface TheaterFileOpenPlatformPort {
    fun openLegacyFile(
        context: Context,
        file: FilePreviewBridgeDto,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        parentReadOnly: Int,
    )

    fun postSiblingFiles(siblingFiles: List<FilePreviewBridgeDto>)
    fun isMusicFile(fileName: String): Boolean
}
