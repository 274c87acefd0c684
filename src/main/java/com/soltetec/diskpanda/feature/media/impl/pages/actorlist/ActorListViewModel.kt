/*
 * Exposes one title's cast as a paged flow for the actor list screen. The title's imdbId is
 * supplied at creation through the assisted factory, while the store is injected. The store builds
 * the pager for that id.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.media.api.bridge.ActorListStore
import com.soltetec.diskpanda.feature.media.api.bridge.MediaActorDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ActorListViewModel @AssistedInject constructor(
    private val store: ActorListStore,
    @Assisted private val imdbId: String
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(imdbId: String): ActorListViewModel
    }

    /**
     * Caching in viewModelScope keeps loaded pages when the screen recollects, for example after
     * rotation.
     */
    val pagingDataFlow: Flow<PagingData<MediaActorDto>> =
        store.getActorsPager(imdbId).cachedIn(viewModelScope)
}
