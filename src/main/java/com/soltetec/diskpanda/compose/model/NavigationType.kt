/*
 * Enumerates the app's navigation destinations, HOME through THEATER, carrying no data.
 */
package com.soltetec.diskpanda.compose.model

enum class NavigationType() {
    HOME,
    FILES,
    PHOTO,
    ACCOUNT,
    OFFLINE,
    STARRED,
    MOVIES,
    TV_SHOWS,
    MUSIC,
    BOOK,
    RECENT,
    CHANNEL,
    THEATER
}
