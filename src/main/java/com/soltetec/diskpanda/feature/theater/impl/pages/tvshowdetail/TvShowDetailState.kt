/*
 * Wraps a loaded TvShowDetailInfo as one case of a sealed state.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

sealed class TvShowDetailState {

    data class Success(val info: TvShowDetailInfo) : TvShowDetailState()

}
