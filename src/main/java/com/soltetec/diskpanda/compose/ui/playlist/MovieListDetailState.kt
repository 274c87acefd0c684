/*
 * Models the movie list detail screen state; its one variant, Success, carries header text,
 * collect and sort flags, and a paged movie flow.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.base.mvi.State
import com.soltetec.diskpanda.model.IMDBInfo
import kotlinx.coroutines.flow.Flow

sealed class MovieListDetailState : State {
    /**
     * list holds a Flow, so pages are collected separately, and copy() reuses the same flow.
     */
    data class Success(
        val collect: Boolean,
        val showCollect: Boolean,
        val cover: String,
        val name: String,
        val desc: String,
        val totalCount: Int,
        val reverse: Boolean,
        val sortBy:String,
        val list: Flow<PagingData<IMDBInfo>>,
    ) : MovieListDetailState()
}
