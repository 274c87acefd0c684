/*
 * A home section holding a titled list of entries. Total and haveMore are stored separately from
 * the list's size.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.TheaterHomeType

data class TheaterHomeMediaDto(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val list: List<TheaterHomeImdbDto>,
) : TheaterHomeItemDto
