/*
 * Home section of movie genres that overrides type, total and haveMore from TheaterHomeItemDto.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.TheaterHomeType

data class TheaterHomeGenreDto(
    override val type: TheaterHomeType,
    override val total: Int,
    override val haveMore: Boolean,
    val list: List<MovieGenre>,
) : TheaterHomeItemDto
