/*
 * A theater home row listing movie genres, on top of the shared row fields.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.TheaterHomeType

/**
 * type defaults to MOVIE_GENRE; omitting it means naming total, haveMore and list.
 */
class TheaterHomeGenreItem(override val type: TheaterHomeType = TheaterHomeType.MOVIE_GENRE, override val total: Int
                            ,override val haveMore: Boolean,val list: List<MovieGenre>): BaseTheaterHomeItem(type, total
    ,haveMore){
}
