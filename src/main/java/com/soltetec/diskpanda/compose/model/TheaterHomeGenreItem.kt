/*
 * Theater home section listing movie genres, with type MOVIE_GENRE by default; total and haveMore
 * pass unchanged to BaseTheaterHomeItem.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList

@Immutable
class TheaterHomeGenreItem(
    override val type: TheaterHomeType = TheaterHomeType.MOVIE_GENRE,
    override val total: Int,
    override val haveMore: Boolean,
    val list: ImmutableList<MovieGenre>
) : BaseTheaterHomeItem(type, total, haveMore)
