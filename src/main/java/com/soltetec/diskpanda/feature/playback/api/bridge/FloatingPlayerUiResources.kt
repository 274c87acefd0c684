/*
 * Holds the same four Int values that FloatingPlayerUiPort returns, packed into one value object.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class FloatingPlayerUiResources(
    val playIconRes: Int,
    val pauseIconRes: Int,
    val expandIconRes: Int,
    val closeIconRes: Int,
)
