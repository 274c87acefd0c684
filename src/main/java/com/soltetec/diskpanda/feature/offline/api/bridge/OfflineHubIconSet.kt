/*
 * Bundles six Int icon values into one data class, compared and copied by value.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineHubIconSet(
    val theaterTabIconRes: Int,
    val musicTabIconRes: Int,
    val rightArrowIconRes: Int,
    val verticalMoreIconRes: Int,
    val ccEmptyIconRes: Int,
    val ccCountIconRes: Int,
)
