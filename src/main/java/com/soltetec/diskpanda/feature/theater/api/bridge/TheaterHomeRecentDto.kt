/*
 * Holds a titled list of TheaterHomeImdbDto entries as one home item, alongside the shared type,
 * total and haveMore fields.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.TheaterHomeType

data class TheaterHomeRecentDto(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val list: List<TheaterHomeImdbDto>,
) : TheaterHomeItemDto
