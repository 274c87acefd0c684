/*
 * Enumerates nine constants, RECENT through WATCH_AGAIN, with no fields or methods.
 */
package com.soltetec.diskpanda.core.model

enum class TheaterHomeType {
    RECENT,
    MOVIE_GENRE,
    MEDIA,
    FESTIVAL_AWARDS,
    LIST,
    TITLE,
    OFFLINE,
    FAVORITE,
    WATCH_AGAIN
}
