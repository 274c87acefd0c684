/*
 * Holds the selection count and select-all flag; the defaults mean nothing is selected.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineHubSelectState(
    val selectNum: Int = 0,
    val selectAll: Boolean = false,
)
