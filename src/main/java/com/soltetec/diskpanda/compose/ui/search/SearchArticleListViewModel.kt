/*
 * Supplies the paged article search results for SearchArticleListScreen. Hilt injects the
 * repository and the SavedStateHandle, and the generated navArgs extension reads the screen's
 * keyword from that handle.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository
import com.soltetec.diskpanda.model.UserArticle
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class SearchArticleListViewModel @Inject constructor(
    searchRepository: SearchRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Built once at construction, so the keyword is read a single time and the screen collects
     * this same flow across recompositions.
     */
    val articles: Flow<PagingData<UserArticle>> =
        searchRepository.getArticleListPager(
            savedStateHandle.navArgs<SearchArticleListScreenDestinationNavArgs>().keyword
        )
}
