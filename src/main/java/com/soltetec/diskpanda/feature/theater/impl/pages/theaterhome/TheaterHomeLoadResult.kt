/*
 * Describes how a theater home load ends: either a list of home items or a failure whose message
 * may be null.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto

internal sealed interface TheaterHomeLoadResult {
    data class Success(val items: List<TheaterHomeItemDto>) : TheaterHomeLoadResult

    data class Failure(val message: String?) : TheaterHomeLoadResult
}
