/*
 * Adds copied-byte deltas into a running total and reports each total as Copying progress against
 * a fixed totalBytes.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

class OfflineExportCopyMeter(
    private val totalBytes: Long,
    private val onProgress: (OfflineExportProgress) -> Unit,
) {
    private var copiedBytes = 0L

    /**
     * Reporting here gives the listener a 0-of-total state before any bytes are counted.
     */
    init {
        onProgress(OfflineExportProgress.copying(0L, totalBytes))
    }

    fun onBytesCopied(delta: Long) {
        copiedBytes += delta
        onProgress(OfflineExportProgress.copying(copiedBytes, totalBytes))
    }
}
