/*
 * Holds the five destination arguments. Its property order drives the destructuring in Content,
 * and lang's default is read at construction.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.MyApplication

data class TvShowDetailScreenDestinationNavArgs(
    val imdbId: String,
    val poster: String,
    val posterType: String,
    val fromActivity: Boolean = false,
    val lang: String = MyApplication.deviceLang
)
