/*
 * Models movie detail state as loading or success, and both cases carry a MovieDetailInfo.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.State

/**
 * Sealed, so a when over these two cases needs no else branch.
 */
sealed class MovieDetailState : State {
    /**
     * 加载中
     */
    data class Loading(val info: MovieDetailInfo) : MovieDetailState()

    /**
     * 成功
     */
    data class Success(val info: MovieDetailInfo) : MovieDetailState()
}
