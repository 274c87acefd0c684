/*
 * Sealed base for home sections, each exposing its type, total count and more flag.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.TheaterHomeType

sealed interface TheaterHomeItemDto {
    val type: TheaterHomeType
    val total: Int
    val haveMore: Boolean
}
