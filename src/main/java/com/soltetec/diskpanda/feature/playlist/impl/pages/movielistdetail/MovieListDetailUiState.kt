/*
 * Immutable snapshot of the movie list detail screen: header fields, collect flags, sort settings
 * and the paged item stream.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import kotlinx.coroutines.flow.Flow

data class MovieListDetailUiState(
    val collect: Boolean,
    val showCollect: Boolean,
    val cover: String,
    val name: String,
    val desc: String,
    val totalCount: Int,
    val reverse: Boolean,
    val sortBy: String,
    val list: Flow<PagingData<MovieListDetailMediaItem>>,
)
