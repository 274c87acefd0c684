/*
 * Groups the nullable parent share fid and parent from-uid with a season number.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

internal data class TheaterContinuePlayLaunch(
    val parentShareFid: String?,
    val parentFromUid: String?,
    val season: Int,
)
