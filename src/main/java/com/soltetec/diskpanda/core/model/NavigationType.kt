/*
 * Lists the fixed navigation destinations; ordinals follow declaration order.
 */
package com.soltetec.diskpanda.core.model

enum class NavigationType {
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
    THEATER,
    MESSAGE
}
