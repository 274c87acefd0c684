package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.TheaterHomeType

/** 最近观看行（多条 [TheaterHomeImdbDto]）。 */
data class TheaterHomeWatchAgainDto(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val list: List<TheaterHomeImdbDto>,
) : TheaterHomeItemDto
