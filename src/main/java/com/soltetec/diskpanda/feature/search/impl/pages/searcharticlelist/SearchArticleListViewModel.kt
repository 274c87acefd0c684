/*
 * Provides the article pager for a search keyword and fetches a user's article detail on demand,
 * with a Compose loading flag set while the fetch runs. Hilt builds it through Factory, which
 * passes the keyword in at creation.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class SearchArticleListViewModel @AssistedInject constructor(
    @Assisted keyword: String,
    private val searchStore: SearchStore
) : ViewModel() {
    /**
     * Built once at construction, so the keyword stays fixed for the life of this ViewModel.
     */
    val articles = searchStore.getArticleListPager(keyword)
    var loading by mutableStateOf(false)

    fun getArticleDetail(uid: String, success: (SearchUserArticleDetail) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val res = searchStore.getUserArticleList(uid)
                loading = false
                success(res)
            } catch (e: Exception) {
                // On failure, success is not called and the error is dropped; only the flag is
                // reset.
                loading = false
            }
        }
    }
    @AssistedFactory
    interface Factory {
        fun create(keyword: String): SearchArticleListViewModel
    }
}
