/*
 * Gives fixed integer forum board ids constant names for reuse.
 */
package com.soltetec.diskpanda.core.model

object ForumBoardIds {
    const val MOVIE = 2
    const val MOVIE_MUSIC = 57
    const val TV = 36
    const val MOVIE_LIST = 37
    const val ACTOR = 41
}
