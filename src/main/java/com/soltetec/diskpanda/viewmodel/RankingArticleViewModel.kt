/*
 * Provides paged ranking articles for one user, with the level read from saved navigation
 * arguments.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.soltetec.diskpanda.compose.paging.RankingArticlePagingSource
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.model.UserArticle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * 只持有 level + 分页 Flow。
 */
@HiltViewModel
class RankingArticleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to 0 when no level argument is present.
     */
    val level: Int = savedStateHandle.get<Int>("level") ?: 0

    /**
     * Each new paging source reads uid again and uses an empty string when it is absent. cachedIn
     * keeps loaded pages in viewModelScope, so collectors after a configuration change reuse them
     * instead of reloading.
     */
    val articles: Flow<PagingData<UserArticle>> = Pager(
        config = getDefaultPagingConfig(15),
        pagingSourceFactory = { RankingArticlePagingSource(savedStateHandle.get<String>("uid").orEmpty()) },
    ).flow.cachedIn(viewModelScope)
}
