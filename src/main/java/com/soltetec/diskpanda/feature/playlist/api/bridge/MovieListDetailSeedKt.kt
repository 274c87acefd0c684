/*
 * Pins the JVM facade class name that holds the favorite-collect playlist id constant.
 */
@file:JvmName("MovieListDetailSeedKt")

package com.soltetec.diskpanda.feature.playlist.api.bridge

const val FAVORITE_COLLECT_PLAYLIST_ID: String = "0"
