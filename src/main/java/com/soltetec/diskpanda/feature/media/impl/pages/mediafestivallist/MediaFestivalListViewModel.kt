/*
 * Holds the festival movie pager for one type, which is supplied at runtime through the assisted
 * Factory.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MediaFestivalListViewModel @AssistedInject constructor(
    mediaFestivalListStore: MediaFestivalListStore,
    @Assisted type: String,
) : ViewModel() {
    /**
     * cachedIn(viewModelScope) keeps loaded pages across configuration changes and lets several
     * collectors share one paging stream.
     */
    val pager = mediaFestivalListStore.getFestivalMovieListCollectionPager(type).cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(type: String): MediaFestivalListViewModel
    }
}
