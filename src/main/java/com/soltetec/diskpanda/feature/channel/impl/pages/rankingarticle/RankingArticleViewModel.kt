/*
 * Supplies the ranking-article paging flow for one navigation key. Hilt passes the key in through
 * the assisted Factory, and the store's flow for the key's uid is cached in viewModelScope, so
 * collectors share pages that are already loaded.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleStore
import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = RankingArticleViewModel.Factory::class)
class RankingArticleViewModel @AssistedInject constructor(
    @Assisted private val navKey: RankingArticleNavKey,
    private val store: RankingArticleStore,
) : ViewModel() {

    /**
     * This is built once at construction, and cachedIn keeps pages until viewModelScope is
     * cancelled when the view model is cleared.
     */
    val articles =
        store.getRankingArticles(navKey.uid)
            .cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(navKey: RankingArticleNavKey): RankingArticleViewModel
    }
}
