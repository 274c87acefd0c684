/*
 * Lists the three places a movie-list cover can come from.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

enum class ChooseMovieListCoverSource { LOCAL, MY_FILES, PHOTOS }
