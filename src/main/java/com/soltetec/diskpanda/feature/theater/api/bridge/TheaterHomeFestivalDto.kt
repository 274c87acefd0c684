/*
 * Home section of festival entries that adds a service type to the type, total and haveMore it
 * overrides from TheaterHomeItemDto.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.TheaterHomeType

data class TheaterHomeFestivalDto(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val serviceType: String,
    val list: List<TheaterHomeFestivalEntryDto>,
) : TheaterHomeItemDto
