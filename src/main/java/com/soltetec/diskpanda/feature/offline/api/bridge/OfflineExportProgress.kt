/*
 * Holds an immutable export progress snapshot, built by the merging or copying factories, and its
 * derived flags decide what the UI shows. The bar is determinate, and the copy size is shown, only
 * in Copying with a positive total. In every other case the bar is indeterminate and the fraction
 * is 0.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineExportProgress(
    val phase: OfflineExportPhase = OfflineExportPhase.Copying,
    val mergedBytes: Long = 0L,
    val copiedBytes: Long = 0L,
    val totalBytes: Long = 0L,
) {
    val showsCopySize: Boolean
        get() = phase == OfflineExportPhase.Copying && totalBytes > 0L

    val showsMergeSize: Boolean
        get() = phase == OfflineExportPhase.Merging

    /**
     * For example, 50 of 200 gives 0.25, and 250 of 200 is clamped to 1. A zero total returns 0
     * and never divides.
     */
    val copyFraction: Float
        get() = if (!showsCopySize) {
            0f
        } else {
            (copiedBytes.toFloat() / totalBytes.toFloat()).coerceIn(0f, 1f)
        }

    val isIndeterminateBar: Boolean
        get() = !showsCopySize

    companion object {
        fun merging(mergedBytes: Long = 0L) = OfflineExportProgress(
            phase = OfflineExportPhase.Merging,
            mergedBytes = mergedBytes,
        )

        fun copying(copiedBytes: Long = 0L, totalBytes: Long = 0L) = OfflineExportProgress(
            phase = OfflineExportPhase.Copying,
            copiedBytes = copiedBytes,
            totalBytes = totalBytes,
        )
    }
}
