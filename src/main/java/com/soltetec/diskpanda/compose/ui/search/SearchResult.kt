/*
 * Represents one search results screen as a closed set of category cases, each holding its
 * SearchType and a Flow of PagingData for a paged list to collect; a `when` over the sealed class
 * covers every case.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.UserArticle
import kotlinx.coroutines.flow.Flow

/**
 * All fields are vals, so Compose can treat each instance as unchanging and skip recomposition
 * when an equal result arrives.
 */
@Immutable
sealed class SearchResult {

    /**
     * Only this case carries a loading flag and a top-results list, which defaults to empty when
     * omitted.
     */
    data class All(
        val loading:Boolean,
        val searchType: SearchType,
        val filesPager: Flow<PagingData<FilePreviewModel>>,
        val topSearchResult:List<BaseSearchResult> = emptyList()
    ):SearchResult()

    data class FileExt(
        val searchType: SearchType,
        val fileExtPager:Flow<PagingData<FilePreviewModel>>
    ):SearchResult()

    /**
     * Media is the only case paging IMDBInfo, and it adds an integer boxType.
     */
    data class Media(
        val searchType: SearchType,
        val boxType:Int,
        val mediaPager:Flow<PagingData<IMDBInfo>>
    ):SearchResult()

    data class Books(
        val searchType: SearchType,
        val booksPager: Flow<PagingData<FilePreviewModel>>
    ):SearchResult()

    data class Channel(
        val searchType: SearchType,
        val channelPager: Flow<PagingData<FollowUser>>
    ):SearchResult()

    data class Article(
        val searchType: SearchType,
        val articlePager: Flow<PagingData<UserArticle>>
    ):SearchResult()
}
