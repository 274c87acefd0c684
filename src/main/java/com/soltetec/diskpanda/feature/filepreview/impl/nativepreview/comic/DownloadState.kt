/*
 * Represents a comic's download as exactly one of two cases: in progress with counters and a
 * snapshot, or idle.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeDownloadSnapshot

internal sealed class DownloadState {
    data class Downloading(
        val status: Int,
        val progress: Long,
        val maxProgress: Long,
        val snapshot: ComicNativeDownloadSnapshot,
    ) :
        DownloadState()

    /**
     * The sample preview passes this case for an archive that has not been fetched.
     */
    data object NotDownloading : DownloadState()
}
