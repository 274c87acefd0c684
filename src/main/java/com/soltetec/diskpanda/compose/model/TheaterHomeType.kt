/*
 * Lists the section kinds that a BaseTheaterHomeItem can report as its type.
 */
package com.soltetec.diskpanda.compose.model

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
