/*
 * Loading and Success both carry a MovieDetailInfo, so detail data exists while loading.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

sealed class MovieDetailState {
    data class Loading(val info: MovieDetailInfo) : MovieDetailState()
    data class Success(val info: MovieDetailInfo) : MovieDetailState()
}
