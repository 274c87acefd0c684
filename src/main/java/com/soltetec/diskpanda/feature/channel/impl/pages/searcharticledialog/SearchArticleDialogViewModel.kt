/*
 * Turns typed keywords into a paged stream of channel articles for a search dialog. The UI writes
 * text through onSearchQueryChanged or clearSearch into one state flow. articles debounces that
 * text, trims it, and switches to a new store search for each settled keyword. The assisted
 * factory supplies the navigation key when the view model is created.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SearchArticleDialogViewModel @AssistedInject constructor(
    @Assisted private val navKey: SearchArticleDialogNavKey,
    private val store: ChannelStore,
) : ViewModel() {

    val channelLevel = navKey.channelLevel

    // Falls back to the user uid when the nav key carries no channel uid
    private val channelUid = navKey.channelUid.ifBlank { navKey.uid }

    /**
     * Single source for the query: inputKeyword echoes it to the UI and articles derives searches
     * from it.
     */
    private val _inputKeyword = MutableStateFlow("")
    val inputKeyword = _inputKeyword.asStateFlow()

    val articles =
        _inputKeyword
            .debounce(500)
            .map { it.trim() }
            .flatMapLatest { keyword ->
                if (keyword.isBlank()) flowOf(PagingData.empty())
                else store.searchChannelArticles(
                    channelUid,
                    navKey.channelLevel,
                    navKey.uid,
                    keyword
                )
            }
            .cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(navKey: SearchArticleDialogNavKey): SearchArticleDialogViewModel
    }

    fun clearSearch() {
        _inputKeyword.value = ""
    }

    fun onSearchQueryChanged(keyword: String) {
        _inputKeyword.value = keyword
    }

}
