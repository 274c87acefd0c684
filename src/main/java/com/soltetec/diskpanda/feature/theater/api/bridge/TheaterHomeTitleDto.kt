/*
 * Home item that carries only a title and a serviceType string besides the shared type, total and
 * haveMore.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.TheaterHomeType

data class TheaterHomeTitleDto(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val serviceType: String,
    val title: String,
) : TheaterHomeItemDto
