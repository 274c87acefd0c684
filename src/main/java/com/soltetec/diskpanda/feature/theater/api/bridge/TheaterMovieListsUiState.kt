package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 影视合集 Tab 的展示模型。
 */
data class TheaterMovieListsUiState(
    val favoriteCollect: FavoriteCollectSummary = FavoriteCollectSummary(),
    val collectCount: Int,
    val mineList: List<List<MineMovieListEntry>>,
    val collectPagingData: Flow<PagingData<TheaterMovieListsMovieItem>>,
)
